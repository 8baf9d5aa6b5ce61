/*
 * Pairs a link's rel value with its href, and Gson reads both as plain strings.
 */
package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Link(@SerializedName("rel")
                var rel:String,
                @SerializedName("href")
                var href:String):Serializable {

}
