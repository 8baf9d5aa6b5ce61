/*
 * Pairs a video's title with its URL, read from the "video_title" and "video_url" JSON keys.
 */
package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SpotLightVideoData(@SerializedName("video_title") var video_title:String,
                              @SerializedName("video_url") var video_url:String):Serializable
