package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A channel's video search reply (ApiInterface.getYoutubeData). No screen reads it yet.
 */
data class VideoPlayListModel(
    @SerializedName("nextPageToken")
    var nextPageToken: String? = null
) : Serializable
