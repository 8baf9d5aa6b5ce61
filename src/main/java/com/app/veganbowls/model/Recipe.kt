/*
 * Gson builds a recipe from JSON: its name, a premium flag held as an Int, its photos and its
 * category names.
 */
package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class Recipe(
    @SerializedName("recipe_name")
    var recipe_name: String,

    @SerializedName("is_premium")
    var is_premium: Int,

    @SerializedName("recipe_photos")
    var recipe_photos: ArrayList<Photos>,

    @SerializedName("recipe_category_name_arr")
    var recipe_category_name_arr: ArrayList<String>,
    var isSelected: Boolean = false
) : Serializable
