/*
 * Groups a list of AisleIngredient under one category name, read by Gson from the keys
 * category_name and ingredient.
 */
package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AisleList(
    @SerializedName("category_name")
    var category_name: String,
    @SerializedName("ingredient")
    var aisleIngredient: ArrayList<AisleIngredient>
):Serializable
