/*
 * Tests RecipeFragment, the recipes tab of the dashboard, using helpers from RecipeScreens such as
 * openRecipesTab, recipes, shownNames, tapRow and tapRecipe. all is the full set of seven recipe
 * names expected whenever no chip, search or filter narrows the list. Names are compared as sets,
 * so the tests never depend on list order. The filter tests open FilterDialog through the filter
 * icon, tick chips inside it, and read the badge, the lists and the dialog's own selection state.
 */
package com.app.veganbowls.recipe

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.veganbowls.databinding.FragmentRecipeBinding
import com.app.veganbowls.databinding.ItemFilterBinding
import com.app.veganbowls.databinding.ItemRecipesBinding
import com.app.veganbowls.subscription.SubscriptionActivity
import com.app.veganbowls.utility.SharedPrefsHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Browse and pull to refresh, category chip, search, filter dialog, premium gate. */
@RunWith(RobolectricTestRunner::class)
class RecipeFragmentTest : RecipeScreens() {

    /**
     * Every seeded recipe; a set, so comparisons ignore order.
     */
    private val all = setOf(
        "Chickpea Power Bowl", "Teriyaki Tofu Rice Bowl", "Overnight Oats with Berries", "Green Smoothie Bowl",
        "Red Lentil Soup", "Black Bean Chili", "Chocolate Avocado Mousse"
    )

    /**
     * The chip labels, "All" first, read from the category adapter's data rather than from the
     * views.
     */
    private fun chipNames(fragment: RecipeFragment) = fragment.recipeCategoryAdapter!!.recipeCategory.map { it.category_name }

    /**
     * Settles before the click so the button is laid out, and after it so the dialog is built; the
     * cast fails if the latest dialog is some other dialog.
     */
    private fun openFilter(binding: FragmentRecipeBinding): FilterDialog {
        settle()
        click(binding.ivFilter)
        settle()
        return ShadowDialog.getLatestDialog() as FilterDialog
    }

    /**
     * Taps the tvFilter text inside the chip row, not the row itself.
     */
    private fun tapChip(list: androidx.recyclerview.widget.RecyclerView, position: Int) =
        tapRow(list, position) { ItemFilterBinding.bind(it).tvFilter }

