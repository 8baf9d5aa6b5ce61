/*
 * Describes a featured recipe read from JSON: its id, its name, an is_premium Int and a list of
 * SpotRecipePhotos, each holding one photo URL.
 */
package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SpotLightRecipe(@SerializedName("recipe_id") var recipe_id:String,
                           @SerializedName("recipe_name") var recipe_name:String,
                           @SerializedName("is_premium") var is_premium:Int,
                           @SerializedName("recipe_photos") var recipe_photos:ArrayList<SpotRecipePhotos>):Serializable
