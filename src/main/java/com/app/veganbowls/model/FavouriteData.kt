/*
 * Holds one favourite entry as Gson parses it from JSON, pairing its ids with the nested recipe
 * object.
 */
package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FavouriteData(
    @SerializedName("favorites_id")
    var favorites_id:String,
    @SerializedName("recipe_id")
    var recipe_id:String,
    @SerializedName("recipe")
    var recipe:Recipe
):Serializable
