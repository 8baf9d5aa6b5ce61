/*
 * Drives the shopping tab end to end under Robolectric. Each test makes a fresh user with
 * ServerUser.signUp and puts recipe ingredients and personal items on that user's list. It then
 * opens the Dashboard's shopping tab and reads what ShoppingListFragment shows. The view helpers
 * walk the nested RecyclerViews (aisles or recipes, then sections, then ingredient rows) through
 * the generated bindings and reduce them to plain text, so assertions compare strings. Clicks,
 * swipes and dialog choices are checked twice: on screen, and on the user's list as aisleList or
 * recipeList returns it. The list must be filled before openShopping, which waits on the first
 * load; scaling and merging are also pinned apart through NumberFormatter.
 */
package com.app.veganbowls.shopping

import android.content.Intent
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.veganbowls.AppTest
import com.app.veganbowls.R
import com.app.veganbowls.dashboard.DashboardActivity
import com.app.veganbowls.databinding.ItemAisleBinding
import com.app.veganbowls.databinding.ItemMaterialListBinding
import com.app.veganbowls.databinding.ItemPersonalBinding
import com.app.veganbowls.databinding.ItemRecipeBinding
import com.app.veganbowls.databinding.ItemRecipeSectionBinding
import com.app.veganbowls.recipe.RecipeDetailsFragment
import com.app.veganbowls.subscription.SubscriptionActivity
import com.app.veganbowls.utility.NumberFormatter
import com.app.veganbowls.utility.SharedPrefsHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The shopping list through Dashboard's shopping tab and ShoppingListFragment. */
@RunWith(RobolectricTestRunner::class)
class ShoppingListTest : AppTest() {

    /**
     * Reads only the child views the RecyclerView has attached, not its adapter's items, so rows
     * outside the laid-out area would not be seen.
     */
    private fun RecyclerView.rows() = (0 until childCount).map { getChildAt(it) }

    /** The aisle view as shown: aisle title to its rows' texts. */
    private fun aisles(fragment: ShoppingListFragment): Map<String, List<String>> =
        fragment.mBinding.rvAisel.rows().associate { row ->
            val aisle = ItemAisleBinding.bind(row)
            // Keys are aisle titles, so two aisle rows with the same title would collapse into one
            // entry, the later winning; each value keeps the row order as shown.
            aisle.tvTitle.text.toString() to aisle.rvMaterial.rows().map {
                ItemMaterialListBinding.bind(it).tvRecipe.text.toString()
            }
        }

    /**
     * single() fails the test unless exactly one ingredient row across all aisles shows this text,
     * so callers pass the full rendered text, spacing included, such as "½  lemon" with its two
     * spaces.
     */
    private fun aisleRow(fragment: ShoppingListFragment, text: String): ItemMaterialListBinding =
        fragment.mBinding.rvAisel.rows().flatMap { ItemAisleBinding.bind(it).rvMaterial.rows() }
            .map { ItemMaterialListBinding.bind(it) }.single { it.tvRecipe.text.toString() == text }

    /**
     * Personal items sit in their own RecyclerView apart from the aisle and recipe lists, so this
     * helper works in either view.
     */
    private fun personal(fragment: ShoppingListFragment) =
        fragment.mBinding.rvPersonal.rows().map { ItemPersonalBinding.bind(it) }

    /**
     * Blocks until the first load gives either aisle rows or the empty state, so a test whose list
     * ends up empty does not wait on rows that never come. The activity is returned too, for tests
     * that switch tabs later.
     */
    private fun openShopping(user: ServerUser): Pair<DashboardActivity, ShoppingListFragment> {
        val dashboard = user.openTab(R.id.navigation_shopping).get()
        val fragment = dashboard.shoppingListFragment
        waitFor("the shopping list") {
            fragment.mBinding.rvAisel.childCount > 0 || fragment.mBinding.clEmpty.visibility == View.VISIBLE
        }
        return dashboard to fragment
    }

    /** Ids of the server's aisle items that are ticked. */
    private fun checkedOnServer(user: ServerUser) = user.aisleList().getAsJsonArray("recipeData")
        .flatMap { it.asJsonObject.getAsJsonArray("ingredient") }.map { it.asJsonObject }
        .filter { it.get("is_checked").asBoolean }.map { it.get("ingredient_name").asString }.sorted()

