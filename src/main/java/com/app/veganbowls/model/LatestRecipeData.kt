/*
 * Describes one recipe as Gson reads it, with its category as a nested object and its photos as a
 * list of objects that each carry one URL.
 */
package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * is_premium is kept as an integer flag and created_datetime as an unparsed string, just as they
 * arrive in the JSON.
 */
data class LatestRecipeData(@SerializedName("recipe_id")
                            var recipe_id: String,
                            @SerializedName("recipe_name")
                            var recipe_name: String,
                            @SerializedName("is_premium")
                            var is_premium: Int,
                            @SerializedName("created_datetime")
                            var created_datetime: String,
                            @SerializedName("vb_recipe_category")
                            var vb_recipe_category:LatestRecipeCategory,
                            @SerializedName("recipe_photos")
                            var recipe_photos:ArrayList<LatestRecipePhotos>):Serializable {

}
