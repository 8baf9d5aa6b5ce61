/*
 * Serializable record for one feed entry with channel and video ids, author, link, title and
 * timestamps.
 */
package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The "yt:" keys need SerializedName because a colon cannot appear in a Kotlin property name, and
 * published and updated stay raw strings.
 */
data class Entry(

    @SerializedName("yt:channelId")
    var channelId: String,
    @SerializedName("author")
    var author: Author,
    @SerializedName("link")
    var link: Link,
    @SerializedName("id")
    var id: String,
    @SerializedName("published")
    var published: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("updated")
    var updated: String,
    @SerializedName("yt:videoId")
    var videoId: String

):Serializable