    @Test
    fun recipesTabShowsChipsAndEveryRecipeAndPullToRefreshReloadsBoth() {
        storeUser()
        val dashboard = openRecipesTab()
        val fragment = dashboard.recipeFragment
        val binding = recipes(dashboard)
        assertEquals(listOf("All", "Bowls", "Breakfast", "Desserts", "Soups & Stews"), chipNames(fragment))
        assertEquals(all, shownNames(binding.rvRecipes).toSet())

        val before = fragment.recipeList
        // SwipeRefreshLayout offers no public way to fire a refresh, so the private listener field
        // is read and called directly.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener")
        listener.isAccessible = true
        (listener.get(binding.swipeLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // !== waits for a new list instance, which means the reload has replaced the old data.
        waitFor("the reloaded list") { fragment.recipeList !== before }
        assertEquals(listOf("All", "Bowls", "Breakfast", "Desserts", "Soups & Stews"), chipNames(fragment))
        assertEquals(all, shownNames(binding.rvRecipes).toSet())
    }

    @Test
    fun categoryChipShowsItsRecipesAndAllShowsEveryRecipe() {
        storeUser()
        val dashboard = openRecipesTab()
        val binding = recipes(dashboard)
        // Position 2 is "Breakfast" in the chip order asserted above.
        tapRow(binding.rvCategories, 2)
        assertEquals(setOf("Overnight Oats with Berries", "Green Smoothie Bowl"), shownNames(binding.rvRecipes).toSet())
        // Position 0, "All", brings every recipe back.
        tapRow(binding.rvCategories, 0)
        assertEquals(all, shownNames(binding.rvRecipes).toSet())
    }

    @Test
    fun aTapOnARowRightAfterItsListChangedIsIgnored() {
        storeUser()
        val dashboard = openRecipesTab()
        val binding = recipes(dashboard)
        // These rows are captured before any list change.
        val recipe = binding.rvRecipes.findViewHolderForAdapterPosition(0)!!.itemView
        val chip = binding.rvCategories.findViewHolderForAdapterPosition(1)!!.itemView
        // each change redraws its list on the next layout; until then the old rows have no position
        binding.etSearch.setText("Bowl")
        // The search has changed the recipe list, so this stale row has no position and the click
        // opens nothing.
        recipe.performClick()
        // The chip list has not changed yet, so this click selects position 2.
        binding.rvCategories.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // That selection changed the chip list, so the old position 1 row is ignored and the
        // selection stays at 2.
        chip.performClick()
        settle()
        assertTrue(dashboard.active is RecipeFragment)
        assertEquals(2, dashboard.recipeFragment.recipeCategoryAdapter!!.selectedPosition)
    }

    @Test
    fun searchMatchesNamesAndNoMatchSaysSoAndCancelRestoresTheList() {
        storeUser()
        val dashboard = openRecipesTab()
        val binding = recipes(dashboard)
        // Matching ignores case: "BOWL" finds the three names that contain "Bowl".
        binding.etSearch.setText("BOWL")
        assertEquals(
            setOf("Chickpea Power Bowl", "Teriyaki Tofu Rice Bowl", "Green Smoothie Bowl"),
            shownNames(binding.rvRecipes).toSet()
        )
        binding.etSearch.setText("pizza")
        assertEquals(View.VISIBLE, binding.tvNoData.visibility)
        assertEquals("No recipes found", binding.tvNoData.text.toString())
        // Cancel clears the text and shows both lists again.
        click(binding.tvCancel)
        assertEquals("", binding.etSearch.text.toString())
        assertEquals(View.VISIBLE, binding.rvRecipes.visibility)
        assertEquals(View.VISIBLE, binding.rvCategories.visibility)
        assertEquals(all, shownNames(binding.rvRecipes).toSet())
    }

    @Test
    fun filterKeepsRecipesWithEverySelectionShowsBadgeEmptyViewAndResets() {
        storeUser()
        val dashboard = openRecipesTab()
        val fragment = dashboard.recipeFragment
        val binding = recipes(dashboard)

        var dialog = openFilter(binding)
        // Tag position 3 is "High protein", and it is sent as tag id "4".
        tapChip(dialog.mBinding.rvTags, 3) // High protein
        tapChip(dialog.mBinding.rvCategories, 0) // Bowls
        click(dialog.mBinding.tvApplyFilter)
        // The badge counts selections: one tag plus one category gives "2".
        assertEquals("2", binding.tvFilterCount.text.toString())
        assertEquals(View.VISIBLE, binding.tvFilterCount.visibility)
        // The category chips hide while a filter is applied.
        assertEquals(View.GONE, binding.rvCategories.visibility)
        // Only recipes that match every selection remain.
        assertEquals(setOf("Chickpea Power Bowl", "Teriyaki Tofu Rice Bowl"), shownNames(binding.rvRecipes).toSet())

        dialog = openFilter(binding)
        tapChip(dialog.mBinding.rvCategories, 0) // Bowls off
        tapChip(dialog.mBinding.rvCategories, 2) // Desserts
        click(dialog.mBinding.tvApplyFilter)
        // High protein together with Desserts matches no recipe, so the empty view replaces the
        // list.
        assertEquals(View.VISIBLE, binding.clEmpty.visibility)
        assertEquals(View.GONE, binding.rvRecipes.visibility)

        dialog = openFilter(binding)
        // Reset clears every selection and brings the chips and the full list back.
        click(dialog.mBinding.tvReset)
        assertEquals(View.GONE, binding.tvFilterCount.visibility)
        assertEquals(View.VISIBLE, binding.rvCategories.visibility)
        assertEquals(all, shownNames(binding.rvRecipes).toSet())
    }

    @Test
    fun closingTheFilterKeepsTheAppliedCountAndApplyingAgainSendsEachIdOnce() {
        storeUser()
        val dashboard = openRecipesTab()
        val fragment = dashboard.recipeFragment
        val binding = recipes(dashboard)
        var dialog = openFilter(binding)
        tapChip(dialog.mBinding.rvTags, 3) // High protein
        click(dialog.mBinding.tvApplyFilter)

        dialog = openFilter(binding)
        tapChip(dialog.mBinding.rvTags, 0) // Gluten free, then closed without applying
        click(dialog.mBinding.ivClose)
        // Closing without applying keeps the applied count.
        assertEquals(1, fragment.filterCount)
        // The unapplied tick on tag 0 is dropped, while the applied tag 3 stays selected.
        assertFalse(dialog.tagList[0].isSelected)
        assertTrue(dialog.tagList[3].isSelected)

        dialog = openFilter(binding)
        click(dialog.mBinding.tvApplyFilter)
        // Applying the same selection again sends tag id "4" only once.
        assertEquals(listOf("4"), dialog.selectedTagIdList)
        assertEquals(listOf("High protein"), dialog.selectedTagNameList)
        assertEquals("1", binding.tvFilterCount.text.toString())
    }

    @Test
    fun premiumRecipeIsLockedAndOpensSubscriptionUntilSubscribed() {
        storeUser()
        val dashboard = openRecipesTab()
        val binding = recipes(dashboard)
        tapRecipe(dashboard, "Teriyaki Tofu Rice Bowl")
        val row = binding.rvRecipes.findViewHolderForAdapterPosition(0)!!.itemView
        // The premium recipe row shows the lock.
        assertEquals(View.VISIBLE, ItemRecipesBinding.bind(row).ivLock.visibility)
        // Tapping a locked recipe starts SubscriptionActivity and leaves the recipe list active.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SubscriptionActivity::class.java.name, started.component?.className)
        assertTrue(dashboard.active is RecipeFragment)

        // The pref key is used exactly as it stands; a stored 1 lets the tap through.
        SharedPrefsHelper.setIntToPref("'isSubscribe", 1)
        tapRecipe(dashboard, "Teriyaki Tofu Rice Bowl")
        val details = dashboard.active as RecipeDetailsFragment
        // Waits for the view and the name, because the details load after the fragment is shown.
        waitFor("the premium recipe") { details.view != null && details.mBinding.layoutDetails.tvRecipeName.text.isNotEmpty() }
        assertEquals("Teriyaki Tofu Rice Bowl", details.mBinding.layoutDetails.tvRecipeName.text.toString())
    }
}
