/*
 * Names one section of ingredients and holds its Ingredient list, which Gson parses from the keys
 * in the annotations.
 */
package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class IngredientSection(
    @SerializedName("ingredient_section_id") var ingredient_section_id: String,
    @SerializedName("section_name") var section_name: String,
    @SerializedName("ingredient") var ingredient: ArrayList<Ingredient>
): Serializable