    /**
     * ShadowDialog keeps the last dialog shown, so this can read a dialog that has already closed;
     * the !! fails the test when that dialog has no view with this id.
     */
    private fun dialogView(id: Int): View = ShadowDialog.getLatestDialog().findViewById<View>(id)!!

    /**
     * Used after a delete to read the confirmation dialog's title, singular or plural by how many
     * rows went.
     */
    private fun latestDialogTitle() = (dialogView(R.id.tvTitle) as TextView).text.toString()

    @Test
    fun aisleViewScalesToServingsMergesSameIngredientAndUnitAndListsPersonalItems() {
        val user = ServerUser.signUp()
        // Recipe 1 is scaled by 3/2 and recipe 5 by 2/4, and lemon and garlic occur in both, so
        // the aisle view must scale and then add.
        user.addToList("1", 3, "1007", "1008", "1004", "1005") // serves 2, chosen 3
        user.addToList("5", 2, "5004", "5007", "5006") // serves 4, chosen 2
        user.addToList("3", 1, "3005", "3001")
        user.addToList("2", 2, "2003")
        user.addPersonal("oat bars")

        val (_, fragment) = openShopping(user)

        // The aisle view is the default; the label reads "Aisle" before any tap on clFilter.
        assertEquals("Aisle", fragment.mBinding.tvSortedByName.text.toString())
        assertEquals(
            mapOf(
                "Grains & Pasta" to listOf("120 ml rolled oats"),
                // maple syrup: teaspoons and tablespoons stay apart
                "Pantry" to listOf("1\u200A½ tablespoons olive oil", "1 teaspoons maple syrup", "2 tablespoons maple syrup"),
                // lemon 1/2 x 3/2 + 1 x 2/4; garlic 1 x 3/2 + 3 x 2/4
                "Produce" to listOf("1\u200A¼  lemon", "3 cloves garlic"),
                "Spices" to listOf("1\u200A½ teaspoons smoked paprika", "1 teaspoons ground cumin")
            ),
            aisles(fragment)
        )
        // The personal title appears only while personal items exist; a later test waits for it to
        // stop being visible once the last one is removed.
        assertEquals(View.VISIBLE, fragment.mBinding.tvPersonalTitle.visibility)
        assertEquals(listOf("oat bars"), personal(fragment).map { it.tvRecipe.text.toString() })
    }

    @Test
    fun scalingAndMergingRules() {
        // calculateQty1(recipe servings, chosen servings, quantity) gives quantity x chosen / servings
        assertEquals("3/4", NumberFormatter.calculateQty1("2", "3", "0.5"))
        assertEquals("3/2", NumberFormatter.calculateQty1("4", "2", "3"))
        // 1.5 × 4 / 2 = 3: a whole result carries no denominator.
        assertEquals("3", NumberFormatter.calculateQty1("2", "4", "1.5"))
        assertEquals("500", NumberFormatter.calculateQty1("4", "10", "200"))
        // 1.05 × 1 / 4 = 0.2625, given exactly as 21/80 rather than rounded.
        assertEquals("21/80", NumberFormatter.calculateQty1("4", "1", "1.05"))
        // merged rows add their scaled quantities, reduced
        assertEquals("5/4", NumberFormatter.addFraction(3, 4, 1, 2))
        assertEquals("3", NumberFormatter.addFraction(3, 2, 3, 2))
        // 2/6 + 1/6 = 3/6, returned reduced as 1/2.
        assertEquals("1/2", NumberFormatter.addFraction(1, 3, 1, 6))
    }

