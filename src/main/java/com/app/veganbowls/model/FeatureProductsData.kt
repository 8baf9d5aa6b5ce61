/*
 * Describes one featured product as Gson parses it from JSON: name, id, thumbnail and product
 * links.
 */
package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The price is held as a Double, while the id is a string.
 */
data class FeatureProductsData(
    @SerializedName("name")
    var name:String,
    @SerializedName("featured_product_id")
    var featured_product_id:String,
    @SerializedName("thumbnail_url")
    var thumbnail_url:String,
    @SerializedName("product_url")
    var product_url:String,
    @SerializedName("product_price")
    var product_price:Double
): Serializable
