package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A playlist's items reply (ApiInterface.getAllYoutubeData). No screen reads it yet.
 */
data class VideosModelClass(
    @SerializedName("items")
    var items: ArrayList<Item>? = null
) : Serializable {

    class Item : Serializable
}
