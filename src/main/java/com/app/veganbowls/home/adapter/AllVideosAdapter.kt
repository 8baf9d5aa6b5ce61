/*
 * Binds a list of Entry items to video rows, each showing a thumbnail and a title and reporting
 * taps through onVideoClick. doRefresh swaps in a whole new list and redraws every row, and
 * onBindViewHolder passes each item with its position to the holder.
 */
package com.app.veganbowls.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.veganbowls.databinding.ItemAllVideosBinding
import com.app.veganbowls.model.Entry
import com.app.veganbowls.utility.hide
import com.app.veganbowls.utility.loadImage
import com.app.veganbowls.utility.show

class AllVideosAdapter(
    val context: Context,
    val layoutManager: RecyclerView.LayoutManager,
    val onVideoClick: (Int,String) -> Unit
) : RecyclerView.Adapter<AllVideosAdapter.ViewHolder>() {


    private var dataList : List<Entry> = ArrayList()

    /**
     * Replaces the list as a whole, so an empty list clears all rows.
     */
    fun doRefresh(dataList : List<Entry>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewHolderBinding = ItemAllVideosBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return ViewHolder(viewHolderBinding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setDataToView(position, dataList[position])
    }

    inner class ViewHolder(private val binding: ItemAllVideosBinding) :

        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
        fun setDataToView(position: Int, data: Entry) {
            // The cover image address is built from the entry's videoId, so each row's thumbnail
            // follows its id.
            val imageCoverLink = "http://img.youtube.com/vi/${data.videoId}/0.jpg"
            binding.ivLatestVideo.loadImage(imageCoverLink)

            val videoId = data.videoId

                if (data.title.isNotEmpty()){
                    // a recycled holder may have hidden the title before
                    binding.tvVideoTitle.show()
                    binding.tvVideoTitle.text = data.title
                }else{
                    binding.tvVideoTitle.hide()
                }
            // The listener captures the position and id at bind time, and it is replaced on every
            // bind, so a recycled row never reports an old item.
            itemView.setOnClickListener {
                onVideoClick(position,videoId)
            }

        }
    }
}
