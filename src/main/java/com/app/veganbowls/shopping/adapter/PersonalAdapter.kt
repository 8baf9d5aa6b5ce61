/*
 * Shows the user's personal items in a RecyclerView, each row a check icon and a name inside a
 * swipe layout. The item's isChecked flag drives the check icon, the strike-through and the text
 * color. Tapping the icon or the name flips that flag in place, restyles the row and reports
 * through OnPersonalItemClick with isFromSwipe false. A tap on a swipe item reports the current
 * flag with isFromSwipe true. doRefresh swaps the whole list and redraws every row.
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
import com.app.veganbowls.databinding.ItemPersonalBinding
import com.app.veganbowls.model.PersonalList
import com.app.veganbowls.utility.cartSwipeToAction.wcViews.WcSwipeLayout

import java.util.ArrayList

class PersonalAdapter(
    val context: Context,
    var personalList: ArrayList<PersonalList>,
    var onPersonalItemClick: OnPersonalItemClick
) : RecyclerView.Adapter<PersonalAdapter.ViewHolder>() {

    /**
     * The reference is replaced, not copied into the old list, so later toggles write into the new
     * list's objects. notifyDataSetChanged rebinds every visible row, since nothing tracks which
     * items changed.
     */
    fun doRefresh(personalList: ArrayList<PersonalList>) {
        this.personalList = personalList
        notifyDataSetChanged()
    }

    /**
     * Handlers read absoluteAdapterPosition when the event fires, so each reaches whichever item
     * the row shows at that moment.
     */
    inner class ViewHolder(val mBinding: ItemPersonalBinding) :
        RecyclerView.ViewHolder(mBinding.root), View.OnClickListener, WcSwipeLayout.OnSwipeItemClickListener {

        fun setDataToView(position: Int) {
            // Setting the listeners on every bind replaces the earlier ones rather than stacking
            // them.
            mBinding.swipeLayout.setOnSwipeItemClickListener(this)
            mBinding.tvRecipe.setOnClickListener(this)
            mBinding.ivCheck.setOnClickListener(this)

            // setTextColor is called twice here, and the later call wins, so a checked name ends
            // up in color_gray_unselected with strike-through.
            if (personalList[absoluteAdapterPosition].isChecked) {
                mBinding.ivCheck.setImageResource(R.drawable.ic_circle_check_active)
                mBinding.tvRecipe.setTextColor(ContextCompat.getColor(context, R.color.color_gray_scale_80))
                mBinding.tvRecipe.paintFlags = mBinding.tvRecipe.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                mBinding.tvRecipe.setTextColor(ContextCompat.getColor(context, R.color.color_gray_unselected))
                personalList[absoluteAdapterPosition].isChecked = true
            } else {
                // AND with the inverse clears only the strike bit. This matters because a recycled
                // view may still carry it from a checked item.
                mBinding.tvRecipe.paintFlags = mBinding.tvRecipe.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                mBinding.ivCheck.setImageResource(R.drawable.ic_unchecked)
                mBinding.tvRecipe.setTextColor(ContextCompat.getColor(context, R.color.color_gray_scale_80))
                personalList[absoluteAdapterPosition].isChecked = false
            }

            // The name is read through position, while the checked state above is read through
            // absoluteAdapterPosition.
            mBinding.tvRecipe.text = personalList[position].ingredient_name

        }

        /**
         * A null view throws here.
         */
        override fun onClick(v: View?) {
            when (v!!.id) {
                R.id.ivCheck, R.id.tvRecipe -> {
                    if (!personalList[absoluteAdapterPosition].isChecked) {
                        mBinding.ivCheck.setImageResource(R.drawable.ic_circle_check_active)
                        mBinding.tvRecipe.setTextColor(ContextCompat.getColor(context, R.color.color_gray_scale_80))
                        mBinding.tvRecipe.paintFlags = mBinding.tvRecipe.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        mBinding.tvRecipe.setTextColor(ContextCompat.getColor(context, R.color.color_gray_unselected))
                        personalList[absoluteAdapterPosition].isChecked = true
                    } else {
                        mBinding.tvRecipe.paintFlags = mBinding.tvRecipe.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                        mBinding.ivCheck.setImageResource(R.drawable.ic_unchecked)
                        mBinding.tvRecipe.setTextColor(ContextCompat.getColor(context, R.color.color_gray_scale_80))
                        personalList[absoluteAdapterPosition].isChecked = false
                    }

                    // The flag is sent after the flip, so checked is the state the user just
                    // chose.
                    onPersonalItemClick.onPersonalItemClick(
                        personalList[absoluteAdapterPosition].user_ingredient_id,
                        false,personalList[absoluteAdapterPosition].isChecked
                    )
                }
            }
        }

        /**
         * The flag is passed unchanged; a swipe-item tap never toggles it.
         */
        override fun onSwipeItemClick(swipeItem: WcSwipeLayout.SwipeItem) {
            onPersonalItemClick.onPersonalItemClick(
                personalList[absoluteAdapterPosition].user_ingredient_id,
                true,personalList[absoluteAdapterPosition].isChecked
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Unlike MaterialListAdapter, inflation uses the parent's context.
        val view = ItemPersonalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setDataToView(position)
    }

    override fun getItemCount(): Int {
        return personalList.size
    }

    /**
     * isFromSwipe is true for swipe-item taps and false for check toggles.
     */
    interface OnPersonalItemClick {
        fun onPersonalItemClick(userIngredientId: String, isFromSwipe: Boolean, checked: Boolean)
    }
}
