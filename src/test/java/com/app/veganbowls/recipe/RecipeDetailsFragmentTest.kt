/*
 * Tests RecipeDetailsFragment through helpers inherited from RecipeScreens: storeUser,
 * openDetails, click, settle, waitFor, tapRow and serverRecipe. Ingredients and method steps are
 * nested RecyclerViews: each outer row is one section, and that row holds an inner list. The
 * private helpers lay the outer list out, bind its row, and reach the inner rows through the
 * generated view bindings. Actions that write to the backend are checked by polling serverRecipe's
 * JSON with waitFor, and the screen is checked once the write has landed.
 */
package com.app.veganbowls.recipe

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.veganbowls.R
import com.app.veganbowls.dashboard.DashboardActivity
import com.app.veganbowls.databinding.ItemAisleBinding
import com.app.veganbowls.databinding.ItemIngredientBinding
import com.app.veganbowls.databinding.ItemRecipeMethodBinding
import com.app.veganbowls.databinding.ItemRecipeSectionBinding
import com.app.veganbowls.home.VideoPlayerActivity
import com.app.veganbowls.utility.SharedPrefsHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Details, servings and units, like, favourite, shopping list, steps, links. */
@RunWith(RobolectricTestRunner::class)
class RecipeDetailsFragmentTest : RecipeScreens() {

    /** The inner list of row [section] of [outer], once laid out. */
    private fun inner(outer: RecyclerView, section: Int, innerList: (View) -> RecyclerView): RecyclerView {
        // findViewHolderForAdapterPosition returns null for rows that have not been laid out, so
        // settle runs first and the !! turns a missing row into a test failure.
        settle()
        return innerList(outer.findViewHolderForAdapterPosition(section)!!.itemView)
    }

    /**
     * Each rvIngredient row binds as ItemAisleBinding, whose rvMaterial holds that section's
     * ingredient rows.
     */
    private fun ingredients(details: RecipeDetailsFragment, section: Int = 0) =
        inner(details.mBinding.layoutDetails.rvIngredient, section) { ItemAisleBinding.bind(it).rvMaterial }

    /**
     * ingredients settles again, so a call made after a click reads the redrawn rows, not the old
     * text.
     */
    private fun ingredientText(details: RecipeDetailsFragment, row: Int, section: Int = 0): String {
        val list = ingredients(details, section)
        return ItemIngredientBinding.bind(list.findViewHolderForAdapterPosition(row)!!.itemView).tvRecipe.text.toString()
    }

    /**
     * Only method section 0 is reached; the tests use recipes whose steps sit in one section.
     */
    private fun steps(details: RecipeDetailsFragment) =
        inner(details.mBinding.layoutDetails.rvMethod, 0) { ItemRecipeSectionBinding.bind(it).rvMaterial }

    /**
     * createdFromResId is the resource id Robolectric recorded for the drawable, so it can be
     * compared with R.drawable constants.
     */
    private fun checkIcon(view: View, binding: (View) -> android.widget.ImageView) =
        shadowOf(binding(view).drawable).createdFromResId

    /**
     * Flattens every ingredient of every section in order and reads vb_ingredient.is_selected;
     * recipe "4" has four ingredients, so it yields four booleans.
     */
    private fun onList(recipeId: String): List<Boolean> =
        serverRecipe(recipeId).getAsJsonObject("recipeData").getAsJsonArray("ingredient_section")
            .flatMap { it.asJsonObject.getAsJsonArray("ingredient") }
            .map { it.asJsonObject.getAsJsonObject("vb_ingredient").get("is_selected").asBoolean }

