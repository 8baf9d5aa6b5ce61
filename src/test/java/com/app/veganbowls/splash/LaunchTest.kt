/*
 * Covers the app's start: SplashActivity waits three seconds on the main looper, counts the launch
 * in shared preferences and picks the next screen from the stored state. Onboarding, unit choice
 * and guest browsing then lead to the dashboard. Stored preferences decide each route, so tests
 * set them before building an activity, and the paused main looper is advanced by hand to run the
 * splash delay.
 */
package com.app.veganbowls.splash

import android.os.Looper
import android.view.View
import com.app.veganbowls.AppTest
import com.app.veganbowls.R
import com.app.veganbowls.dashboard.DashboardActivity
import com.app.veganbowls.databinding.FragmentHomeBinding
import com.app.veganbowls.home.HomeFragment
import com.app.veganbowls.model.SignUpDataModel
import com.app.veganbowls.utility.SharedPrefsHelper
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Launch, onboarding, browse as a guest. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest : AppTest() {

    /**
     * Builds the splash and runs three seconds of main-looper time, enough for its delayed route
     * to fire.
     */
    private fun launch(): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        return splash
    }

    @Test
    fun firstLaunchCountsAndOpensOnBoardingAfterThreeSeconds() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // 2900 ms falls just short of the delay, so nothing has started; the next 100 ms reach
        // exactly three seconds.
        shadowOf(Looper.getMainLooper()).idleFor(2900, TimeUnit.MILLISECONDS)
        assertEquals(null, shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity())
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        // The count is read back as text, "1" on a first launch.
        assertEquals("1", SharedPrefsHelper.getIntFromPref("launch_count"))
        // Firebase started with the app, from its manifest
        assertEquals(listOf(FirebaseApp.DEFAULT_APP_NAME),
            FirebaseApp.getApps(org.robolectric.RuntimeEnvironment.getApplication()).map { it.name })
        nextActivity(OnBoardingActivity::class.java)
    }

    @Test
    fun launchWithChosenUnitsOpensCompleteSignUpAndWithUserOpensDashboard() {
        // With units chosen but no user stored, the splash sends the user to CompleteSignUp.
        SharedPrefsHelper.setBooleanToPref("isUnitSelection", true)
        launch()
        nextActivity(CompleteSignUp::class.java)

        // With a user stored (a guest here), the splash goes to the dashboard; the count from the
        // first launch in this test carries over, giving 2.
        SharedPrefsHelper.setUserDetails(Gson().fromJson("{\"user_id\":1,\"is_guest\":1}", SignUpDataModel::class.java))
        launch()
        assertEquals("2", SharedPrefsHelper.getIntFromPref("launch_count"))
        assertEquals(DashboardActivity::class.java.name,
            shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
    }

    @Test
    fun onBoardingChoosesImperialUnitsThenCompleteSignUp() {
        val onBoarding = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        click(onBoarding.mBinding.tvGetStarted)
        val metrics = nextActivity(SelectMetricsActivity::class.java)
        // Metric is the default choice when the screen opens.
        assertTrue(metrics.isMetricSelected)
        assertEquals(View.VISIBLE, metrics.mBinding.ivMetricCheck.visibility)
        assertEquals(View.GONE, metrics.mBinding.ivImperialCheck.visibility)
        click(metrics.mBinding.clImperial)
        click(metrics.mBinding.tvNext)
        // Choosing imperial stores Unit "1" and marks the unit choice as made, the flag that
        // routes later launches to CompleteSignUp.
        assertEquals("1", SharedPrefsHelper.getStringFromPref("Unit"))
        assertTrue(SharedPrefsHelper.getBooleanFromPref("isUnitSelection"))
        nextActivity(CompleteSignUp::class.java)
    }

    @Test
    fun browseAsGuestStoresGuestAndDashboardLoadsHome() {
        SharedPrefsHelper.setStringToPref("Unit", "2")
        val completeSignUp = Robolectric.buildActivity(CompleteSignUp::class.java).setup().get()
        click(completeSignUp.mBinding.clBrowseUser)
        // The guest sign-in completes asynchronously, so the stored user is polled for.
        waitFor("the guest user") { SharedPrefsHelper.getUserDetails() != null }
        assertEquals(1, SharedPrefsHelper.getUserDetails()!!.is_guest)
        // The stored token already carries the Bearer prefix, ready for an Authorization header.
        assertTrue(SharedPrefsHelper.getAuthToken()!!.startsWith("Bearer "))

        val dashboard = nextActivity(DashboardActivity::class.java)
        val home = dashboard.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val binding = FragmentHomeBinding.bind(home.requireView())
        // The spotlight label shows its placeholder string until home data arrives, so the wait
        // ends when the text changes.
        waitFor("the home page") { binding.tvSpotRecipe.text.toString() != dashboard.getString(R.string.text_recipe_spotlight) }
        assertEquals("Chickpea Power Bowl", binding.tvSpotRecipe.text.toString())
    }
}
