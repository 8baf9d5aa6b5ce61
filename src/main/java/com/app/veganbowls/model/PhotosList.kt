/*
 * Same shape as Photos: one URL read from the photo_url key.
 */
package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PhotosList(
    @SerializedName("photo_url")
    var photo_url: String
) : Serializable
