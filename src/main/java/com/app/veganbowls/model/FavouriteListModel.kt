/*
 * Wraps the favourites list that Gson reads from the userfavoriteRecipeData JSON key.
 */
package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FavouriteListModel (
    @SerializedName("userfavoriteRecipeData")
    var favouriteData: ArrayList<FavouriteData>
):Serializable
