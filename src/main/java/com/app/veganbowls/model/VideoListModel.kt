/*
 * Wraps a single Feed object read from the JSON key feed.
 */
package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class VideoListModel(
        @SerializedName("feed")
    var feed:Feed
):Serializable
