/*
 * Supplies a ViewPager2 with a fixed set of two splash pages and creates a new fragment whenever
 * the pager asks for a position.
 */
package com.app.veganbowls.splash.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.veganbowls.splash.MetricFragment
import com.app.veganbowls.splash.NotificationFragment

internal const val NUM_TABS = 2

class PagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return NUM_TABS
    }

    /**
     * Position 0 gives MetricFragment and position 1 gives NotificationFragment. Any other
     * position also falls back to MetricFragment.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> MetricFragment()
            1 -> NotificationFragment()
            else -> MetricFragment()
        }
    }
}
