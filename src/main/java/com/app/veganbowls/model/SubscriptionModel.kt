/*
 * Holds three integer flags that Gson reads from snake_case JSON keys; being Serializable, it can
 * be passed between Android components.
 */
package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SubscriptionModel(
    @SerializedName("is_subscription")
    var is_subscription: Int,

    @SerializedName("introductory_offer_available")
    var introductory_offer_available: Int,

    @SerializedName("promotional_offer_available")
    var promotional_offer_available: Int) : Serializable
