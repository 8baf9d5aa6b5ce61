/*
 * Shows a list of category filter labels and styles each one as selected or unselected from its
 * CategoryData.isSelected flag. doRefresh swaps in the caller's list and redraws every row. A tap
 * on a label flips that item's flag in place, restyles the label at once, and then reports the row
 * position to the OnCategoryClick listener. A tap never clears the other rows, so several
 * categories can be selected together, and the caller sees the changed flags on the same objects
 * it passed in.
 */
package com.app.veganbowls.recipe.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.veganbowls.R
import com.app.veganbowls.databinding.ItemFilterBinding
import com.app.veganbowls.model.CategoryData

class CategoryAdapter(val context: Context, val onCategoryClick: OnCategoryClick) :
    RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until doRefresh supplies a list.
     */
    private var categoryList = arrayListOf<CategoryData>()
    interface OnCategoryClick {
        fun onCategoryClick(absoluteAdapterPosition: Int)
    }

    inner class ViewHolder(val mBinding: ItemFilterBinding) :
        RecyclerView.ViewHolder(mBinding.root), View.OnClickListener {
        fun setDataToView(category: CategoryData) {
            mBinding.tvFilter.text = category.category_name
            // The holder is the click listener; onClick dispatches on the view id, so only taps on
            // tvFilter act.
            mBinding.tvFilter.setOnClickListener(this)
            // Both branches set the background and the text colour, because a recycled holder may
            // still carry the other style.
            if (category.isSelected) {
                mBinding.tvFilter.setBackgroundResource(R.drawable.bg_item_filter_selected)
                mBinding.tvFilter.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.white
                    )
                )
            } else {
                mBinding.tvFilter.setBackgroundResource(R.drawable.bg_item_filter)
                mBinding.tvFilter.setTextColor(
                    ContextCompat.getColor(
                        context, com.app.veganbowls.R.color.color_gray_scale_80
                    )
                )
            }
        }

        override fun onClick(v: View?) {
            when (v?.id) {

                R.id.tvFilter -> {
                    // Toggles the item at the clicked row. For example, if row 2 is unselected,
                    // its label gets the selected background and white text, and its isSelected
                    // becomes true.
                    if (categoryList[absoluteAdapterPosition].isSelected == true) {
                        mBinding.tvFilter.setBackgroundResource(R.drawable.bg_item_filter)
                        mBinding.tvFilter.setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_gray_scale_80
                            )
                        )
                        categoryList[absoluteAdapterPosition].isSelected = false
                    } else {
                        mBinding.tvFilter.setBackgroundResource(R.drawable.bg_item_filter_selected)
                        mBinding.tvFilter.setTextColor(
                            ContextCompat.getColor(
                                context, R.color.white
                            )
                        )
                        categoryList[absoluteAdapterPosition].isSelected = true
                    }

                    // Called only after the flag is updated, so the listener reads the new state
                    // for this position.
                    onCategoryClick.onCategoryClick(absoluteAdapterPosition)
                }
                else -> {}
            }
        }
    }

    fun doRefresh(categoryList: ArrayList<CategoryData>) {
        // Keeps the caller's list by reference rather than copying it, so toggles made in onClick
        // change the caller's objects.
        this.categoryList = categoryList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemFilterBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryAdapter.ViewHolder, position: Int) {
        val category = categoryList[position]

        holder.setDataToView(category)
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }
}
