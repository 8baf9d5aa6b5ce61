/*
 * Gson maps the JSON "name" and "uri" keys onto these two strings.
 */
package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Author (
    @SerializedName("name")
    var name:String,
    @SerializedName("uri")
    var uri:String
):Serializable
