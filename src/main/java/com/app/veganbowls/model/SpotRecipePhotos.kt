/*
 * Wraps a single photo URL read from the "photo_url" key.
 */
package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SpotRecipePhotos(@SerializedName("photo_url") var photo_url:String):Serializable
