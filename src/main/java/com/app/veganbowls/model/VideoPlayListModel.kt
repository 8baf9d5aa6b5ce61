package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A channel's video search reply (ApiInterface.getYoutubeData).
 */
data class VideoPlayListModel(
    @SerializedName("nextPageToken")
    var nextPageToken: String? = null,
    @SerializedName("items")
    var items: ArrayList<Item>? = null
) : Serializable {

    data class Item(
        @SerializedName("id")
        var id: Id? = null,
        @SerializedName("snippet")
        var snippet: VideosModelClass.Snippet? = null
    ) : Serializable

    data class Id(
        @SerializedName("videoId")
        var videoId: String? = null
    ) : Serializable
}
