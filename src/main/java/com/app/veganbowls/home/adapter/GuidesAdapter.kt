/*
 * Binds a list of GuideData to guide cards that show a title, a subtitle and a photo. For each
 * card it decides whether to show a lock icon and a dimming foreground, based on a stored
 * subscription value and the item's premium flag. The caller supplies the list through doRefresh,
 * which redraws every row. Taps go from each root view's listener back to the caller through
 * GuideItemActions, carrying the holder's adapter position at click time.
 */
package com.app.veganbowls.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.app.veganbowls.R
import com.app.veganbowls.databinding.ItemGuidesBinding
import com.app.veganbowls.model.GuideData
import com.app.veganbowls.utility.SharedPrefsHelper
import com.app.veganbowls.utility.hide
import com.app.veganbowls.utility.loadImagePlaceHolder
import com.app.veganbowls.utility.show

class GuidesAdapter(
    val context: Context,
    val guideItemActions: GuideItemActions,
    val isFromHome: Boolean
) : RecyclerView.Adapter<GuidesAdapter.ViewHolder>() {
    /**
     * Replaced as a whole by doRefresh rather than edited in place; an empty list shows no rows.
     */
    var guideList = ArrayList<GuideData>()

    fun doRefresh(guideList: ArrayList<GuideData>) {
        // Only the reference is stored, so the caller's later edits to this list appear only after
        // another notify call.
        this.guideList = guideList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mBinding = ItemGuidesBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(mBinding)
    }

    override fun getItemCount(): Int {
        return guideList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Indexing by position holds because getItemCount returns guideList.size for the same
        // list.
        holder.setDataToView(position, guideList[position])
    }

    interface GuideItemActions {
        fun onGuideItemClick(position: Int)
    }

    inner class ViewHolder(val mBinding: ItemGuidesBinding) :
        RecyclerView.ViewHolder(mBinding.root), View.OnClickListener {
        fun setDataToView(position: Int, guideData: GuideData) {
            mBinding.tvGuideTitle.text = guideData.guides_title
            mBinding.tvGuideCategory.text = guideData.guides_subtitle
            // If the placeholder cannot be resolved, no load starts and a recycled view keeps its
            // previous image.
            ContextCompat.getDrawable(context, R.drawable.ic_placeholder_recipe)?.let { errorDrawable ->
                mBinding.ivGuide.loadImagePlaceHolder(guideData.guides_photo, errorDrawable)
            }

            // Read on every bind, so a change in subscription state shows on the next redraw
            // without a new list.
            val isSubscribeResult = SharedPrefsHelper.getIntFromPref("'isSubscribe")

            //Subscribed user: nothing is locked
            if (isSubscribeResult == "1") {
                mBinding.ivLock.hide()
                mBinding.ivGuide.foreground = null
            } else if (guideData.is_premium == 1) {
                mBinding.ivLock.show()

                //Apply foreground effect
                mBinding.ivGuide.foreground = context.getDrawable(R.color.black_alpha_25)
            } else {
                // Both branches that hide the lock also clear the foreground, since a recycled
                // holder may still carry dimming from a premium item.
                mBinding.ivLock.hide()
                mBinding.ivGuide.foreground = null
            }

            // Re-setting on each bind is harmless because the holder itself is the listener.
            mBinding.root.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                mBinding.root.id -> {
                    // absoluteAdapterPosition is read at tap time, so the index reflects changes
                    // made since the bind.
                    guideItemActions.onGuideItemClick(absoluteAdapterPosition)
                }
            }
        }

    }

}
