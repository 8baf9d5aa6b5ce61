/*
 * Gson reads one CategoryList under categoryList and a list of TagList entries under tagList.
 */
package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class RecipeCategoryListModel(
    @SerializedName("categoryList")
    var categoryList: CategoryList,

    @SerializedName("tagList")
    var tagList: ArrayList<TagList>
) : Serializable
