/*
 * Shows a recipe's ingredients as a checkable list, one row per Ingredient, and reports each tick
 * or untick to the RecipeIngredient callback given at construction. The selected flag lives on
 * each Ingredient's ingredientItem. A click changes that model in place, and every bind reads it
 * back, so a recycled row shows the right check state. doRefresh swaps in a new list reference and
 * redraws all rows.
 */
package com.app.veganbowls.recipe.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.veganbowls.R
import com.app.veganbowls.databinding.ItemIngredientBinding
import com.app.veganbowls.model.Ingredient
import com.app.veganbowls.utility.hide
import com.app.veganbowls.utility.show
import com.orhanobut.logger.Logger

import java.util.ArrayList

class RecipeIngredientChildAdapter(
    val context: Context,
    var ingredient: ArrayList<Ingredient>,
    var recipeIngredientClick: RecipeIngredient
) : RecyclerView.Adapter<RecipeIngredientChildAdapter.ViewHolder>() {

    /**
     * Keeps the passed list itself rather than a copy, so later changes to it show on the next
     * bind.
     */
    fun doRefresh(ingredient: ArrayList<Ingredient>) {
        this.ingredient = ingredient
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemIngredientBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Logger.e("ingredientData::", ingredient[position].toString())
        val ingredientData = ingredient[position]
        holder.setDataToView(position, ingredientData)
    }

    inner class ViewHolder(val mBinding: ItemIngredientBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        /**
         * The click listener is reattached on every bind and captures this Ingredient, so a
         * recycled row toggles the item now bound to it, not the one it showed before.
         */
        fun setDataToView(position: Int, ingredient: Ingredient) {
            if (ingredient.ingredientItem != null) {
                mBinding.tvRecipe.text = ingredient.ingredientString
            }
            // An empty subtitle hides its view, and the next item that has one shows it again on
            // the recycled row.
            if (ingredient.ingredient_subtitle.isNotEmpty()) {
                mBinding.tvSubTitle.show()
                mBinding.tvSubTitle.text = ingredient.ingredient_subtitle
            } else {
                mBinding.tvSubTitle.hide()
            }
            mBinding.root.setOnClickListener {
                if (itemView.id == mBinding.root.id) {
                    // Flips is_selected on the model and the icon together, then passes the new
                    // state with the three ids: true means the ingredient was just ticked, false
                    // that it was unticked.
                    if (ingredient.ingredientItem.is_selected) {
                        mBinding.ivCheck.setImageResource(R.drawable.ic_circle_uncheck)
                        ingredient.ingredientItem.is_selected = false
                    } else {
                        mBinding.ivCheck.setImageResource(R.drawable.ic_circle_check_active)
                        ingredient.ingredientItem.is_selected = true
                    }
                    recipeIngredientClick.recipeIngredientClick(
                        ingredient.ingredientItem.is_selected,
                        ingredient.ingredientItem.ingredient_id,
                        ingredient.measurement.recipe_ingredients_measurement_id,
                        ingredient.recipe_ingredient_id
                    )
                }
            }
            // Sets the icon from the stored flag on every bind, so a row keeps its tick after
            // scrolling away and back.
            if (ingredient.ingredientItem.is_selected) {
                mBinding.ivCheck.setImageResource(R.drawable.ic_circle_check_active)
            } else {
                mBinding.ivCheck.setImageResource(R.drawable.ic_circle_uncheck)
            }
        }
    }

    override fun getItemCount(): Int {
        return ingredient.size
    }

    interface RecipeIngredient {
        fun recipeIngredientClick(
            isAdded: Boolean,
            ingredientId: String,
            recipeIngredientsMeasurementId: String,
            recipeIngredientId: String
        )
    }
}
