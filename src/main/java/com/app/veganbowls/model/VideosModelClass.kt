package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A playlist's items reply (ApiInterface.getAllYoutubeData).
 */
data class VideosModelClass(
    @SerializedName("nextPageToken")
    var nextPageToken: String? = null,
    @SerializedName("items")
    var items: ArrayList<Item>? = null
) : Serializable {

    data class Item(
        @SerializedName("snippet")
        var snippet: Snippet? = null,
        @SerializedName("contentDetails")
        var contentDetails: ContentDetails? = null
    ) : Serializable

    data class Snippet(
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("publishedAt")
        var publishedAt: String? = null
    ) : Serializable

    data class ContentDetails(
        @SerializedName("videoId")
        var videoId: String? = null
    ) : Serializable
}
