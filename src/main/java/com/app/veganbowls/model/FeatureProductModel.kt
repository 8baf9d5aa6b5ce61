/*
 * Wraps the list of featured products that Gson reads from the featureProductsData key.
 */
package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FeatureProductModel(
    @SerializedName("featureProductsData")
    var featureProductsData:ArrayList<FeatureProductsData>
):Serializable
