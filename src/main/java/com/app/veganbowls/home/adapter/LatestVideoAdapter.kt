/*
 * Binds Entry items to video tiles whose thumbnail URL is built from the entry's videoId. The
 * title is shown only when it is non-empty. Taps call the onVideoClick lambda with the bound
 * position and that videoId. doRefresh replaces the whole list and redraws every row.
 * setParentLayoutParams, when run under a GridLayoutManager, gives clParent full width, content
 * height and equal margins.
 */
package com.app.veganbowls.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.veganbowls.databinding.ItemLatestVideoBinding
import com.app.veganbowls.model.Entry
import com.app.veganbowls.utility.hide
import com.app.veganbowls.utility.loadImage
import com.app.veganbowls.utility.show

class LatestVideoAdapter(
    val context: Context,
    val layoutManager: RecyclerView.LayoutManager,
    val onVideoClick: (position: Int,videoId: String) -> Unit
) :
    RecyclerView.Adapter<LatestVideoAdapter.ViewHolder>() {

    /**
     * Starts empty, so no rows appear until the first doRefresh; being private, it changes only
     * through that method.
     */
    private var dataList: List<Entry> = mutableListOf()
    fun doRefresh(dataList: List<Entry>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLatestVideoBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setDataToView(position, dataList[position])
    }

    inner class ViewHolder(private val binding: ItemLatestVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setDataToView(position: Int,data: Entry) {
            val url = "http://img.youtube.com/vi/" + data.videoId + "/" + 0 + ".jpg"

            binding.ivLatestVideo.loadImage(url)

            // Captured with the bind-time position by the click lambda below.
            val videoId = data.videoId
            if (data.title.isNotEmpty()) {
                // a recycled holder may have hidden the title before
                binding.tvVideoTitle.show()
                binding.tvVideoTitle.text = data.title
            } else
                binding.tvVideoTitle.hide()

            // Each bind replaces the earlier listener, so a recycled tile never reports a previous
            // item's id.
            itemView.setOnClickListener {
                onVideoClick.invoke(position,videoId)
            }
        }

        private fun setParentLayoutParams() {

            when (layoutManager) {
                is GridLayoutManager -> {
                    val layoutParams =
                        FrameLayout.LayoutParams(
                            FrameLayout
                                .LayoutParams.MATCH_PARENT,
                            FrameLayout
                                .LayoutParams.WRAP_CONTENT
                        )
                    val margin = context.resources
                        .getDimensionPixelSize(com.intuit.sdp.R.dimen._8sdp)
                    // Equal margins on all four sides leave twice the margin between neighbouring
                    // grid tiles.
                    layoutParams.setMargins(margin, margin, margin, margin)
                    binding.clParent.layoutParams = layoutParams
                }
            }
        }

    }
}
