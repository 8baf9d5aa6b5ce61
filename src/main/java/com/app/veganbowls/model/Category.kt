/*
 * Wraps a single category name read from the "category_name" JSON key.
 */
package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Category(
    @SerializedName("category_name")
    var category_name:String

):Serializable
