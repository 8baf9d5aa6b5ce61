/*
 * Shows category images with their names and marks exactly one row as selected. selectedPosition
 * holds that row's index and defaults to 0. Calling setData or tapping a row changes it and
 * redraws every row, so only the matching row shows the selector view and a bordered image. Row 0
 * always shows a fixed banner drawable instead of its image_url. doRefresh must run before the
 * RecyclerView asks for the item count, because recipeCategory is lateinit and reading it earlier
 * throws UninitializedPropertyAccessException.
 */
package com.app.veganbowls.recipe.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.veganbowls.R
import com.app.veganbowls.databinding.ItemRecipeCategoryBinding
import com.app.veganbowls.model.CategoryData
import com.app.veganbowls.utility.hide
import com.app.veganbowls.utility.loadImagePlaceHolder
import com.app.veganbowls.utility.show

class RecipeCategoryAdapter(
    val context: Context,
    val recipeCategoryAction: RecipeCategoryAction
) : RecyclerView.Adapter<RecipeCategoryAdapter.ViewHolder>() {
    lateinit var recipeCategory: ArrayList<CategoryData>
    /**
     * Index into recipeCategory. It is not checked against the list size, so if no row matches, no
     * row is drawn as selected.
     */
    var selectedPosition: Int = 0

    fun doRefresh(
        recipeCategory: ArrayList<CategoryData>
    ) {
        this.recipeCategory = recipeCategory
        notifyDataSetChanged()
    }

    /**
     * Changes the selection from code without calling recipeCategoryItemClick, unlike a tap.
     */
    fun setData(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        notifyDataSetChanged()
    }

    interface RecipeCategoryAction {
        fun recipeCategoryItemClick(position: Int, categoryData: CategoryData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val recipeCategoryViewBinding = ItemRecipeCategoryBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return ViewHolder(recipeCategoryViewBinding)
    }

    override fun onBindViewHolder(holder: RecipeCategoryAdapter.ViewHolder, position: Int) {
        val mRecipeCategory = recipeCategory[position]
        holder.setDataToView(position, mRecipeCategory)
    }

    override fun getItemCount(): Int {
        return recipeCategory.size
    }

    inner class ViewHolder(val mBinding: ItemRecipeCategoryBinding) :
        RecyclerView.ViewHolder(mBinding.root), View.OnClickListener {
        fun setDataToView(position: Int, mRecipeCategory: CategoryData) {
            // Row 0 loads the local ic_banner resource, while the other rows load image_url. Both
            // branches pass ic_category as the second argument.
            if (position == 0) {
                mBinding.tvCategory.text = mRecipeCategory.category_name
                val drawable = ContextCompat.getDrawable(context, R.drawable.ic_category)
                // getDrawable can return null; in that case no image load is started for this row.
                if (drawable != null) {
                    mBinding.civCategory.loadImagePlaceHolder(
                        R.drawable.ic_banner, drawable
                    )
                }
            } else {
                val drawable = ContextCompat.getDrawable(context, R.drawable.ic_category)
                if (drawable != null) {
                    mBinding.civCategory.loadImagePlaceHolder(
                        mRecipeCategory.image_url, drawable
                    )
                }

                mBinding.tvCategory.text = mRecipeCategory.category_name

            }
            // Example: with selectedPosition 3, row 3 shows viewSelector with a dimen_image_border
            // border, and every other row hides it with a dimen_0 border. Both branches are needed
            // because holders are recycled.
            if (position == selectedPosition) {
                mBinding.viewSelector.show()
                mBinding.civCategory.setBorderWidth(
                    context.resources.getDimension(R.dimen.dimen_image_border).toInt()
                )
            } else {
                mBinding.viewSelector.hide()
                mBinding.civCategory.setBorderWidth(
                    context.resources.getDimension(R.dimen.dimen_0).toInt()
                )
            }
            mBinding.root.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // NO_POSITION is excluded so that a row already removed or waiting for layout cannot
            // index recipeCategory.
            if (v != null && v.id == mBinding.root.id && absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                selectedPosition = absoluteAdapterPosition
                // A full redraw updates both the old and the new selected row.
                notifyDataSetChanged()
                // Passes the new index together with the item at that index.
                recipeCategoryAction.recipeCategoryItemClick(
                    selectedPosition, recipeCategory[selectedPosition])
            }
        }
    }
}
