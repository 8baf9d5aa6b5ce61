package com.app.veganbowls.splash.adapter

/**
 * Each tab needs its own branch in PagerAdapter.createFragment; extra positions would show
 * MetricFragment again.
 */
internal const val NUM_TABS = 2
