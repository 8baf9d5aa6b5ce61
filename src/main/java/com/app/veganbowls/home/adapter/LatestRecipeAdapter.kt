/*
 * Binds LatestRecipeData items to recipe cards showing a name, the first photo, and a lock with a
 * dimming overlay driven by a stored subscription value and the item's premium flag. The layout
 * manager passed in is checked on every bind. Under a GridLayoutManager each card gets full-width,
 * wrap-height params with equal margins; other managers leave the inflated params untouched.
 * doRefresh swaps the whole list and redraws it, and taps flow through onClick to
 * RecipeItemActions with the current adapter position.
 */
package com.app.veganbowls.home.adapter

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
import com.app.veganbowls.model.LatestRecipeData
import com.app.veganbowls.utility.SharedPrefsHelper
import com.app.veganbowls.utility.hide
import com.app.veganbowls.utility.loadImagePlaceHolder
import com.app.veganbowls.utility.show

class LatestRecipeAdapter(
    val context: Context,
    val layoutManager: RecyclerView.LayoutManager,
    val recipeItemActions: RecipeItemActions
) : RecyclerView.Adapter<LatestRecipeAdapter.ViewHolder>() {


    /**
     * Read by both getItemCount and onBindViewHolder, so every bound position lies within this
     * list.
     */
    var recipeList = ArrayList<LatestRecipeData>()
    fun doRefresh(recipeList: ArrayList<LatestRecipeData>) {
        this.recipeList = recipeList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mBinding = ItemRecipesBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(mBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setDataToView(position, recipeList[position])
    }

    override fun getItemCount(): Int = recipeList.size

    interface RecipeItemActions {
        fun onRecipeItemClick(position: Int)
    }

    inner class ViewHolder(val mBinding: ItemRecipesBinding) :
        RecyclerView.ViewHolder(mBinding.root), View.OnClickListener {

        fun setDataToView(position: Int, latestRecipeData: LatestRecipeData) {
            mBinding.tvRecipe.show()
            mBinding.tvRecipe.text = latestRecipeData.recipe_name
            // A recipe without photos shows the placeholder. If the placeholder drawable is null,
            // no image load happens for this bind.
            ContextCompat.getDrawable(context, R.drawable.ic_placeholder_recipe)?.let { errorDrawable ->
                mBinding.ivRecipe.loadImagePlaceHolder(
                    latestRecipeData.recipe_photos.firstOrNull()?.photo_url ?: errorDrawable, errorDrawable
                )
            }
            // Fetched on each bind, so the lock state follows the stored value at redraw time.
            val isSubscribeResult = SharedPrefsHelper.getIntFromPref("'isSubscribe")

            //Subscribed user: nothing is locked
            if (isSubscribeResult == "1") {
                mBinding.ivLock.hide()
                mBinding.ivRecipe.foreground = null
            } else if (latestRecipeData.is_premium == 1) {
                mBinding.ivLock.show()

                //Apply foreground effect
                mBinding.ivRecipe.foreground = context.getDrawable(R.color.black_alpha_25)
            } else {
                // Clearing the foreground here undoes dimming left on a recycled holder by an
                // earlier premium item.
                mBinding.ivLock.hide()
                mBinding.ivRecipe.foreground = null
            }
            // Runs after the content is set; in a grid it replaces cvParent's params on every
            // bind.
            setParentLayoutParams()
            mBinding.root.setOnClickListener(this)
        }

        private fun setParentLayoutParams() {
            when (layoutManager) {
                is GridLayoutManager -> {
                    // Full width lets the card fill its grid span, and wrap height lets it size to
                    // its image and name.
                    val layoutParams =
                        FrameLayout.LayoutParams(
                            FrameLayout
                                .LayoutParams.MATCH_PARENT,
                            FrameLayout
                                .LayoutParams.WRAP_CONTENT
                        )
                    // An equal margin on every side puts twice the margin between neighbouring
                    // cards; for example, 16 px each side gives a 32 px gap.
                    val margin = context.resources
                        .getDimensionPixelSize(com.intuit.sdp.R.dimen._8sdp)
                    layoutParams.setMargins(margin, margin, margin, margin)
                    mBinding.cvParent.layoutParams = layoutParams
                }
            }
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                mBinding.root.id -> {
                    // The adapter position is read at tap time, so inserts or removals since the
                    // bind are reflected.
                    recipeItemActions.onRecipeItemClick(absoluteAdapterPosition)
                }
            }
        }

    }
}
