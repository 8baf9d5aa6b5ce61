/*
 * Maps one JSON object's photo_url string onto a serializable photo entry.
 */
package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RecipeDetailPhotos(
    @field:SerializedName("photo_url") var photo_url: String ): Serializable{

}
