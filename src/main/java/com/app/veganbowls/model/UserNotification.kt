/*
 * Holds the user's notification switches per category; MyFirebaseMessagingService posts a recipe,
 * guide, product or general push only when the matching field equals 1.
 */
package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UserNotification(
    @SerializedName("new_recipe")
    var new_recipe: Int,

    @SerializedName("new_guide")
    var new_guide: Int,

    @SerializedName("new_products")
    var new_products: Int,

    @SerializedName("general_announcements")
    var general_announcements: Int) : Serializable
