/*
 * Keeps the shared counter one past the page just selected, by swipe or by code, so the next
 * automatic advance moves on from there.
 */
package com.app.veganbowls.recipe

import androidx.viewpager.widget.ViewPager
import kotlin.jvm.internal.Ref

internal class AutoScrollPageListener(
    private val scrollPosition: Ref.IntRef
) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) = Unit

    override fun onPageSelected(position: Int) {
        scrollPosition.element = position + 1
    }

    override fun onPageScrollStateChanged(state: Int) = Unit
}
