/*
 * Lists FAQ entries as expandable rows. doRefresh stores the list and triggers a full redraw. Each
 * bound row shows the title and the description rendered from HTML with tappable links. Tapping
 * the question or either icon toggles the answer. The list is lateinit, so doRefresh must run
 * before the RecyclerView asks for the item count.
 */
package com.app.veganbowls.settings.faq

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.veganbowls.R
import com.app.veganbowls.databinding.ItemFaqBinding
import com.app.veganbowls.model.FaqData
import com.app.veganbowls.utility.hide
import com.app.veganbowls.utility.show

class FAQAdapter(val context: Context) :
    RecyclerView.Adapter<FAQAdapter.ViewHolder>() {

    private lateinit var faqList: ArrayList<FaqData>

    fun doRefresh(faqList: ArrayList<FaqData>) {
        // Keeps a reference to the caller's list rather than a copy, so changes the caller makes
        // to it later show on the next notify.
        this.faqList = faqList
        // Rebinds every visible row instead of working out which items changed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemFaqBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setDataToView(position, faqList[position])
    }

    override fun getItemCount(): Int {
        return faqList.size
    }

    inner class ViewHolder(val binding: ItemFaqBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun setDataToView(position: Int, faqData: FaqData) {
            binding.tvQuestion.text = faqData.title
            // Legacy mode separates block elements such as paragraphs with blank lines. The trim
            // removes leading and trailing whitespace, such as the newlines after a closing
            // paragraph.
            binding.tvAnswer.text =
                HtmlCompat.fromHtml(faqData.description, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    .trim()
            // Without this movement method, links in the rendered HTML would show as text but
            // would not react to taps.
            binding.tvAnswer.movementMethod = LinkMovementMethod.getInstance()

            // The holder itself is the listener for all three views. It is set again on every
            // bind, which replaces the previous listener.
            binding.tvQuestion.setOnClickListener(this)
            binding.ivOpen.setOnClickListener(this)
            binding.ivClose.setOnClickListener(this)
        }

        // Toggles the answer and swaps the open/close icons
        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.tvQuestion, R.id.ivOpen, R.id.ivClose -> {
                    // The answer's visibility is the only toggle state. setDataToView does not set
                    // it, so a reused holder keeps the expanded or collapsed state its previous
                    // row left behind.
                    if (binding.tvAnswer.visibility == View.VISIBLE) {
                        binding.tvAnswer.hide()
                        binding.ivOpen.hide()
                        binding.ivClose.show()
                    } else {
                        binding.tvAnswer.show()
                        binding.ivOpen.show()
                        binding.ivClose.hide()
                    }
                }
            }
        }
    }
}
