/*
 * Builds DashboardActivity for a signed-in user and drives its bottom navigation directly. select
 * and back run the main looper so fragment transactions settle before assertShowing checks the
 * selected item, the visible tab and that every other added tab is hidden. The tests cover Back
 * retracing the order of tab visits and finishing from Home, a recreated activity keeping only
 * Home, the progress dialog after two shows and one hide, and a refused token that wipes the
 * session and opens CompleteSignUp.
 */
package com.app.veganbowls.dashboard

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import com.app.veganbowls.AppTest
import com.app.veganbowls.R
import com.app.veganbowls.Backend
import com.app.veganbowls.home.HomeFragment
import com.app.veganbowls.recipe.RecipeFragment
import com.app.veganbowls.splash.CompleteSignUp
import com.app.veganbowls.utility.Globals
import com.app.veganbowls.utility.SharedPrefsHelper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The dashboard: tabs, Back through the tab history, and a refused token. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest : AppTest() {

    private fun DashboardActivity.select(item: Int) {
        // Shopping and favourites ignore a tap within 500 ms of the last one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        mBinding.bottomNav.selectedItemId = item
        // Runs the fragment work the selection posts, so the tab state is final before anything is
        // asserted.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun DashboardActivity.back() {
        onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun DashboardActivity.assertShowing(tab: Fragment, item: Int) {
        assertEquals(item, mBinding.bottomNav.selectedItemId)
        assertTrue(tab.isVisible)
        // Only added tabs are checked, because a tab that was never opened has no fragment to
        // hide.
        listOf(homeFragment, recipeFragment, shoppingListFragment, favoriteFragment, settingsFragment)
            .filter { it !== tab && it.isAdded }
            .forEach { assertTrue("${it.javaClass.simpleName} hidden", it.isHidden) }
    }

    @Test
    fun tabsSwitchAndBackWalksTheTabHistory() {
        Backend.signedInUser()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        dashboard.assertShowing(dashboard.homeFragment, R.id.navigation_home)
        dashboard.select(R.id.navigation_recipes)
        dashboard.assertShowing(dashboard.recipeFragment, R.id.navigation_recipes)
        dashboard.select(R.id.navigation_shopping)
        dashboard.select(R.id.navigation_favorites)
        dashboard.select(R.id.navigation_setting)
        dashboard.select(R.id.navigation_recipes)
        dashboard.assertShowing(dashboard.recipeFragment, R.id.navigation_recipes)

        // Visits were home, recipes, shopping, favourites, settings, recipes, so each Back goes
        // one step earlier: settings, favourites, shopping, recipes, home. The repeated recipes
        // visit stays in the history.
        dashboard.back()
        dashboard.assertShowing(dashboard.settingsFragment, R.id.navigation_setting)
        dashboard.back()
        dashboard.assertShowing(dashboard.favoriteFragment, R.id.navigation_favorites)
        dashboard.back()
        dashboard.assertShowing(dashboard.shoppingListFragment, R.id.navigation_shopping)
        dashboard.back()
        dashboard.assertShowing(dashboard.recipeFragment, R.id.navigation_recipes)
        dashboard.back()
        dashboard.assertShowing(dashboard.homeFragment, R.id.navigation_home)
        assertFalse(dashboard.isFinishing)
        // With Home reached and no history left, one more Back finishes the activity.
        dashboard.back()
        assertTrue(dashboard.isFinishing)
    }

    @Test
    fun aRecreatedDashboardStartsWithHomeAlone() {
        Backend.signedInUser()
        val controller = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        controller.get().select(R.id.navigation_recipes)
        // recreate destroys and rebuilds the activity; the recipes tab chosen before it is not
        // restored, and the fragment list holds only the new Home.
        val dashboard = controller.recreate().get()
        dashboard.assertShowing(dashboard.homeFragment, R.id.navigation_home)
        assertEquals(listOf(dashboard.homeFragment),
            dashboard.supportFragmentManager.fragments.filter { it is HomeFragment || it is RecipeFragment })
    }

    @Test
    fun progressShownTwiceIsGoneAfterOneHide() {
        Backend.signedInUser()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // After two shows and one hide no dialog may still be showing, which holds only if the
        // second show leaves no dialog that would need its own hide.
        Globals.showProgress(dashboard)
        Globals.showProgress(dashboard)
        Globals.hideProgress()
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    @Test
    fun aRefusedTokenClearsTheSessionAndOpensCompleteSignUp() {
        val app = RuntimeEnvironment.getApplication()
        Backend.signedInUser()
        // The subscription flag is set to 1 first, so the later "0" proves the refusal reset it.
        SharedPrefsHelper.setIntToPref("'isSubscribe", 1)
        // The server rejects this token, so Home's first requests are refused.
        SharedPrefsHelper.setAuthToken("not-a-token")
        Robolectric.buildActivity(DashboardActivity::class.java).setup()
        // Home asks for the page and the subscription; each refusal restarts at CompleteSignUp.
        waitFor("the first refusal") { shadowOf(app).peekNextStartedActivity() != null }
        val first = shadowOf(app).nextStartedActivity
        waitFor("the second refusal") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(CompleteSignUp::class.java.name, first.component!!.className)
        // NEW_TASK together with CLEAR_TASK makes CompleteSignUp replace the whole task, the
        // Dashboard included.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, first.flags)
        assertNull(SharedPrefsHelper.getUserDetails())
        // The stored auth token is emptied, leaving only the "Bearer " prefix that getAuthToken
        // returns.
        assertEquals("Bearer ", SharedPrefsHelper.getAuthToken())
        // getIntFromPref returns the stored int as a string.
        assertEquals("0", SharedPrefsHelper.getIntFromPref("'isSubscribe"))

        nextActivity(CompleteSignUp::class.java)
        // The latest dialog, the progress overlay, must be closed once the user is sent away.
        assertFalse("the progress overlay is hidden", ShadowDialog.getLatestDialog().isShowing)
    }
}
