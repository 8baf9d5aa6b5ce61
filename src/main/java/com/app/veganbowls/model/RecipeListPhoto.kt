/*
 * Holds a single photo_url string read by Gson, the same shape as RecipeDetailPhotos.
 */
package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RecipeListPhoto(
    @field:SerializedName("photo_url") var photo_url: String): Serializable{

}
