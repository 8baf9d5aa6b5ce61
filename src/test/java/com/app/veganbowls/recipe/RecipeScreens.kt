package com.app.veganbowls.recipe

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.veganbowls.AppTest
import com.app.veganbowls.Backend
import com.app.veganbowls.R
import com.app.veganbowls.dashboard.DashboardActivity
import com.app.veganbowls.databinding.FragmentRecipeBinding
import com.app.veganbowls.databinding.ItemRecipesBinding
import com.app.veganbowls.model.SignUpDataModel
import com.app.veganbowls.utility.SharedPrefsHelper
import com.google.gson.JsonObject
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Shared steps of the recipe tests: a stored user, the recipes tab, the server's own view. */
abstract class RecipeScreens : AppTest() {

    /** Registers (or starts a guest) on the server and stores the user as the app does. */
    fun storeUser(unitPreference: Int = 2, guest: Boolean = false): SignUpDataModel =
        if (guest) Backend.guest() else Backend.signedInUser(unitPreference)

    /** One request to the server as the stored user; returns the reply's envelope. */
    fun call(endpoint: String, body: JsonObject): JsonObject =
        Backend.post(endpoint, body, SharedPrefsHelper.getAccessToken()).second

    /** The recipe's details as the server now holds them for the stored user. */
    fun serverRecipe(recipeId: String): JsonObject =
        call("getRecipeDetail", JsonObject().apply { addProperty("recipe_id", recipeId) }).getAsJsonObject("data")

    /** Lets posted work and one layout pass run, and moves the clock past the 1 s tap guards. */
    fun settle() {
        shadowOf(Looper.getMainLooper()).idleFor(1100, TimeUnit.MILLISECONDS)
    }

    /** Dashboard with the recipes tab selected and its list loaded. */
    fun openRecipesTab(): DashboardActivity {
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        dashboard.mBinding.bottomNav.selectedItemId = R.id.navigation_recipes
        waitFor("the recipe list") { dashboard.recipeFragment.recipeAdapter != null }
        settle()
        return dashboard
    }

    fun recipes(dashboard: DashboardActivity): FragmentRecipeBinding =
        FragmentRecipeBinding.bind(dashboard.recipeFragment.requireView())

    /** The names the recipe grid holds, bound through its own adapter. */
    fun shownNames(list: RecyclerView): List<String> {
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            ItemRecipesBinding.bind(holder.itemView).tvRecipe.text.toString()
        }
    }

    /** Taps the row shown at [position] of a laid-out list. */
    fun tapRow(list: RecyclerView, position: Int, target: (View) -> View = { it }) {
        settle()
        val holder = list.findViewHolderForAdapterPosition(position)
            ?: throw AssertionError("row $position is not laid out")
        click(target(holder.itemView))
    }

    /** Searches the grid for [name] and taps the one recipe found. */
    fun tapRecipe(dashboard: DashboardActivity, name: String) {
        val binding = recipes(dashboard)
        binding.etSearch.setText(name)
        tapRow(binding.rvRecipes, 0)
    }

    /** Opens [name] from the recipes tab and waits for its details. */
    fun openDetails(name: String): RecipeDetailsFragment {
        val dashboard = openRecipesTab()
        tapRecipe(dashboard, name)
        val details = dashboard.active as RecipeDetailsFragment
        waitFor("the details of $name") { details.view != null && details.mBinding.layoutDetails.tvRecipeName.text.toString() == name }
        settle()
        return details
    }
}
