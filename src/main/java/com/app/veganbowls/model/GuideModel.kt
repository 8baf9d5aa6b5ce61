/*
 * Wraps the guides list that Gson reads from the guidesData key.
 */
package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GuideModel(
    @SerializedName("guidesData")
    var guidesData:ArrayList<GuideData>
):Serializable
