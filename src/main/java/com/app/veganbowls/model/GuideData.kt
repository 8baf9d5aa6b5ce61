/*
 * Describes one guide as Gson parses it from JSON: id, photo, title, subtitle, body text and
 * creation time.
 */
package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * is_premium is an Int flag, and created_datetime is kept as an unparsed string.
 */
data class GuideData(
    @SerializedName("guides_id")
    var guides_id:String,
    @SerializedName("guides_photo")
    var guides_photo:String,
    @SerializedName("guides_title")
    var guides_title:String,
    @SerializedName("guides_subtitle")
    var guides_subtitle:String,
    @SerializedName("guides_text")
    var guides_text:String ,
    @SerializedName("is_premium")
    var is_premium:Int,
    @SerializedName("created_datetime")
    var created_datetime:String
):Serializable