    @Test
    fun recipeViewShowsEachRecipeWithItsSectionsScaledToItsServings() {
        val user = ServerUser.signUp()
        // Each recipe keeps its own factor and nothing merges here: recipe 1 at 3/2, recipe 5 at
        // 2/4, so garlic shows 3 × 2/4 = 1½.
        user.addToList("1", 3, "1007", "1004")
        user.addToList("5", 2, "5004")
        val (_, fragment) = openShopping(user)

        // clFilter switches to the recipe view; its rows arrive asynchronously, hence the wait for
        // both recipes.
        click(fragment.mBinding.clFilter)
        waitFor("the recipe view") { fragment.mBinding.rvRecipes.childCount == 2 }

        assertEquals("Recipe", fragment.mBinding.tvSortedByName.text.toString())
        assertEquals(View.GONE, fragment.mBinding.rvAisel.visibility)
        // Each recipe becomes its name paired with its sections; a section whose title is hidden
        // counts as "", and each ingredient becomes its text and subtitle joined by |, so an empty
        // subtitle leaves a trailing |.
        val shown = fragment.mBinding.rvRecipes.rows().map { ItemRecipeBinding.bind(it) }.map { recipe ->
            recipe.tvRecipeName.text.toString() to recipe.rvSection.rows().map { ItemRecipeSectionBinding.bind(it) }.map { section ->
                (if (section.tvSection.visibility == View.VISIBLE) section.tvSection.text.toString() else "") to
                    section.rvMaterial.rows().map { ItemMaterialListBinding.bind(it) }
                        .map { it.tvRecipe.text.toString() + "|" + it.tvSubTitle.text }
            }
        }
        // Paprika 1 teaspoon × 3/2 = 1½ and lemon ½ × 3/2 = ¾ stay under their own Bowl and
        // Dressing sections, and the lemon's subtitle shows here; the aisle helpers compare
        // tvRecipe only.
        assertEquals(
            listOf(
                "Chickpea Power Bowl" to listOf(
                    "Bowl" to listOf("1\u200A½ teaspoons smoked paprika|"),
                    "Dressing" to listOf("¾  lemon|juiced")
                ),
                "Red Lentil Soup" to listOf("" to listOf("1\u200A½ cloves garlic|"))
            ),
            shown
        )
    }

    @Test
    fun addPersonalItemRefusesAnEmptyName() {
        val user = ServerUser.signUp()
        user.addToList("1", 2, "1007")
        val (_, fragment) = openShopping(user)

        click(fragment.mBinding.ivAdd)
        assertEquals(View.VISIBLE, fragment.mBinding.etPersonalItem.visibility)
        // Only spaces: the name is trimmed before the check, so this counts as empty and nothing
        // is added on screen or on the server.
        fragment.mBinding.etPersonalItem.setText("   ")
        click(fragment.mBinding.ivAddView)
        assertEquals("Please enter an item name.", ShadowToast.getTextOfLatestToast())
        assertEquals(0, user.aisleList().getAsJsonArray("personalItems").size())

        // Surrounding spaces are trimmed from both the row and the stored name.
        fragment.mBinding.etPersonalItem.setText(" soy yoghurt ")
        click(fragment.mBinding.ivAddView)
        waitFor("the personal item") { personal(fragment).isNotEmpty() }
        assertEquals("soy yoghurt", personal(fragment).single().tvRecipe.text.toString())
        assertEquals("soy yoghurt",
            user.aisleList().getAsJsonArray("personalItems")[0].asJsonObject.get("ingredient_name").asString)
    }

    @Test
    fun tickAndUntickMergedRowAndPersonalItem() {
        val user = ServerUser.signUp()
        // Both recipes sit at factor 1 (recipe 1 serves 2 and is set to 2, recipe 5 serves 4 and
        // is set to 4), so the merged garlic row reads 1 + 3 = 4 cloves.
        user.addToList("1", 2, "1008", "1007")
        user.addToList("5", 4, "5004")
        user.addPersonal("oat bars")
        val (dashboard, fragment) = openShopping(user)

        click(aisleRow(fragment, "4 cloves garlic").ivCheck)
        click(personal(fragment).single().ivCheck)
        // Ticking one merged row ticks every server item behind it, which is why garlic appears
        // twice.
        waitFor("both garlic items ticked") { checkedOnServer(user) == listOf("garlic", "garlic") }
        // The personal item's tick is kept on its own record, apart from the recipe items.
        waitFor("the personal item ticked") {
            user.aisleList().getAsJsonArray("personalItems")[0].asJsonObject.get("is_checked").asBoolean
        }

        // Coming back to the tab shows the ticks the server holds
        pickTab(dashboard, R.id.navigation_home)
        // Switching away and back reloads from the server, so the strike-through below shows the
        // tick was stored, not only drawn.
        pickTab(dashboard, R.id.navigation_shopping)
        waitFor("the reloaded list") { fragment.mBinding.rvAisel.childCount > 0 }
        val garlic = aisleRow(fragment, "4 cloves garlic")
        assertTrue(garlic.tvRecipe.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)

        // Tapping the row's text also toggles the tick; unticking clears both garlic items.
        click(garlic.tvRecipe)
        waitFor("garlic unticked") { checkedOnServer(user).isEmpty() }
    }

