/*
 * Supplies a ViewPager with one image page per entry in photoList. instantiateItem inflates a
 * page, loads the photo URL, adds the page to the container and returns the root view as the page
 * key. isViewFromObject then matches pages by equality and destroyItem removes that same view.
 */
package com.app.veganbowls.recipe.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.app.veganbowls.databinding.ItemImageViewPagerBinding
import com.app.veganbowls.model.RecipeDetailPhotos
import com.app.veganbowls.utility.loadImage

import java.util.ArrayList

/**
 * One page per recipe photo, for the recipe details' photo pager.
 */
class RecipePagerAdapter(val context: Context, val photoList: ArrayList<RecipeDetailPhotos>) : PagerAdapter() {

    override fun getCount(): Int = photoList.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // attachToParent is false because addView below attaches the page; adding a view that
        // already has a parent throws.
        val binding = ItemImageViewPagerBinding.inflate(LayoutInflater.from(context), container, false)
        binding.ivHeader.loadImage(photoList[position].photo_url)
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
