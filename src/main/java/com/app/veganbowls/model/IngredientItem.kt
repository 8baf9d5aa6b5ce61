/*
 * Carries an ingredient's id, name and selection flag, which Gson reads from the JSON keys in the
 * annotations.
 */
package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class IngredientItem(
    @SerializedName("ingredient_id") var ingredient_id: String,
    @SerializedName("ingredient_name") var ingredient_name: String,
    @SerializedName("is_selected") var is_selected: Boolean
): Serializable