    @Test
    fun swipeDeletesOneRowThenClearAllEmptiesTheList() {
        val user = ServerUser.signUp()
        user.addToList("1", 2, "1008", "1007")
        user.addToList("5", 4, "5004")
        user.addPersonal("oat bars")
        val (_, fragment) = openShopping(user)

        swipeAndTapDelete(aisleRow(fragment, "4 cloves garlic").swipeLayout)
        waitFor("garlic removed") { !aisles(fragment).values.flatten().contains("4 cloves garlic") }
        assertEquals("Item removed", latestDialogTitle())
        // Only lemon remains: the garlic of both recipes went with the one swiped merged row.
        // Personal items are listed apart and are not part of recipeData.
        assertEquals(listOf("lemon"), user.aisleList().getAsJsonArray("recipeData")
            .flatMap { it.asJsonObject.getAsJsonArray("ingredient") }.map { it.asJsonObject.get("ingredient_name").asString })

        // With nothing ticked, the trash dialog hides its delete-checked choice and offers only
        // delete-all.
        click(fragment.mBinding.clToolbar.ivTrash)
        assertEquals(View.GONE, dialogView(R.id.tvDeleteChecked).visibility)
        // Delete-all empties recipes and personal items together, which puts the fragment in its
        // empty state and hides the list container.
        click(dialogView(R.id.tvDeleteAll))
        waitFor("the empty list") { fragment.mBinding.clEmpty.visibility == View.VISIBLE }
        assertEquals("Items removed", latestDialogTitle())
        assertEquals(View.GONE, fragment.mBinding.clShoppingList.visibility)
        assertEquals(0, user.aisleList().getAsJsonArray("recipeData").size())
        assertEquals(0, user.aisleList().getAsJsonArray("personalItems").size())
    }

    @Test
    fun deleteCheckedRemovesTheTickedRowAndSaysOneItemAfterAReload() {
        val user = ServerUser.signUp()
        // Recipe 1 alone at factor 1: 1 clove garlic, ½ lemon, 1 teaspoon smoked paprika.
        user.addToList("1", 2, "1008", "1007", "1004")
        val (dashboard, fragment) = openShopping(user)

        click(aisleRow(fragment, "½  lemon").ivCheck)
        waitFor("lemon ticked") { checkedOnServer(user) == listOf("lemon") }
        pickTab(dashboard, R.id.navigation_shopping) // the tab again reloads the list
        waitFor("the reloaded list") { fragment.mBinding.rvAisel.childCount > 0 }

        click(fragment.mBinding.clToolbar.ivTrash)
        // Delete-checked removes only ticked rows, so garlic and paprika stay, and the title is
        // singular for the one row.
        click(dialogView(R.id.tvDeleteChecked))
        waitFor("lemon removed") { !aisles(fragment).values.flatten().contains("½  lemon") }
        assertEquals("Item removed", latestDialogTitle())
        // Sorted so the check does not depend on the order the server lists items in.
        assertEquals(listOf("garlic", "smoked paprika"), user.aisleList().getAsJsonArray("recipeData")
            .flatMap { it.asJsonObject.getAsJsonArray("ingredient") }
            .map { it.asJsonObject.get("ingredient_name").asString }.sorted())
    }

