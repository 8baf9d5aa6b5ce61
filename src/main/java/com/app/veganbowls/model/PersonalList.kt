/*
 * Gson fills one user ingredient entry from JSON, and Serializable allows Java serialization.
 */
package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PersonalList(
    @SerializedName("user_ingredient_id")
    var user_ingredient_id: String,

    @SerializedName("ingredient_name")
    var ingredient_name: String,

    @SerializedName("is_checked")
    var isChecked: Boolean = false

) : Serializable
