/*
 * Shows a vertical list of shopping-list recipes, each row with its name, its first photo and a
 * nested list of ingredient sections from RecipeShoppingSectionAdapter. Binding a row builds a
 * fresh section adapter whose callbacks come back into that row's ViewHolder. The ViewHolder adds
 * the recipe id, looked up by the row's current adapter position, and forwards the event to
 * RecipeItemActions. A tap on the whole row goes to the same listener with the recipe id and
 * premium flag. Rows read shoppingRecipeList by position, so the list must change only together
 * with the adapter's notifications.
 */
package com.app.veganbowls.shopping.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.veganbowls.R
import com.app.veganbowls.databinding.ItemRecipeBinding
import com.app.veganbowls.model.IngredientShoppingSection
import com.app.veganbowls.model.ShoppingRecipeList
import com.app.veganbowls.utility.loadImagePlaceHolder

class RecipeAdapter(
    val context: Context,
    val recipeItemActions: RecipeItemActions,
    var shoppingRecipeList: ArrayList<ShoppingRecipeList>
) :
    RecyclerView.Adapter<RecipeAdapter.ViewHolder>() {
    /**
     * Holds only the section adapter built by the most recently bound row; each bind replaces it,
     * so it does not track any particular visible row.
     */
    var recipeShoppingSectionAdapter: RecipeShoppingSectionAdapter? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRecipeBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setDataToView(position, shoppingRecipeList[position])
    }

    override fun getItemCount(): Int {
        return shoppingRecipeList.size
    }

    inner class ViewHolder(val mBinding: ItemRecipeBinding) :
        RecyclerView.ViewHolder(mBinding.root), View.OnClickListener,
        RecipeShoppingSectionAdapter.OnRecipeSectionClick {
        /**
         * The nested section list is rebuilt on every bind, so a recycled holder never keeps the
         * previous recipe's sections.
         */
        fun setDataToView(position: Int, shoppingRecipeList: ShoppingRecipeList) {
            mBinding.clRecipeView.setOnClickListener(this)
            mBinding.tvRecipeName.text = shoppingRecipeList.vb_recipe.recipe_name
            ContextCompat.getDrawable(context, R.drawable.ic_placeholder_recipe)?.let {
                // Only the first photo is shown; a recipe without photos shows the placeholder.
                loadImagePlaceHolder(
                    mBinding.ivRecipe,
                    shoppingRecipeList.vb_recipe.recipe_photos.firstOrNull()?.photo_url ?: it,
                    it
                )
            }
            setSectionList(shoppingRecipeList.vb_recipe.ingredient_section)
        }

        /**
         * The recipe is read at absoluteAdapterPosition at click time rather than at the bound
         * position, so the id follows the row if items were inserted or removed after binding.
         */
        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.clRecipeView -> {
                    recipeItemActions.onRecipeItemClick(
                        absoluteAdapterPosition,
                        shoppingRecipeList[absoluteAdapterPosition].vb_recipe.recipe_id,
                        shoppingRecipeList[absoluteAdapterPosition].vb_recipe.is_premium
                    )
                }
            }
        }

        private fun setSectionList(ingredientSection: ArrayList<IngredientShoppingSection>) {
            val mLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            recipeShoppingSectionAdapter =
                RecipeShoppingSectionAdapter(context, ingredientSection, this@ViewHolder)
            mBinding.rvSection.apply {
                this.setHasFixedSize(false)
                this.layoutManager = mLayoutManager
                this.adapter = recipeShoppingSectionAdapter
                // Focus and nested scrolling are switched off so the inner list does not scroll on
                // its own inside the outer list.
                this.isFocusable = false
                this.isNestedScrollingEnabled = false
            }
        }

        /**
         * Receives ingredient events bubbled up from the section adapter and adds this row's
         * recipe id, so the outer listener gets the section, ingredient and recipe together.
         */
        override fun onSectionClick(
            ingredientSectionId: String,
            ingredientId: String,
            isFromSwipe: Boolean,
            recipeIngredientsMeasurementId: String,
            shoppingListItemId: String,
            checked: Boolean
        ) {
            recipeItemActions.onRecipeClick(
                ingredientSectionId, ingredientId,
                shoppingRecipeList[absoluteAdapterPosition].vb_recipe.recipe_id,
                isFromSwipe, recipeIngredientsMeasurementId, shoppingListItemId, checked
            )
        }
    }


    /**
     * onRecipeClick carries an action on a single ingredient, and onRecipeItemClick carries a tap
     * on a whole recipe row.
     */
    interface RecipeItemActions {
        fun onRecipeClick(
            ingredientSectionId: String, ingredientId: String, recipeId: String,
            isFromSwipe: Boolean, recipeIngredientsMeasurementId: String,
            shoppingListItemId: String, checked: Boolean
        )

        /**
         * isPremium is passed as the raw Int from the recipe model, without conversion.
         */
        fun onRecipeItemClick(position: Int, recipeId: String, isPremium: Int)
    }

}
