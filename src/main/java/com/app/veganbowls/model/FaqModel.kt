/*
 * Gson-mapped FAQ response holding a count plus the "rows" array, exposed as FaqList.
 */
package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FaqModel(
    @SerializedName("count")
    var count:Int,
    @SerializedName("rows")
    var FaqList:ArrayList<FaqData>
):Serializable
