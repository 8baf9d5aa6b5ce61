/*
 * Serializable category row that Gson maps from the id, name and image URL keys.
 */
package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * isSelected has no SerializedName annotation and defaults to false when built in code.
 */
data class CategoryData(
   @SerializedName("recipe_category_id")
    var recipe_category_id: String,
    @SerializedName("category_name")
    var category_name: String,
    @SerializedName("image_url")
    var image_url: String,
   var isSelected:Boolean=false
):Serializable
