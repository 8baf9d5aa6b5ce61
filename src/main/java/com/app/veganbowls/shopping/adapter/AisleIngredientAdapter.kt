/*
 * Lists the ingredients of one aisle as swipeable rows that can be checked off, and reports each
 * check toggle or swipe-item tap to an OnAisleIngClick listener. Checked state lives on the
 * AisleIngredient items themselves. Binding reads isChecked to pick the check icon, text colour
 * and strike-through. A click flips the state in place before the listener is called with the new
 * value. Full swipes in both directions are disabled on every bind, so a swipe only reveals swipe
 * items, and tapping one is forwarded with isFromSwipe set to true.
 */
package com.app.veganbowls.shopping.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.veganbowls.R
import com.app.veganbowls.databinding.ItemMaterialListBinding
import com.app.veganbowls.model.AisleIngredient
import com.app.veganbowls.utility.cartSwipeToAction.wcViews.WcSwipeLayout

class AisleIngredientAdapter(
    val context: Context,
    var materialList: ArrayList<AisleIngredient>,
    var onAisleIngClick: OnAisleIngClick
) : RecyclerView.Adapter<AisleIngredientAdapter.ViewHolder>() {
    interface OnAisleIngClick {
        fun onAisleIngClick(ingredientId: String, isFromSwipe: Boolean, shoppingListItemId: String, recipeIngredientIdList: ArrayList<String>, checked: Boolean)
    }

    /**
     * Keeps the passed list itself, so isChecked changes made later by clicks are written into the
     * caller's objects.
     */
    fun doRefresh(materialList: ArrayList<AisleIngredient>) {
        this.materialList = materialList
        notifyDataSetChanged()
    }

    inner class ViewHolder(val mBinding: ItemMaterialListBinding) : RecyclerView.ViewHolder(mBinding.root), View.OnClickListener,
        WcSwipeLayout.OnSwipeItemClickListener {
        /**
         * Listeners are reattached on every bind and read absoluteAdapterPosition at click time,
         * so a recycled holder acts on the item it currently shows.
         */
        fun setDataToView(position: Int) {
            mBinding.swipeLayout.canFullSwipeLeftToRight = false
            mBinding.swipeLayout.canFullSwipeRightToLeft = false
            mBinding.clMain.setOnClickListener(this)
            mBinding.ivCheck.setOnClickListener(this)
            mBinding.tvRecipe.setOnClickListener(this)
            mBinding.swipeLayout.setOnSwipeItemClickListener(this)
            // Checked rows get the active icon, struck-through text and the unselected gray; the
            // later setTextColor call overrides the earlier gray_scale_80.
            if (materialList[absoluteAdapterPosition].isChecked) {
                mBinding.ivCheck.setImageResource(R.drawable.ic_circle_check_active)
                mBinding.tvRecipe.setTextColor(ContextCompat.getColor(context, R.color.color_gray_scale_80))
                mBinding.tvRecipe.paintFlags = mBinding.tvRecipe.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                mBinding.tvRecipe.setTextColor(ContextCompat.getColor(context, R.color.color_gray_unselected))
                materialList[absoluteAdapterPosition].isChecked = true
            } else {
                // Clearing only the strike-through bit keeps the other paint flags, e.g.
                // STRIKE_THRU plus ANTI_ALIAS becomes ANTI_ALIAS alone.
                mBinding.tvRecipe.paintFlags = mBinding.tvRecipe.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                mBinding.ivCheck.setImageResource(R.drawable.ic_unchecked)
                mBinding.tvRecipe.setTextColor(ContextCompat.getColor(context, R.color.color_gray_scale_80))
                materialList[absoluteAdapterPosition].isChecked = false
            }

            mBinding.tvRecipe.text = materialList[position].ingredientString
        }

        override fun onClick(v: View?) {
            // Only the check icon and the recipe text toggle the item; clMain also gets this
            // listener but matches no branch, so its click does nothing.
            when (v!!.id) {
                R.id.ivCheck, R.id.tvRecipe -> {
                    // Repeats the styling from setDataToView so the row updates without a rebind;
                    // e.g. an unchecked item turns checked and the listener then receives checked
                    // = true.
                    if (!materialList[absoluteAdapterPosition].isChecked) {
                        mBinding.ivCheck.setImageResource(R.drawable.ic_circle_check_active)
                        mBinding.tvRecipe.setTextColor(ContextCompat.getColor(context, R.color.color_gray_scale_80))
                        mBinding.tvRecipe.paintFlags = mBinding.tvRecipe.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        mBinding.tvRecipe.setTextColor(ContextCompat.getColor(context, R.color.color_gray_unselected))
                        materialList[absoluteAdapterPosition].isChecked = true
                    } else {
                        mBinding.tvRecipe.paintFlags = mBinding.tvRecipe.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                        mBinding.ivCheck.setImageResource(R.drawable.ic_unchecked)
                        mBinding.tvRecipe.setTextColor(ContextCompat.getColor(context, R.color.color_gray_scale_80))
                        materialList[absoluteAdapterPosition].isChecked = false
                    }

                    // Runs after the flip, so checked carries the new state, and isFromSwipe is
                    // false.
                    onAisleIngClick.onAisleIngClick(materialList[absoluteAdapterPosition].ingredient_id,false, materialList[absoluteAdapterPosition].shopping_list_item_id, materialList[absoluteAdapterPosition].recipeIngredientIdList, materialList[absoluteAdapterPosition].isChecked)
                }
            }
        }

        /**
         * Every swipe item reports the same arguments with isFromSwipe true; isChecked is passed
         * as it stands because a swipe does not toggle it.
         */
        override fun onSwipeItemClick(swipeItem: WcSwipeLayout.SwipeItem) {
            onAisleIngClick.onAisleIngClick(materialList[absoluteAdapterPosition].ingredient_id, true, materialList[absoluteAdapterPosition].shopping_list_item_id, materialList[absoluteAdapterPosition].recipeIngredientIdList, materialList[absoluteAdapterPosition].isChecked)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mBinding = ItemMaterialListBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(mBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setDataToView(position)
    }

    override fun getItemCount() = materialList.size
}
