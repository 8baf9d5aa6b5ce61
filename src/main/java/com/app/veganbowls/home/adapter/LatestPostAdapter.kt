/*
 * Shows recipe cards for a latest-posts row and sends taps to LatestPostListActions with the
 * holder's adapter position. The row count is fixed at five and does not follow recipeList.
 * Binding only sets the click listener, so each card keeps the content its inflated layout
 * provides.
 */
package com.app.veganbowls.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.veganbowls.databinding.ItemRecipesBinding

class LatestPostAdapter(
    val context: Context,
    val latestPostListActions: LatestPostListActions
) : RecyclerView.Adapter<LatestPostAdapter.ViewHolder>() {

    var recipeList = ArrayList<String>()
    fun doRefresh(recipeList: ArrayList<String>) {
        this.recipeList = recipeList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mBinding = ItemRecipesBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(mBinding)
    }

    /**
     * Constant count: five rows appear even before doRefresh is called.
     */
    override fun getItemCount(): Int = 5

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setDataToView(position)
    }

    interface LatestPostListActions {
        fun onClickOfLatestPost(pos: Int)
    }

    inner class ViewHolder(val mBinding: ItemRecipesBinding) :
        RecyclerView.ViewHolder(mBinding.root), View.OnClickListener {

        fun setDataToView(position: Int) {
            mBinding.root.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                mBinding.root.id -> {
                    // The position is taken when the tap happens, not when the card was bound.
                    latestPostListActions.onClickOfLatestPost(absoluteAdapterPosition)
                }
            }
        }

    }
}
