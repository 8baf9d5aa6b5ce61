/*
 * Holds one category name that Gson reads from the category_name key.
 */
package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RecipeCategory(
    @SerializedName("category_name")
    var category_name: String
) : Serializable
