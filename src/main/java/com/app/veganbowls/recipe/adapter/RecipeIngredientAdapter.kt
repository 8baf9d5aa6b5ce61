/*
 * Shows ingredient sections, each with an optional title and a nested list of its ingredients
 * built by RecipeIngredientChildAdapter. A click in a child row comes back through the section's
 * ViewHolder. The ViewHolder adds its section's ingredient_section_id and forwards everything to
 * the RecipeIngredientSection listener. doRefresh replaces the section list and redraws all
 * sections.
 */
package com.app.veganbowls.recipe.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.veganbowls.databinding.ItemAisleBinding
import com.app.veganbowls.model.Ingredient
import com.app.veganbowls.model.IngredientSection
import com.app.veganbowls.utility.hide
import com.app.veganbowls.utility.show
import com.orhanobut.logger.Logger

class RecipeIngredientAdapter(
    val context: Context, var ingredientSection: ArrayList<IngredientSection>,
    var recipeIngredientSection: RecipeIngredientSection
) : RecyclerView.Adapter<RecipeIngredientAdapter.ViewHolder>() {
    /**
     * Overwritten on every bind, so it refers only to the child adapter created most recently, not
     * to any particular section.
     */
    var recipeIngredientAdapter: RecipeIngredientChildAdapter? = null

    fun doRefresh(recipeIngredients: ArrayList<IngredientSection>) {
        this.ingredientSection = recipeIngredients
        notifyDataSetChanged()
    }

    interface RecipeIngredientSection {
        fun recipeIngredientSectionClick(
            isAdded: Boolean, ingredientId: String, sectionId: String, recipeIngredientsMeasurementId: String, recipeIngredientId: String
        )
    }

    inner class ViewHolder(val mBinding: ItemAisleBinding) :
        RecyclerView.ViewHolder(mBinding.root), RecipeIngredientChildAdapter.RecipeIngredient {
        fun setDataToView(position: Int, section: IngredientSection) {
            // A section with an empty name shows only its ingredients, with no title.
            if (section.section_name.isEmpty()) {
                mBinding.tvTitle.hide()
            } else {
                mBinding.tvTitle.show()
                mBinding.tvTitle.text = section.section_name
            }
            // view1 is hidden for every section.
            mBinding.view1.hide()
            // Reads the ingredients from the adapter's own list by position rather than from the
            // section argument; both give the same item when called from onBindViewHolder.
            setIngredientList(ingredientSection[position].ingredient)
        }

        private fun setIngredientList(ingredient: ArrayList<Ingredient>) {
            // A new layout manager and child adapter are made on each bind, which replaces
            // whatever a recycled holder showed before.
            val layoutManager = LinearLayoutManager(context)
            recipeIngredientAdapter =
                RecipeIngredientChildAdapter(context, ingredient, this)
            mBinding.rvMaterial.apply {
                // setHasFixedSize(false) lets the inner list's size follow its content. Nested
                // scrolling and focus are turned off so the inner list does not take part in the
                // outer list's scrolling or take focus.
                setHasFixedSize(false)
                setLayoutManager(layoutManager)
                adapter = recipeIngredientAdapter
                isFocusable = false
                isNestedScrollingEnabled = false
            }
        }

        /**
         * The section id is looked up by absoluteAdapterPosition at click time, so it matches the
         * section this holder currently shows.
         */
        override fun recipeIngredientClick(
            isAdded: Boolean,
            ingredientId: String,
            recipeIngredientsMeasurementId: String,
            recipeIngredientId: String
        ) {
            recipeIngredientSection.recipeIngredientSectionClick(
                isAdded, ingredientId, ingredientSection[absoluteAdapterPosition].ingredient_section_id, recipeIngredientsMeasurementId, recipeIngredientId
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemAisleBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    // This method binds the data to the ViewHolder.
    override fun onBindViewHolder(holder: RecipeIngredientAdapter.ViewHolder, position: Int) {
        // Logs each section at error level on every bind.
        Logger.e("SectionData::", ingredientSection[position].toString())

        val section = ingredientSection[position]
        holder.setDataToView(position, section)
    }

    override fun getItemCount(): Int {
        return ingredientSection.size
    }
}
