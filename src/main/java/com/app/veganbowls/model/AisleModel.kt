/*
 * Serializable holder that Gson fills with recipe aisle entries from "recipeData" and personal
 * items from "personalItems".
 */
package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AisleModel(
    @SerializedName("recipeData")
    var aisleList: ArrayList<AisleList>,

    @SerializedName("personalItems")
    var personalItems: ArrayList<PersonalList>
): Serializable
