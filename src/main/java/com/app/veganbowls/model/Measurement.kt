/*
 * Gson fills a measurement's id and name from JSON keys, and Serializable allows Java
 * serialization.
 */
package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Measurement(
    @SerializedName("recipe_ingredients_measurement_id")
    var recipe_ingredients_measurement_id: String,

    @SerializedName("name")
    var name: String
) : Serializable
