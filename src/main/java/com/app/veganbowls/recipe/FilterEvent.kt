/*
 * Joins the selected tag and category names into comma-separated strings, puts them in a Bundle
 * and sends it through the fragment's addEvent as a filter event, which happens only when at least
 * one category is selected.
 */
package com.app.veganbowls.recipe

import android.os.Bundle
import android.util.Log
import com.app.veganbowls.utility.Globals

internal suspend fun RecipeFragment.doEventFilters(
    selectedTagIdList: ArrayList<String>,
    selectedTagNameList: ArrayList<String>,
    selectedCategoryIdList: ArrayList<String>,
    selectedCategoryNameList: ArrayList<String>
) {
    val params = Bundle()
    var tagNameList = ""
    if (!selectedTagIdList.isNullOrEmpty()) {
        // Loops over the id list's size but reads names, e.g. names [A, B] build "A,B," and the
        // trailing comma is then cut to give "A,B".
        for (i in 0 until selectedTagIdList.size) {
            tagNameList = tagNameList + (selectedTagNameList[i]) + ","
        }
    }
    if (tagNameList != "") {
        tagNameList = tagNameList.substring(0, tagNameList.length - 1)
        params.putString("filter_tags_name", tagNameList)
        Log.e("mTAG", "tagNameList: " + tagNameList)
    }

    var categoryNameList = ""
    if (!selectedCategoryIdList.isNullOrEmpty()) {

        for (i in 0 until selectedCategoryIdList.size) {
            categoryNameList = categoryNameList + selectedCategoryNameList[i] + ","
        }

        if (categoryNameList != "") {
            categoryNameList = categoryNameList.substring(0, categoryNameList.length - 1)
            params.putString("filter_categories_name", categoryNameList)
            Log.e("mTAG", "categoryNameList: " + params)
            addEvent(Globals.VeganBowlEvents.filterItem,params)
        }
    }
}
