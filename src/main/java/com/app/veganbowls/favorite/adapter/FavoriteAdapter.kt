/*
 * Shows favourite recipes in a RecyclerView with two modes. In normal mode a row tap opens the
 * recipe and a swipe reveals an action. In chooser mode swiping is off and a check icon toggles
 * each recipe's isSelected flag. doRefresh swaps the whole list, and enableChooser/disableChooser
 * flip isEnable and rebind every row, so each bind reads the current mode. Row events reach the
 * FavoriteItemActions callback by adapter position, except the swipe action, which passes the
 * favorites_id.
 */
package com.app.veganbowls.favorite.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.veganbowls.R
import com.app.veganbowls.databinding.ItemFavouriteBinding
import com.app.veganbowls.model.FavouriteData
import com.app.veganbowls.utility.hide
import com.app.veganbowls.utility.loadImagePlaceHolder
import com.app.veganbowls.utility.show
import com.app.veganbowls.utility.cartSwipeToAction.wcViews.WcSwipeLayout

class FavoriteAdapter(val context: Context, val favoriteItemActions: FavoriteItemActions) :
    RecyclerView.Adapter<FavoriteAdapter.ViewHolder>() {
    /**
     * True means chooser mode. It is read during bind and click handling, so changing it directly
     * does not update visible rows until they are rebound; enableChooser and disableChooser also
     * trigger that rebind.
     */
    var isEnable = false

    /**
     * Holds the reference given to doRefresh, so isSelected changes made by the check icon are
     * also seen through the caller's list.
     */
    private var favouriteList = ArrayList<FavouriteData>()

    /**
     * Positions passed here are absoluteAdapterPosition at the moment of the event.
     */
    interface FavoriteItemActions {
        fun onItemClick(position: Int)
        fun onCheckClick(position: Int)
        fun onSwipeItemClick(favoritesId: String)
    }

    /**
     * Replaces the list and redraws every row with no diffing; an empty list simply shows no rows.
     */
    fun doRefresh(favouriteList: ArrayList<FavouriteData>) {
        this.favouriteList = favouriteList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemFavouriteBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setDataToView(position)
    }

    override fun getItemCount(): Int {

        return favouriteList.size
    }


    inner class ViewHolder(val mBinding: ItemFavouriteBinding) :
        RecyclerView.ViewHolder(mBinding.root), View.OnClickListener,
        WcSwipeLayout.OnSwipeItemClickListener {

        /**
         * Full swipes in both directions are switched off on every bind, since holders are reused
         * across rows.
         */
        fun setDataToView(position: Int) {
            mBinding.swipeLayout.setCanFullSwipeLeftToRight(false)
            mBinding.swipeLayout.setCanFullSwipeRightToLeft(false)

            mBinding.tvGuideTitle.text = favouriteList[position].recipe.recipe_name
            // The categories are shown by stripping the brackets from the value's string form,
            // e.g. a list of Bowls and Salads prints as [Bowls, Salads] and is shown as Bowls,
            // Salads.
            mBinding.tvGuideCategory.text =
                favouriteList[position].recipe.recipe_category_name_arr.toString()
                    .replace("[", "").replace("]", "")

            // Only the first photo is loaded, and only when at least one exists and the
            // placeholder drawable resolves.
            if (!favouriteList[position].recipe.recipe_photos.isEmpty()) {
                ContextCompat.getDrawable(context, R.drawable.ic_placeholder_recipe)?.let {
                    mBinding.ivGuide.loadImagePlaceHolder(
                        favouriteList[position].recipe.recipe_photos[0].photo_url,
                        it
                    )
                }
            }

            // Each bind shows the icon of the stored selection state
            if (favouriteList[absoluteAdapterPosition].recipe.isSelected) {
                mBinding.ivCheck.setImageResource(R.drawable.ic_circle_check_active)
            } else {
                mBinding.ivCheck.setImageResource(R.drawable.ic_circle_uncheck)
            }

            // Chooser mode disables swiping and shows the check icon; normal mode does the
            // reverse.
            if (isEnable) {
                mBinding.swipeLayout.setSwipeEnabled(false)
                mBinding.ivCheck.show()
            } else {
                mBinding.swipeLayout.setSwipeEnabled(true)
                mBinding.ivCheck.hide()
            }

            // The holder itself handles all three listeners, and it tells the two clicks apart by
            // view id.
            mBinding.clFavourite.setOnClickListener(this)
            mBinding.ivCheck.setOnClickListener(this)
            mBinding.swipeLayout.setOnSwipeItemClickListener(this)
        }

        /**
         * A row tap is ignored in chooser mode. A check tap toggles the icon and the flag in place
         * without notifying the adapter, then reports onCheckClick whether or not chooser mode is
         * on.
         */
        override fun onClick(v: View?) {
            when (v!!.id) {
                R.id.clFavourite -> {
                    if (!isEnable) {
                        favoriteItemActions.onItemClick(absoluteAdapterPosition)
                    }
                }
                R.id.ivCheck -> {
                    if (isEnable) {
                        if (!favouriteList[absoluteAdapterPosition].recipe.isSelected) {
                            mBinding.ivCheck.setImageResource(R.drawable.ic_circle_check_active)
                            favouriteList[absoluteAdapterPosition].recipe.isSelected = true

                        } else {
                            mBinding.ivCheck.setImageResource(R.drawable.ic_circle_uncheck)
                            favouriteList[absoluteAdapterPosition].recipe.isSelected = false
                        }
                    }
                    favoriteItemActions.onCheckClick(absoluteAdapterPosition)
                }
            }
        }

        /**
         * Which swipe item was tapped is not inspected; any tap reports this row's favorites_id.
         */
        override fun onSwipeItemClick(swipeItem: WcSwipeLayout.SwipeItem) {
            favoriteItemActions.onSwipeItemClick(favouriteList[absoluteAdapterPosition].favorites_id)
        }
    }

    /**
     * Both chooser toggles rebind all rows so every visible holder picks up the new isEnable.
     */
    fun enableChooser() {
        isEnable = true
        notifyDataSetChanged()
    }

    fun disableChooser() {
        isEnable = false
        notifyDataSetChanged()
    }
}
