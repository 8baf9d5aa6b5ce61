/*
 * Shows shopping ingredients in a RecyclerView, each row a check icon, a title and an optional
 * subtitle inside a swipe layout. Binding styles each row from the item's isChecked flag. Tapping
 * the icon or the title flips that flag in the shared list in place, restyles the row at once
 * without a rebind, and reports the new state through OnRecipeIngredientClick. Tapping a revealed
 * swipe item reports the same identifiers with isFromSwipe true and leaves isChecked as it was.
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
import com.app.veganbowls.model.ShoppingIngredient
import com.app.veganbowls.utility.hide
import com.app.veganbowls.utility.show
import com.app.veganbowls.utility.cartSwipeToAction.wcViews.WcSwipeLayout

import java.util.ArrayList

/**
 * materialList is held by reference, so check toggles change the caller's ShoppingIngredient
 * objects directly; the listener is the only signal sent outward.
 */
class MaterialListAdapter(
    val context: Context,
    val layoutManager: RecyclerView.LayoutManager,
    var materialList: ArrayList<ShoppingIngredient>,
    var onRecipeIngredientClick: OnRecipeIngredientClick
) :
    RecyclerView.Adapter<MaterialListAdapter.ViewHolder>() {

    /**
     * The holder is its own click and swipe listener, so each handler looks up its row through
     * absoluteAdapterPosition when the event fires rather than keeping a position from bind time.
     */
    inner class ViewHolder(val mBinding: ItemMaterialListBinding) :
        RecyclerView.ViewHolder(mBinding.root), View.OnClickListener,
        WcSwipeLayout.OnSwipeItemClickListener {

        fun setDataToView(position: Int) {

            // With full swipes off in both directions, a swipe only reveals the swipe items, and
            // the action needs a tap on one of them, which arrives at onSwipeItemClick.
            mBinding.swipeLayout.canFullSwipeLeftToRight = false
            mBinding.swipeLayout.canFullSwipeRightToLeft = false
            // Listeners are set again on every bind; setOnClickListener replaces the previous one
            // rather than adding to it. clMain is registered, but onClick matches only the ivCheck
            // and tvRecipe ids, so a tap on clMain takes no branch there.
            mBinding.clMain.setOnClickListener(this)
            mBinding.ivCheck.setOnClickListener(this)
            mBinding.tvRecipe.setOnClickListener(this)
            mBinding.swipeLayout.setOnSwipeItemClickListener(this)
            // Both branches set every style property, because rows are recycled and a view may
            // still carry the strike-through or colors of the item it showed before. OR adds the
            // strike bit, and AND with its inverse clears only that bit, keeping the other paint
            // flags.
            if (materialList[absoluteAdapterPosition].isChecked) {
                mBinding.ivCheck.setImageResource(R.drawable.ic_circle_check_active)
                mBinding.tvRecipe.paintFlags = mBinding.tvRecipe.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                mBinding.tvRecipe.setTextColor(ContextCompat.getColor(context, R.color.color_gray_unselected))
                mBinding.tvSubTitle.paintFlags = mBinding.tvSubTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                mBinding.tvSubTitle.setTextColor(ContextCompat.getColor(context, R.color.color_gray_unselected))
                materialList[absoluteAdapterPosition].isChecked = true
            } else {
                mBinding.tvRecipe.paintFlags = mBinding.tvRecipe.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                mBinding.tvSubTitle.paintFlags = mBinding.tvSubTitle.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                mBinding.ivCheck.setImageResource(R.drawable.ic_unchecked)
                mBinding.tvRecipe.setTextColor(ContextCompat.getColor(context, R.color.color_gray_scale_80))
                mBinding.tvSubTitle.setTextColor(ContextCompat.getColor(context, R.color.color_gray_scale_80))
                materialList[absoluteAdapterPosition].isChecked = false
            }

            mBinding.tvRecipe.text = materialList[position].ingredientString
            // The subtitle shows only when it has non-blank text: "  " has length 2 but is blank,
            // so it is hidden. Hiding it also keeps a recycled row from showing stale text.
            if (materialList[position].ingredient_subtitle.length>0 && !materialList[position].ingredient_subtitle.isBlank()) {
                mBinding.tvSubTitle.show()
                mBinding.tvSubTitle.text = materialList[position].ingredient_subtitle
            } else {
                mBinding.tvSubTitle.hide()
            }

        }

        /**
         * A null view throws here.
         */
        override fun onClick(v: View?) {
            when (v!!.id) {
                R.id.ivCheck, R.id.tvRecipe -> {
                    // The flag is flipped and the row restyled with the same properties
                    // setDataToView uses, so a later rebind shows the same result.
                    if (!materialList[absoluteAdapterPosition].isChecked) {
                        mBinding.ivCheck.setImageResource(R.drawable.ic_circle_check_active)
                        mBinding.tvRecipe.paintFlags = mBinding.tvRecipe.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        mBinding.tvRecipe.setTextColor(ContextCompat.getColor(context, R.color.color_gray_unselected))
                        mBinding.tvSubTitle.paintFlags = mBinding.tvSubTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        mBinding.tvSubTitle.setTextColor(ContextCompat.getColor(context, R.color.color_gray_unselected))
                        materialList[absoluteAdapterPosition].isChecked = true
                    } else {
                        mBinding.tvRecipe.paintFlags = mBinding.tvRecipe.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                        mBinding.tvSubTitle.paintFlags = mBinding.tvSubTitle.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                        mBinding.ivCheck.setImageResource(R.drawable.ic_unchecked)
                        mBinding.tvRecipe.setTextColor(ContextCompat.getColor(context, R.color.color_gray_scale_80))
                        mBinding.tvSubTitle.setTextColor(ContextCompat.getColor(context, R.color.color_gray_scale_80))
                        materialList[absoluteAdapterPosition].isChecked = false
                    }
                    // The listener receives the flag after the flip, so checked true means the
                    // item has just become checked.
                    onRecipeIngredientClick.onIngredientClick(
                        materialList[absoluteAdapterPosition].ingredient_id,
                        false,materialList[absoluteAdapterPosition].recipe_ingredients_measurement_id,materialList[absoluteAdapterPosition].shopping_list_item_id,
                        materialList[absoluteAdapterPosition].isChecked
                    )
                }
            }

        }

        /**
         * isChecked is passed as it stands; a swipe-item tap never toggles it.
         */
        override fun onSwipeItemClick(swipeItem: WcSwipeLayout.SwipeItem) {
            onRecipeIngredientClick.onIngredientClick(
                materialList[absoluteAdapterPosition].ingredient_id,
                true,materialList[absoluteAdapterPosition].recipe_ingredients_measurement_id,materialList[absoluteAdapterPosition].shopping_list_item_id,materialList[absoluteAdapterPosition].isChecked
            )
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself; inflation uses the
     * adapter's context, not the parent's.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            ItemMaterialListBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setDataToView(position)
    }

    override fun getItemCount(): Int {
        return materialList.size
    }

    /**
     * isFromSwipe is true for a swipe-item tap and false for a check toggle. checked is the state
     * after any toggle.
     */
    interface OnRecipeIngredientClick {
        fun onIngredientClick(
            ingredientId: String,
            isFromSwipe: Boolean,
            recipeIngredientsMeasurementId: String,
            shoppingListItemId: String,
            checked: Boolean
        )
    }
}