    @Test
    fun recipeViewSwipesAPersonalItemThenDeletesTheTickedIngredient() {
        val user = ServerUser.signUp()
        user.addToList("1", 2, "1007", "1004")
        user.addPersonal("oat bars")
        val (_, fragment) = openShopping(user)
        click(fragment.mBinding.clFilter)
        waitFor("the recipe view") { fragment.mBinding.rvRecipes.childCount == 1 }
        // The single recipe's ingredient rows are nested under its sections, so they are flattened
        // across sections before lemon is picked.
        val ingredients = ItemRecipeBinding.bind(fragment.mBinding.rvRecipes.getChildAt(0)).rvSection.rows()
            .flatMap { ItemRecipeSectionBinding.bind(it).rvMaterial.rows() }.map { ItemMaterialListBinding.bind(it) }

        click(ingredients.single { it.tvRecipe.text.toString() == "½  lemon" }.ivCheck)
        waitFor("lemon ticked") { checkedOnServer(user) == listOf("lemon") }
        // Personal items can be swiped away in the recipe view too; the personal title hides once
        // none are left.
        swipeAndTapDelete(personal(fragment).single().swipeLayout)
        waitFor("the personal item removed") { fragment.mBinding.tvPersonalTitle.visibility != View.VISIBLE }
        assertEquals("Item removed", latestDialogTitle())
        // Checked through the recipe listing, which also returns personal items.
        assertEquals(0, user.recipeList().getAsJsonArray("personalItems").size())

        click(fragment.mBinding.clToolbar.ivTrash)
        click(dialogView(R.id.tvDeleteChecked))
        // recipeData counts aisle groups, not items: one group left means lemon's aisle is gone
        // and paprika's remains.
        waitFor("lemon removed") { user.aisleList().getAsJsonArray("recipeData").size() == 1 }
        assertEquals(listOf("smoked paprika"), user.aisleList().getAsJsonArray("recipeData")
            .flatMap { it.asJsonObject.getAsJsonArray("ingredient") }.map { it.asJsonObject.get("ingredient_name").asString })
        // The fragment stays in the recipe view after the delete.
        assertEquals("Recipe", fragment.mBinding.tvSortedByName.text.toString())
    }

    @Test
    fun shareSendsTheListByEmail() {
        val user = ServerUser.signUp()
        user.addToList("1", 2, "1008", "1007")
        user.addPersonal("oat bars")
        val (_, fragment) = openShopping(user)

        // Share starts a mail intent; Robolectric records it rather than opening a mail app.
        click(fragment.mBinding.clToolbar.ivShare)

        val mail = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        assertEquals(fragment.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT))
        val text = mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString()
        // Personal items come first, then each aisle with its rows, parts split by a blank line.
        // Amounts here read "1 clove garlic" and "½ lemon", with a singular unit and one space,
        // unlike the on-screen rows.
        assertEquals("Shopping List:\n\nPersonal Item \noat bars\n\nProduce\n1 clove garlic\n½ lemon\n", text)
    }

    @Test
    fun openingARecipeFromTheListIsGatedForPremiumRecipes() {
        val user = ServerUser.signUp()
        user.addToList("1", 2, "1007")
        user.addToList("2", 2, "2003") // premium
        val (dashboard, fragment) = openShopping(user)
        click(fragment.mBinding.clFilter)
        waitFor("the recipe view") { fragment.mBinding.rvRecipes.childCount == 2 }
        // Rows follow the order the recipes were added, so rows[0] is recipe 1 and rows[1] the
        // premium recipe 2, as the RecipeId checks below confirm.
        val rows = fragment.mBinding.rvRecipes.rows().map { ItemRecipeBinding.bind(it) }

        // An unpaid user tapping a premium row goes to SubscriptionActivity instead of the
        // details.
        click(rows[1].clRecipeView)
        assertEquals(SubscriptionActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)

        click(rows[0].clRecipeView)
        // A free recipe opens RecipeDetailsFragment inside the dashboard with its id in the
        // arguments.
        assertEquals("1", (dashboard.active as RecipeDetailsFragment).requireArguments().getString("RecipeId"))

        // Setting the stored subscription flag under this exact key is enough for the next tap to
        // open the premium recipe.
        SharedPrefsHelper.setIntToPref("'isSubscribe", 1)
        click(rows[1].clRecipeView)
        assertEquals("2", (dashboard.active as RecipeDetailsFragment).requireArguments().getString("RecipeId"))
        // nextStartedActivity hands out each started activity once; the subscription screen was
        // taken above, so null means the subscribed tap started nothing.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
