/*
 * Holds the entry list that Gson maps from a feed's JSON.
 */
package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Feed(
    @SerializedName("entry")
    var entry:ArrayList<Entry>
):Serializable
