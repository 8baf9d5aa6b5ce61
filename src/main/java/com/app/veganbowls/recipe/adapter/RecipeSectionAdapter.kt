/*
 * Shows a recipe's method as titled sections, each holding its own nested RecyclerView of steps
 * driven by a RecipeMethodAdapter. Each ViewHolder acts as the step adapter's callback. A step
 * tick travels from RecipeMethodAdapter to the holder, which adds the section's
 * instruction_section_id and passes everything on to the RecipeMethodActions given to this
 * adapter.
 */
package com.app.veganbowls.recipe.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.veganbowls.R
import com.app.veganbowls.databinding.ItemRecipeSectionBinding
import com.app.veganbowls.model.Instructions
import com.app.veganbowls.model.InstructionsSection
import com.app.veganbowls.utility.hide

import java.util.ArrayList

class RecipeSectionAdapter(
    val context: Context,
    var recipeSectionList: ArrayList<InstructionsSection>,
    val recipeMethodActions: RecipeMethodActions
) : RecyclerView.Adapter<RecipeSectionAdapter.ViewHolder>() {

    fun doRefresh(recipeSectionList: ArrayList<InstructionsSection>) {
        this.recipeSectionList = recipeSectionList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemRecipeSectionBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val recipeSection = recipeSectionList[position]
        holder.setDataToView(position, recipeSection)
    }

    inner class ViewHolder(val mBinding: ItemRecipeSectionBinding) :
        RecyclerView.ViewHolder(mBinding.root), RecipeMethodAdapter.RecipeMethodActions {

        /**
         * Created on the first bind of this holder and reused when the holder is recycled for
         * another section.
         */
        var recipeMethodAdapter: RecipeMethodAdapter? = null
        fun setDataToView(position: Int, instructionsSection: InstructionsSection) {
            // A section without a name is titled with the text_method string.
            if (instructionsSection.section_name.isEmpty())
                mBinding.tvSection.text = context.getString(R.string.text_method)
            else
                mBinding.tvSection.text = instructionsSection.section_name

            mBinding.view1.hide()
            setMethodList(instructionsSection.instructions)
        }

        private fun setMethodList(instructions: ArrayList<Instructions>) {
            // The nested list is set up once per holder, and later binds only swap the step list
            // through doRefresh. Nested scrolling is off so the steps move with the outer list
            // instead of scrolling inside it.
            if (mBinding.rvMaterial.adapter == null) {
                val manager = LinearLayoutManager(context)
                recipeMethodAdapter =
                    RecipeMethodAdapter(
                        context,
                        this,
                        instructions
                    )
                mBinding.rvMaterial.setHasFixedSize(false)
                mBinding.rvMaterial.layoutManager = manager
                mBinding.rvMaterial.adapter = recipeMethodAdapter
                mBinding.rvMaterial.isFocusable = false
                mBinding.rvMaterial.isNestedScrollingEnabled = false
            }
            recipeMethodAdapter?.doRefresh(instructions)
        }

        override fun onRecipeMethodClick(position: Int, recipeMethodId: String, isChecked: Boolean) {
            // Looks the section up by this holder's absoluteAdapterPosition at click time, so the
            // id matches the section currently shown.
            recipeMethodActions.onRecipeMethodClick(
                position,
                recipeMethodId,
                isChecked,
                recipeSectionList[absoluteAdapterPosition].instruction_section_id
            )
        }

    }

    override fun getItemCount(): Int {
        return recipeSectionList.size
    }

    interface RecipeMethodActions {
        fun onRecipeMethodClick(
            position: Int,
            recipeMethodId: String,
            isChecked: Boolean,
            instructionSectionId: String
        )
    }

}
