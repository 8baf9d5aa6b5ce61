/*
 * Lists the numbered steps of one method section, each with a check circle the user can tick while
 * cooking. Every Instructions item carries its own is_selected flag. Binding reads it to pick the
 * icon and text colour, and a click flips it in place and reports the step's position,
 * recipe_method_id and new state to the RecipeMethodActions given at construction. Ticked steps
 * are drawn in color_gray_unselected, unticked ones in color_gray_scale_80.
 */
package com.app.veganbowls.recipe.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.app.veganbowls.R
import com.app.veganbowls.databinding.ItemRecipeMethodBinding
import com.app.veganbowls.model.Instructions

import java.util.ArrayList

class RecipeMethodAdapter(
    val context: Context,
    val recipeMethodActions: RecipeMethodActions,
    var instructions: ArrayList<Instructions>
) :
    RecyclerView.Adapter<RecipeMethodAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding =
            ItemRecipeMethodBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val recipeMethod = instructions[
            position
        ]
        holder.setDataToView(position, recipeMethod)
    }

    override fun getItemCount(): Int {
        return instructions.size
    }

    inner class ViewHolder(val mBinding: ItemRecipeMethodBinding) : RecyclerView.ViewHolder(
        mBinding.root
    ), View.OnClickListener {
        fun setDataToView(position: Int, instruction: Instructions) {
            // Step numbers are one-based: position 0 is formatted into text_step as "1", position
            // 4 as "5".
            mBinding.tvStep.text = context.getString(R.string.text_step, (position + 1).toString())
            mBinding.tvStepDetails.text = instruction.description

            // The holder itself is the listener, and setting it on each bind does no harm because
            // onClick looks the item up by current position instead of capturing it.
            mBinding.root.setOnClickListener(this)

            // Only a flag of false gets the unchecked styling; any other value takes the checked
            // branch.
            if (instruction.is_selected == false) {
                mBinding.ivCheck.setImageResource(R.drawable.ic_circle_uncheck)
                mBinding.tvStepDetails.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_gray_scale_80
                    )
                )
            } else {
                mBinding.ivCheck.setImageResource(R.drawable.ic_circle_check_active)
                mBinding.tvStepDetails.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_gray_unselected
                    )
                )
            }
        }

        override fun onClick(view: View?) {
            if (view!=null && view.id == mBinding.root.id) {
                // Reads the item at absoluteAdapterPosition at click time, restyles the views
                // directly and flips the flag, so no rebind is needed; the callback then receives
                // the flag after the flip.
                if (instructions[absoluteAdapterPosition].is_selected == false) {
                    mBinding.ivCheck.setImageResource(R.drawable.ic_circle_check_active)
                    mBinding.tvStepDetails.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_gray_unselected
                        )
                    )
                    instructions[absoluteAdapterPosition].is_selected = true
                } else {
                    mBinding.ivCheck.setImageResource(R.drawable.ic_circle_uncheck)
                    mBinding.tvStepDetails.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_gray_scale_80
                        )
                    )
                    instructions[absoluteAdapterPosition].is_selected = false
                }
                recipeMethodActions.onRecipeMethodClick(
                    absoluteAdapterPosition,
                    instructions[absoluteAdapterPosition].recipe_method_id,
                    instructions[absoluteAdapterPosition].is_selected
                )
            }
        }
    }

    interface RecipeMethodActions {
        fun onRecipeMethodClick(
            position: Int, recipeMethodId: String,
            isChecked: Boolean
        )
    }

    /**
     * Swaps in a new list reference and redraws all rows; RecipeSectionAdapter calls this on every
     * bind of a section.
     */
    fun doRefresh(recipeMethod: ArrayList<Instructions>) {
        this.instructions = recipeMethod
        this.notifyDataSetChanged()
    }


}
