/*
 * Shows a vertical list of aisle categories, where each row holds a title and its own nested
 * RecyclerView of ingredients driven by AisleIngredientAdapter. The outer adapter registers itself
 * as the click listener of each inner adapter. It forwards ingredient clicks unchanged to the
 * OnAisleClick it was given, so both callbacks carry the same five arguments. Data is replaced
 * wholesale through doRefresh, which redraws every row.
 */
package com.app.veganbowls.shopping.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.veganbowls.databinding.ItemAisleBinding
import com.app.veganbowls.model.AisleIngredient
import com.app.veganbowls.model.AisleList

class AisleAdapter(
    val context: Context,
    var aisleList: ArrayList<AisleList>,
    var onAisleClick: OnAisleClick
) : RecyclerView.Adapter<AisleAdapter.ViewHolder>(), AisleIngredientAdapter.OnAisleIngClick {

    /**
     * Holds the inner adapter created most recently; with several rows it refers only to the last
     * one built, not to the adapter of a given row.
     */
    var materialAdapter: AisleIngredientAdapter? = null

    interface OnAisleClick {
        fun onAisleClick(ingredientId: String, isFromSwipe: Boolean, shoppingListItemId: String, recipeIngredientIdList: ArrayList<String>, checked: Boolean)
    }

    /**
     * Swaps the list reference rather than copying it, then redraws all rows because no diff is
     * computed.
     */
    fun doRefresh(aisleList: ArrayList<AisleList>) {
        this.aisleList = aisleList
        notifyDataSetChanged()
    }

    inner class ViewHolder(val mBinding: ItemAisleBinding) : RecyclerView.ViewHolder(mBinding.root) {
        fun setDataToView(position: Int, aisleList: AisleList) {
            mBinding.tvTitle.text = aisleList.category_name

            setMaterialAdapter(mBinding, aisleList.aisleIngredient)
        }
    }

    /**
     * The inner adapter is created only the first time a holder's nested list is set up; a
     * recycled holder keeps its adapter, and only the data is replaced by the doRefresh call
     * below.
     */
    private fun setMaterialAdapter(mBinding: ItemAisleBinding, aisleCategory: ArrayList<AisleIngredient>) {
        if (mBinding.rvMaterial.adapter == null) {
            val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            materialAdapter = AisleIngredientAdapter(context, aisleCategory, this)
            mBinding.rvMaterial.setHasFixedSize(false)
            mBinding.rvMaterial.layoutManager = linearLayoutManager
            mBinding.rvMaterial.adapter = materialAdapter
            // Focus and nested scrolling are turned off on the inner list so it does not take them
            // over from the outer list.
            mBinding.rvMaterial.isFocusable = false
            mBinding.rvMaterial.isNestedScrollingEnabled = false
        }
        (mBinding.rvMaterial.adapter as AisleIngredientAdapter).doRefresh(aisleCategory)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mBinding = ItemAisleBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(mBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setDataToView(position, aisleList[position])
    }

    override fun getItemCount() = aisleList.size

    /**
     * Relay from every inner adapter to the outer listener; isFromSwipe is true for a swipe-item
     * tap and false for a check toggle.
     */
    override fun onAisleIngClick(ingredientId: String, isFromSwipe: Boolean, shoppingListItemId: String, recipeIngredientIdList: ArrayList<String>, checked: Boolean) {
        onAisleClick.onAisleClick(ingredientId, isFromSwipe, shoppingListItemId, recipeIngredientIdList, checked)
    }
}
