/*
 * Holds a single photo URL, which is one entry in a recipe's photos list.
 */
package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LatestRecipePhotos(@SerializedName("photo_url")
                              var photo_url:String):Serializable{

}
