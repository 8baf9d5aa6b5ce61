/*
 * Pairs a tag id and name read from JSON with an isSelected flag that starts false when
 * constructed in Kotlin.
 */
package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TagList(
    @SerializedName("tag_id")
    var tag_id: String,

    @SerializedName("tag_name")
    var tag_name: String,

    var isSelected: Boolean = false) : Serializable
