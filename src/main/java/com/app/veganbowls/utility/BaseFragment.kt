/*
 * Gives the dashboard's fragments short access to their host activity, passing events and
 * status-bar changes to it.
 */
package com.app.veganbowls.utility

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.app.veganbowls.dashboard.DashboardActivity

/**
 * Base of the fragments that DashboardActivity shows.
 */
open class BaseFragment : Fragment() {

    /**
     * Throws if the fragment is not attached, or if it is hosted by an activity other than
     * DashboardActivity.
     */
    fun getDashboardActivity(): DashboardActivity = requireActivity() as DashboardActivity

    fun addEvent(event: Globals.VeganBowlEvents, bundle: Bundle?) {
        getDashboardActivity().addEvent(event, bundle)
    }

    fun makeStatusBarIconBlack(activity: Activity) = activity.makeStatusBarIconBlack()

    fun makeStatusBarTransparentWhite(activity: Activity) = activity.makeStatusBarTransparentWhite()
}
