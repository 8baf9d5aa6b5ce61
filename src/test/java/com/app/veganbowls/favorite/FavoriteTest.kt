/*
 * Signs up a fresh ServerUser, favourites recipes on the server by id, opens the Dashboard's
 * favourites tab and reads FavoriteFragment's list through view bindings. rows binds the
 * RecyclerView's attached children, and row picks the one with a given title. The tests cover
 * opening favourites past the premium gate, ticking rows in selection mode and deleting them from
 * a dialog, and swipe deletion and delete-all. Each result is confirmed against the user's
 * favourites on the server.
 */
package com.app.veganbowls.favorite

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.app.veganbowls.AppTest
import com.app.veganbowls.R
import com.app.veganbowls.dashboard.DashboardActivity
import com.app.veganbowls.databinding.FragmentFavoriteBinding
import com.app.veganbowls.databinding.ItemFavouriteBinding
import com.app.veganbowls.recipe.RecipeDetailsFragment
import com.app.veganbowls.shopping.ServerUser
import com.app.veganbowls.shopping.swipeAndTapDelete
import com.app.veganbowls.subscription.SubscriptionActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Favourites through Dashboard's favourites tab and FavoriteFragment. */
@RunWith(RobolectricTestRunner::class)
class FavoriteTest : AppTest() {

    /**
     * Favourites load after the tab opens, so this waits for rows or the empty view; the
     * controller is returned so tests can pause and resume the activity.
     */
    private fun open(user: ServerUser): Pair<ActivityController<DashboardActivity>, FragmentFavoriteBinding> {
        val dashboard = user.openTab(R.id.navigation_favorites)
        val binding = FragmentFavoriteBinding.bind(dashboard.get().favoriteFragment.requireView())
        waitFor("the favourites") { binding.rvFavorite.childCount > 0 || binding.clNoData.visibility == View.VISIBLE }
        return dashboard to binding
    }

    /**
     * Uses childCount, not the adapter's count, so only rows currently attached are bound.
     */
    private fun rows(binding: FragmentFavoriteBinding) =
        (0 until binding.rvFavorite.childCount).map { ItemFavouriteBinding.bind(binding.rvFavorite.getChildAt(it)) }

    private fun row(binding: FragmentFavoriteBinding, name: String) =
        rows(binding).single { it.tvGuideTitle.text.toString() == name }

    /** Titles of the rows whose check icon shows them ticked. */
    private fun ticked(binding: FragmentFavoriteBinding) = rows(binding)
        .filter { shadowOf(it.ivCheck.drawable).createdFromResId == R.drawable.ic_circle_check_active }
        .map { it.tvGuideTitle.text.toString() }

    /**
     * The !! fails at once if the latest dialog lacks the view.
     */
    private fun dialogView(id: Int): View = ShadowDialog.getLatestDialog().findViewById<View>(id)!!

    private fun latestDialogTitle() = (dialogView(R.id.tvTitle) as TextView).text.toString()

    @Test
    fun listsFavouritesAndOpensOneBehindThePremiumGate() {
        val user = ServerUser.signUp()
        user.favourite("1")
        user.favourite("2") // premium
        val (dashboard, binding) = open(user)

        // Recipe 2 is listed above recipe 1, the reverse of the order they were favourited in.
        assertEquals(listOf("Teriyaki Tofu Rice Bowl", "Chickpea Power Bowl"), rows(binding).map { it.tvGuideTitle.text.toString() })
        assertEquals(View.GONE, binding.clNoData.visibility)

        // Teriyaki Tofu Rice Bowl is the premium favourite, so for this user the tap starts
        // SubscriptionActivity instead of showing the details.
        click(row(binding, "Teriyaki Tofu Rice Bowl").clFavourite)
        assertEquals(SubscriptionActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)

        click(row(binding, "Chickpea Power Bowl").clFavourite)
        // The free favourite opens as the Dashboard's active fragment, with its id in the RecipeId
        // argument.
        assertEquals("1", (dashboard.get().active as RecipeDetailsFragment).requireArguments().getString("RecipeId"))
    }

    @Test
    fun selectedFavouritesAreDeletedEvenAfterTheListIsRedrawn() {
        val user = ServerUser.signUp()
        user.favourite("1")
        user.favourite("3")
        user.favourite("4")
        val (dashboard, binding) = open(user)

        // ivList switches the list into selection mode, where tapping a row's check icon ticks it.
        click(binding.layoutToolbar.ivList)
        click(row(binding, "Chickpea Power Bowl").ivCheck)
        // Leaving and coming back to the app redraws the list
        dashboard.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Chickpea Power Bowl"), ticked(binding))
        click(row(binding, "Overnight Oats with Berries").ivCheck)
        // The toolbar title counts the ticked rows: Chickpea Power Bowl plus Overnight Oats with
        // Berries gives "2 Selected".
        assertEquals("2 Selected", binding.layoutToolbar.tvTitle.text.toString())

        click(binding.layoutToolbar.ivDelete)
        // tvDeleteChecked deletes only the ticked rows, so the server keeps just the third
        // favourite.
        click(dialogView(R.id.tvDeleteChecked))
        waitFor("the shorter list") { rows(binding).size == 1 }
        assertEquals("Recipe removed", latestDialogTitle())
        assertEquals(listOf("Green Smoothie Bowl"), user.favourites())
        // After the deletion the toolbar leaves selection mode and shows the Favorites title
        // again.
        assertEquals("Favorites", binding.layoutToolbar.tvTitle.text.toString())
    }

    @Test
    fun swipeRemovesOneAndDeleteAllEmptiesTheList() {
        val user = ServerUser.signUp()
        user.favourite("1")
        user.favourite("3")
        val (_, binding) = open(user)

        // The swipe removes the favourite on the server as well as its row, as the assert on
        // user.favourites shows.
        swipeAndTapDelete(row(binding, "Overnight Oats with Berries").swipeLayout)
        waitFor("the shorter list") { rows(binding).size == 1 }
        assertEquals(listOf("Chickpea Power Bowl"), user.favourites())

        click(binding.layoutToolbar.ivList)
        click(binding.layoutToolbar.ivDelete)
        // With nothing ticked, the delete dialog hides tvDeleteChecked and leaves only delete-all.
        assertEquals(View.GONE, dialogView(R.id.tvDeleteChecked).visibility)
        click(dialogView(R.id.tvDeleteAll))
        waitFor("the empty list") { binding.clNoData.visibility == View.VISIBLE }
        assertEquals(emptyList<String>(), user.favourites())
        // Once the list is empty, the ivList toggle is hidden.
        assertEquals(View.GONE, binding.layoutToolbar.ivList.visibility)
    }
}
