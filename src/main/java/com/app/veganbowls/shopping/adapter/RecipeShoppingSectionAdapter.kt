/*
 * Shows the ingredient sections of one recipe, each with an optional heading and a nested
 * MaterialListAdapter list of its ingredients. Ingredient events from the nested list reach this
 * adapter's ViewHolder. The ViewHolder adds the id of the section at its current adapter position
 * and passes everything to OnRecipeSectionClick. Each level of nesting adds only the id it knows:
 * the ingredient level supplies the ingredient, this level the section, and the recipe row adds
 * the recipe.
 */
package com.app.veganbowls.shopping.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.veganbowls.databinding.ItemRecipeSectionBinding
import com.app.veganbowls.model.IngredientShoppingSection
import com.app.veganbowls.model.ShoppingIngredient
import com.app.veganbowls.utility.hide
import com.app.veganbowls.utility.show

class RecipeShoppingSectionAdapter(
    val context: Context,
    var shoppingRecipeSection: ArrayList<IngredientShoppingSection>,
    var onRecipeSectionClick: OnRecipeSectionClick

) :
    RecyclerView.Adapter<RecipeShoppingSectionAdapter.ViewHolder>() {
    /**
     * Keeps only the ingredient adapter from the last bound section, because every bind overwrites
     * it.
     */
    var recipeIngredientAdapter: MaterialListAdapter? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRecipeSectionBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return shoppingRecipeSection.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setDataToView(position, shoppingRecipeSection[position])
    }

    inner class ViewHolder(val mBinding: ItemRecipeSectionBinding) :
        RecyclerView.ViewHolder(mBinding.root), MaterialListAdapter.OnRecipeIngredientClick {
        fun setDataToView(position: Int, ingredientItem: IngredientShoppingSection) {
            mBinding.apply {
                // An empty section_name hides the heading, so an unnamed section shows just its
                // ingredients; view1 is hidden in both cases.
                if (ingredientItem.section_name.isNotEmpty()) {
                    tvSection.text = ingredientItem.section_name
                    tvSection.show()
                } else {
                    tvSection.hide()
                }
                view1.hide()
            }
            // The ingredients come from the adapter's own list at position, which is the same item
            // that was passed in as ingredientItem.
            setIngredientList(shoppingRecipeSection[position].ingredient)
        }

        private fun setIngredientList(ingredient: ArrayList<ShoppingIngredient>) {
            val mLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            recipeIngredientAdapter =
                MaterialListAdapter(context, mLayoutManager, ingredient, this@ViewHolder)
            mBinding.rvMaterial.apply {
                this.setHasFixedSize(false)
                this.layoutManager = mLayoutManager
                this.adapter = recipeIngredientAdapter
                this.isFocusable = false
                // Nested scrolling is off so the ingredient list scrolls with its parent lists
                // instead of by itself.
                this.isNestedScrollingEnabled = false
            }
        }

        /**
         * Called by MaterialListAdapter; the section id is looked up at click time through
         * absoluteAdapterPosition, so it matches the row's current place in the list.
         */
        override fun onIngredientClick(
            ingredientId: String,
            isFromSwipe: Boolean,
            recipeIngredientsMeasurementId: String,
            shoppingListItemId: String,
            checked: Boolean
        ) {
            onRecipeSectionClick.onSectionClick(
                shoppingRecipeSection[absoluteAdapterPosition].ingredient_section_id,
                ingredientId,
                isFromSwipe, recipeIngredientsMeasurementId, shoppingListItemId, checked
            )
        }
    }

    /**
     * This takes the same arguments as MaterialListAdapter's callback, with the section id added
     * in front.
     */
    interface OnRecipeSectionClick {
        fun onSectionClick(
            ingredientSectionId: String, ingredientId: String,
            isFromSwipe: Boolean, recipeIngredientsMeasurementId: String, shoppingListItemId: String,
            checked: Boolean
        )
    }
}
