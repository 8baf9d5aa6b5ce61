/*
 * One FAQ item that Gson reads with an id, a title, description text and an integer sort order.
 */
package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only sort_order is numeric, and every other field is kept as a String.
 */
data class FaqData(
    @SerializedName("faq_id")
    var faq_id:String,
    @SerializedName("title")
    var title:String,
    @SerializedName("description")
    var description:String,
    @SerializedName("sort_order")
    var sort_order:Int):Serializable
