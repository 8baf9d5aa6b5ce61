/*
 * Shows the page the shared counter points to, wrapped by the page count, then advances the
 * counter and reposts itself after interval, so it keeps repeating.
 */
package com.app.veganbowls.recipe

import android.os.Handler
import androidx.viewpager.widget.ViewPager
import kotlin.jvm.internal.Ref

internal class AutoScrollRunnable(
    private val viewPager: ViewPager,
    private val scrollPosition: Ref.IntRef,
    private val handler: Handler,
    private val interval: Long
) : Runnable {

    override fun run() {
        val adapter = viewPager.adapter
        val itemCount = adapter?.count ?: 0

        // an empty or missing adapter has no page to move to
        if (itemCount > 0) {
            // Post-increment with modulo: a counter of 5 with 3 pages shows page 2 and leaves the
            // counter at 6.
            viewPager.setCurrentItem(scrollPosition.element++ % itemCount, true)
        }
        handler.postDelayed(this, interval)
    }
}
