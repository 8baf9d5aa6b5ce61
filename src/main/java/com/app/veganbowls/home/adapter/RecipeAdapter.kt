/*
 * Feeds a RecyclerView with recipe cards built from a list of RecipeData, each showing the recipe
 * name and first photo. A caller hands in the list through doRefresh, which must happen before the
 * view asks for a count, and every bind then reads that same list. Whether a card shows a lock and
 * a dimmed image depends on a subscription value in shared preferences and the recipe's is_premium
 * flag. A grid layout manager also gives each card full-width params with equal margins. Taps on a
 * card go back to the caller through RecipeItemActions with that recipe's details.
 */
package com.app.veganbowls.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.veganbowls.R
import com.app.veganbowls.databinding.ItemRecipesBinding
import com.app.veganbowls.model.RecipeData
import com.app.veganbowls.utility.hide
import com.app.veganbowls.utility.loadImagePlaceHolder
import com.app.veganbowls.utility.show
import com.app.veganbowls.utility.SharedPrefsHelper

class RecipeAdapter(
    val context: Context,
    val layoutManager: RecyclerView.LayoutManager,
    val recipeItemActions: RecipeItemActions
) : RecyclerView.Adapter<RecipeAdapter.ViewHolder>() {

    /**
     * Set only by doRefresh; calling getItemCount or binding before the first refresh throws,
     * because the lateinit property is still uninitialized.
     */
    private lateinit var recipeList: ArrayList<RecipeData>

    interface RecipeItemActions {
        // isPremium carries the raw is_premium value, where 1 marks a premium recipe.
        fun onRecipeItemClick(position: Int, recipeId: String, recipeName: String, isPremium: Int)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun doRefresh(recipeList: ArrayList<RecipeData>) {
        this.recipeList = recipeList
        // Rebinds every visible row, since no diff of the old and new lists is made.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRecipesBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setDataToView(position, recipeList[position])
    }

    override fun getItemCount(): Int {
        return recipeList.size
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    inner class ViewHolder(val mBinding: ItemRecipesBinding) : RecyclerView.ViewHolder(mBinding.root),
        View.OnClickListener {

        fun setDataToView(position: Int, recipeData: RecipeData) {
            // Holders are reused, so each bind resets the lock and text before the branches below
            // set the final state.
            mBinding.ivLock.hide()
            mBinding.tvRecipe.show()
            mBinding.tvRecipe.text = recipeData.recipe_name

            val myLoadDrawable =
                ContextCompat.getDrawable(context, R.drawable.ic_placeholder_recipe)
            // If the placeholder drawable can't be resolved, no image load starts and the view
            // keeps whatever it showed before.
            myLoadDrawable?.let {
                // A recipe without photos shows the placeholder.
                mBinding.ivRecipe.loadImagePlaceHolder(
                    recipeData.recipe_photos.firstOrNull()?.photo_url ?: it,
                    it
                )
            }

            setParentLayoutParams()
            // Subscribers see every recipe unlocked; otherwise premium recipes get a lock and a dimmed image
            if(SharedPrefsHelper.getIntFromPref("'isSubscribe") == "1"){
                mBinding.ivLock.hide()
                mBinding.ivRecipe.foreground = null
            }else{
                // Reads the same item as recipeData, since onBindViewHolder passes
                // recipeList[position].
                if (recipeList[position].is_premium == 1) {
                    mBinding.ivLock.show()
                    mBinding.ivRecipe.foreground = context.getDrawable(R.color.black_alpha_25)
                } else {
                    mBinding.ivLock.hide()
                    mBinding.ivRecipe.foreground = null
                }
            }

            mBinding.root.setOnClickListener(this)
        }

        private fun setParentLayoutParams() {
            // Only grids change the card's params; any other layout manager keeps those from the
            // item layout.
            if (layoutManager is GridLayoutManager) {
                val layoutParam = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                // The same margin goes on all four sides, so two adjacent grid cards end up twice
                // this far apart.
                val margin = context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._8sdp)
                layoutParam.setMargins(margin, margin, margin, margin)
                mBinding.cvParent.layoutParams = layoutParam
            }
        }

        override fun onClick(view: View?) {
            // Right after a refresh, before the next layout, the row has no position yet.
            if (view != null && absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                when (view.id) {
                    // Only a tap on the card root is forwarded.
                    mBinding.root.id -> {
                        // Uses the position at tap time, not at bind time, so a row that moved
                        // since binding still reports its current recipe.
                        recipeItemActions.onRecipeItemClick(
                            absoluteAdapterPosition,
                            recipeList[absoluteAdapterPosition].recipe_id,
                            recipeList[absoluteAdapterPosition].recipe_name,
                            recipeList[absoluteAdapterPosition].is_premium
                        )
                    }
                }
            }
        }
    }
}
