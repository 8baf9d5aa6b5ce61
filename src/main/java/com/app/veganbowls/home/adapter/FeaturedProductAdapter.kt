/*
 * Shows featured products as cards with a name, a price and a thumbnail, and passes taps to a
 * ProductListAction by adapter position. doRefresh replaces the list and redraws all cards, and
 * onBindViewHolder hands each product to its holder. The holder formats the price through fmt and
 * changes the card margins only when the given layout manager is a grid.
 */
package com.app.veganbowls.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.veganbowls.databinding.ItemRecipesBinding
import com.app.veganbowls.model.FeatureProductsData
import com.app.veganbowls.utility.loadImage
import com.app.veganbowls.utility.show
import com.intuit.sdp.R
import com.orhanobut.logger.Logger
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class FeaturedProductAdapter(
    val context : Context,
    val layoutManager : RecyclerView.LayoutManager,
    var productListAction : ProductListAction
) : RecyclerView.Adapter<FeaturedProductAdapter.ViewHolder>() {

    interface ProductListAction
    {
        fun onProductClick(position: Int)
    }

    var featureProductsData: ArrayList<FeatureProductsData> = arrayListOf()

    fun doRefresh(featureProductsData: ArrayList<FeatureProductsData>) {
        this.featureProductsData = featureProductsData
        notifyDataSetChanged()
    }

    /**
     * Whole amounts lose their decimals, so 7.0 gives "7". Other amounts get at most two decimals
     * with a dot separator from English symbols, so 3.456 gives "3.46" and 3.5 gives "3.5".
     * Intermediate values are written to the log.
     */
    fun fmt(d: Double): String {
        val twoDecimalForm = DecimalFormat("0.##")
        return if (d % 1 == 0.0) d.toInt().toString() else {
            val dfs = DecimalFormatSymbols.getInstance(Locale.ENGLISH)
            twoDecimalForm.decimalFormatSymbols = dfs
            val digit = String.format("%.2f", d)
            Logger.e("digit11::$digit")
            val digit1 = twoDecimalForm.format(d)
            val digit2 = String.format(digit1)
            Logger.e("digit12::$digit2")
            val d1 = twoDecimalForm.format(d)
            String.format(d1)
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRecipesBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setDataToView(position, featureProductsData[position])
    }

    override fun getItemCount(): Int {
        return featureProductsData.size
    }

    inner class ViewHolder(val mBinding : ItemRecipesBinding) : RecyclerView.ViewHolder(mBinding.root), View.OnClickListener {

        @SuppressLint("SetTextI18n")
        fun setDataToView(position: Int, featureProductsData: FeatureProductsData) {

            // Both texts are made visible on every bind, whatever state a recycled card came in
            // with.
            mBinding.tvPrice.show()
            mBinding.tvRecipe.show()

            // A price of 4.5 appears as "$4.5".
            mBinding.tvPrice.text = "$"+fmt(featureProductsData.product_price)
            mBinding.tvRecipe.text = featureProductsData.name
            mBinding.ivRecipe.loadImage(featureProductsData.thumbnail_url)

            setParentLayoutParams()

            mBinding.root.setOnClickListener(this)

        }

        private fun setParentLayoutParams() {

            // Only a GridLayoutManager changes the card's params, and any other layout manager
            // leaves the inflated ones in place.
            when (layoutManager) {
                is GridLayoutManager -> {
                    val layout = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                    // The same 8sdp margin is applied on all four sides of the card.
                    val margin = context.resources.getDimensionPixelSize(R.dimen._8sdp)
                    layout.setMargins(margin, margin, margin, margin)
                    mBinding.cvParent.layoutParams = layout
                }
            }
        }

        override fun onClick(v: View?) {
            // The position is read at tap time, not at bind time, so it follows moves made after
            // binding, and it can be NO_POSITION if the item was removed.
            productListAction.onProductClick(absoluteAdapterPosition)
        }
    }
}
