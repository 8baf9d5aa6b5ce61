/*
 * Shows tags as toggleable filter chips and reports each tap by position to the OnTagClick given
 * at construction. The list starts empty until doRefresh supplies one. The isSelected flag on each
 * TagList is the only selection state: bind reads it to choose the background and text colour, and
 * a click flips it in place.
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
import com.app.veganbowls.model.TagList

import java.util.ArrayList

class TagAdapter(val context: Context, val onTagClick: OnTagClick) : RecyclerView.Adapter<TagAdapter.ViewHolder>() {

    /**
     * Holds the same list instance passed to doRefresh, so selection flips made here are visible
     * to whoever supplied it.
     */
    var tagList: ArrayList<TagList> = ArrayList()

    /**
     * Replaces the list reference and redraws the rows.
     */
    fun doRefresh(tagList: ArrayList<TagList>){
        this.tagList = tagList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemFilterBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setDataToView(tagList[position])
    }

    override fun getItemCount(): Int {
        return tagList.size
    }

    inner class ViewHolder(val mBinding: ItemFilterBinding) : RecyclerView.ViewHolder(mBinding.root), View.OnClickListener {

        fun setDataToView(tag: TagList) {

            // Only the text view listens for clicks, which is why onClick matches R.id.tvFilter
            // rather than the root.
            mBinding.tvFilter.setOnClickListener(this)

            mBinding.tvFilter.text = tag.tag_name

            // Only true selects; anything else gets the plain background with grey text.
            if (tag.isSelected == true) {
                mBinding.tvFilter.setBackgroundResource(R.drawable.bg_item_filter_selected)
                mBinding.tvFilter.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                mBinding.tvFilter.setBackgroundResource(R.drawable.bg_item_filter)
                mBinding.tvFilter.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_gray_scale_80
                    )
                )
            }
        }

        override fun onClick(v: View?) {
            when(v?.id) {
                R.id.tvFilter -> {
                    // Restyles the chip directly and flips the flag without notifying the adapter,
                    // so only this row changes. The callback receives only the position, so the
                    // new state has to be read from tagList at that index.
                    if (tagList[absoluteAdapterPosition].isSelected == true) {
                        mBinding.tvFilter.setBackgroundResource(R.drawable.bg_item_filter)
                        mBinding.tvFilter.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_gray_scale_80
                            )
                        )
                        tagList[absoluteAdapterPosition].isSelected = false
                    } else {
                        mBinding.tvFilter.setBackgroundResource(R.drawable.bg_item_filter_selected)
                        mBinding.tvFilter.setTextColor(ContextCompat.getColor(context, R.color.white))
                        tagList[absoluteAdapterPosition].isSelected = true
                    }
                    onTagClick.onTagClick(absoluteAdapterPosition)
                }
            }
        }
    }

    interface OnTagClick {
        fun onTagClick(absoluteAdapterPosition : Int)
    }
}