    @Test
    fun detailsShowPhotosIngredientsBySectionMethodAndVideo() {
        storeUser()
        val details = openDetails("Chickpea Power Bowl")
        val layout = details.mBinding.layoutDetails
        assertEquals("Sam Green", layout.tvTitle.text.toString())
        assertEquals("@sam.cooks.plants", layout.tvSubTitle.text.toString())
        assertEquals("Bowls", layout.tvRecipeCategory.text.toString())
        // Two photos in the pager.
        assertEquals(2, details.mBinding.viewPager.adapter!!.count)
        assertEquals(View.VISIBLE, layout.cvRecipeVideo.visibility)

        settle()
        // Positions 0 and 1 of the outer list are the two ingredient sections.
        val sections = (0..1).map {
            ItemAisleBinding.bind(layout.rvIngredient.findViewHolderForAdapterPosition(it)!!.itemView).tvTitle.text.toString()
        }
        assertEquals(listOf("Bowl", "Dressing"), sections)
        assertEquals(5, ingredients(details, 0).adapter!!.itemCount)
        assertEquals(3, ingredients(details, 1).adapter!!.itemCount)
        // Row 0 of section 1, the first dressing ingredient.
        assertEquals("3 tablespoons tahini", ingredientText(details, 0, 1))

        val method = ItemRecipeSectionBinding.bind(layout.rvMethod.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals("Method", method.tvSection.text.toString())
        assertEquals(4, steps(details).adapter!!.itemCount)
        // Positions start at 0 and step labels at 1, so position 1 reads "Step 2".
        assertEquals("Step 2", ItemRecipeMethodBinding.bind(steps(details).findViewHolderForAdapterPosition(1)!!.itemView).tvStep.text.toString())
    }

    @Test
    fun servingsRescaleFromOneToTenInTheStoredUsersUnits() {
        // unit_preference 2 shows ml and grams.
        val user = storeUser(unitPreference = 2)
        val details = openDetails("Chickpea Power Bowl")
        val layout = details.mBinding.layoutDetails
        // The recipe opens at two servings; one serving is half the shown amounts: 180 ml
        // chickpeas and 75 grams quinoa.
        assertEquals("2 Servings", layout.tvServing.text.toString())
        assertEquals("360 ml chickpeas", ingredientText(details, 0))
        assertEquals("150 grams quinoa", ingredientText(details, 1))

        click(layout.ivMinusIngredient)
        // The second click does nothing, because servings stop at 1.
        click(layout.ivMinusIngredient)
        assertEquals("1 Serving", layout.tvServing.text.toString())
        assertEquals("180 ml chickpeas", ingredientText(details, 0))
        assertEquals("75 grams quinoa", ingredientText(details, 1))

        // Twelve clicks from 1 would reach 13, but servings stop at 10, giving 10 × 180 = 1800 ml.
        repeat(12) { click(layout.ivAddIngredient) }
        assertEquals("10 Servings", layout.tvServing.text.toString())
        assertEquals("1800 ml chickpeas", ingredientText(details, 0))

        // The changed preference is stored, and it shows in the amounts redrawn by the next
        // serving change.
        user.unit_preference = 1
        SharedPrefsHelper.setUserDetails(user)
        click(layout.ivMinusIngredient)
        assertEquals("9 Servings", layout.tvServing.text.toString())
        // Cups and ounces use a hair space before a fraction character.
        assertEquals("6\u200A\u00BE cups chickpeas", ingredientText(details, 0))
        assertEquals("24\u200A\u00BC ounces quinoa", ingredientText(details, 1))
    }

    @Test
    fun likeIsStoredAndCountedThenUndone() {
        storeUser()
        val details = openDetails("Red Lentil Soup")
        val layout = details.mBinding.layoutDetails
        // The starting count is read from the screen, so the check does not depend on the seeded
        // number.
        val before = layout.tvLikeCount.text.toString().toInt()
        click(layout.clLike)
        // Recipe "5" is the one opened above; waiting on the server's flag confirms the like was
        // stored before the count is checked.
        waitFor("the like") { serverRecipe("5").get("is_liked").asInt == 1 }
        assertEquals((before + 1).toString(), layout.tvLikeCount.text.toString())
        assertEquals(R.drawable.ic_like_yellow, shadowOf(layout.ivLike.drawable).createdFromResId)
        // A second click undoes the like, and the count returns to its starting value.
        click(layout.clLike)
        waitFor("the unlike") { serverRecipe("5").get("is_liked").asInt == 0 }
        assertEquals(before.toString(), layout.tvLikeCount.text.toString())
    }

    @Test
    fun favouriteIsStoredThenRemoved() {
        storeUser()
        val details = openDetails("Red Lentil Soup")
        // The favourite toggle is stored on the server, and its icon follows the stored state.
        click(details.mBinding.ivFavourite1)
        waitFor("the favourite") { serverRecipe("5").get("is_favorite").asInt == 1 }
        assertEquals(R.drawable.ic_favourite_red, shadowOf(details.mBinding.ivFavourite1.drawable).createdFromResId)
        click(details.mBinding.ivFavourite1)
        waitFor("the removal") { serverRecipe("5").get("is_favorite").asInt == 0 }
        assertEquals(R.drawable.ic_favourite, shadowOf(details.mBinding.ivFavourite1.drawable).createdFromResId)
    }

    @Test
    fun anEarlierRecipeShownAgainActsOnItselfNotOnTheOneOpenedLast() {
        storeUser()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        waitFor("the home page") {
            // The spotlight title starts as the placeholder string and changes once the home data
            // loads.
            dashboard.homeFragment.mBinding.tvSpotRecipe.text.toString() != dashboard.getString(R.string.text_recipe_spotlight)
        }
        click(dashboard.homeFragment.mBinding.clSpot)
        val spotlight = dashboard.active as RecipeDetailsFragment
        // Waits for both the view and the recipe name, since the details load after the fragment
        // is shown.
        waitFor("the spotlight recipe") { spotlight.view != null && spotlight.mBinding.layoutDetails.tvRecipeName.text.isNotEmpty() }
        dashboard.mBinding.bottomNav.selectedItemId = R.id.navigation_recipes
        waitFor("the recipe list") { dashboard.recipeFragment.recipeAdapter != null }
        tapRecipe(dashboard, "Red Lentil Soup")
        settle()
        dashboard.onBackPressed()
        // Two back presses bring the spotlight fragment back as the active one.
        dashboard.onBackPressed()
        settle()
        // The very same fragment instance, not a new one.
        assertSame(spotlight, dashboard.active)
        click(spotlight.mBinding.ivFavourite1)
        waitFor("the favourite") { serverRecipe("1").get("is_favorite").asInt == 1 }
        // The favourite went to recipe "1", the spotlight, and left recipe "5", opened later,
        // untouched.
        assertEquals(0, serverRecipe("5").get("is_favorite").asInt)
    }

    @Test
    fun allIngredientsGoOnTheShoppingListAndRemovingThemOffersAllAgainTicked() {
        storeUser()
        val details = openDetails("Green Smoothie Bowl")
        val layout = details.mBinding.layoutDetails
        // All four ingredients start ticked.
        assertEquals("Add 4 items to shopping list", layout.tvAddIngredient.text.toString())
        click(layout.clAddIngredient)
        // Adding stores every ticked ingredient as selected on the server.
        waitFor("the added ingredients") { onList("4") == listOf(true, true, true, true) }
        waitFor("the remove button") { layout.tvRemoveIngredient.visibility == View.VISIBLE }
        assertEquals("Remove 4 items from shopping list", layout.tvRemoveIngredient.text.toString())

        click(layout.tvRemoveIngredient)
        // Removing clears every ingredient on the server.
        waitFor("the removed ingredients") { onList("4") == listOf(false, false, false, false) }
        waitFor("the add button") { layout.clAddIngredient.visibility == View.VISIBLE }
        assertEquals("Add 4 items to shopping list", layout.tvAddIngredient.text.toString())
        // After removal, every row shows as ticked again, ready to be added once more.
        val rows = ingredients(details)
        (0..3).forEach { row ->
            assertEquals(R.drawable.ic_circle_check_active,
                checkIcon(rows.findViewHolderForAdapterPosition(row)!!.itemView) { ItemIngredientBinding.bind(it).ivCheck })
        }
    }

    @Test
    fun afterRemovingTheOnlyListedIngredientAnUntickOffersAddNotRemove() {
        storeUser()
        val details = openDetails("Green Smoothie Bowl")
        val layout = details.mBinding.layoutDetails
        (1..3).forEach { tapRow(ingredients(details), it) }
        assertEquals("Add 1 items to shopping list", layout.tvAddIngredient.text.toString())
        click(layout.clAddIngredient)
        waitFor("the remove button") { layout.tvRemoveIngredient.visibility == View.VISIBLE }
        // Only the ticked first ingredient was stored.
        assertEquals(listOf(true, false, false, false), onList("4"))

        click(layout.tvRemoveIngredient)
        waitFor("the add button") { layout.clAddIngredient.visibility == View.VISIBLE }
        assertEquals(listOf(false, false, false, false), onList("4"))
        // After removal all four rows are ticked again, so tapping row 0 unticks it and leaves
        // three, and the add button stays offered, not remove.
        tapRow(ingredients(details), 0)
        assertEquals(View.VISIBLE, layout.clAddIngredient.visibility)
        assertEquals("Add 3 items to shopping list", layout.tvAddIngredient.text.toString())
    }

    @Test
    fun guestGetsTheSignInAlertInsteadOfTheShoppingList() {
        storeUser(guest = true)
        val details = openDetails("Green Smoothie Bowl")
        click(details.mBinding.layoutDetails.clAddIngredient)
        // A guest's click opens an alert instead of writing to the list.
        val alert = ShadowDialog.getLatestDialog()
        assertTrue(alert.isShowing)
        val signIn = alert.findViewById<View>(R.id.tvSignIn)!!
        assertEquals(View.VISIBLE, signIn.visibility)
        // Only the direct children of the sign-in view's parent are searched for the sign-up text.
        val alertView = signIn.parent as ViewGroup
        assertTrue((0 until alertView.childCount).any {
            (alertView.getChildAt(it) as? TextView)?.text?.toString() == details.getString(R.string.text_sub_sign_up) })
        // Nothing reached the server.
        assertEquals(listOf(false, false, false, false), onList("4"))
    }

    @Test
    fun tickingAMethodStepIsStoredAndUntickingClearsIt() {
        storeUser()
        val details = openDetails("Overnight Oats with Berries")
        // Reads the second step of the first method section of recipe "3" from the server.
        val stepTicked = { serverRecipe("3").getAsJsonObject("recipeData").getAsJsonArray("instructions_section")[0]
            .asJsonObject.getAsJsonArray("instructions")[1].asJsonObject.get("is_selected").asBoolean }
        tapRow(steps(details), 1)
        waitFor("the ticked step") { stepTicked() }
        // The ticked row shows the active check icon.
        assertEquals(R.drawable.ic_circle_check_active,
            checkIcon(steps(details).findViewHolderForAdapterPosition(1)!!.itemView) { ItemRecipeMethodBinding.bind(it).ivCheck })
        tapRow(steps(details), 1)
        // Tapping again clears the stored flag.
        waitFor("the unticked step") { !stepTicked() }
    }

    @Test
    fun videoOpensThePlayerAndContributorOpensTheirPage() {
        storeUser()
        val details = openDetails("Chickpea Power Bowl")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        click(details.mBinding.layoutDetails.cvRecipeVideo)
        val video = app.nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, video.component?.className)
        // The player receives the video id as the "Data" extra.
        assertEquals("vbStubVid01", video.getStringExtra("Data"))

        // The contributor icon opens their profile page with a view intent.
        click(details.mBinding.layoutDetails.ivInstagram)
        val page = app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(Uri.parse("https://www.instagram.com/sam.cooks.plants/"), page.data)
    }

    @Test
    fun shareBuildsTheRecipesLinkWithoutCrashingWhenTheLinkServiceIsAbsent() {
        storeUser()
        val details = openDetails("Chickpea Power Bowl")
        click(details.mBinding.ivShare1)
        // settle lets the link building run before shareLink is read.
        settle()
        // The share link carries a second link in its "link" parameter, so it is parsed twice.
        val link = Uri.parse(Uri.parse(details.shareLink).getQueryParameter("link"))
        assertEquals("1", link.getQueryParameter("recipeId"))
        // The recipe id goes in the inner link's query, and its first path segment is "0".
        assertEquals("0", link.pathSegments.first())
    }
}
