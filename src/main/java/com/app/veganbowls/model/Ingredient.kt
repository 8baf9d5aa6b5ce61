/*
 * Describes one ingredient line of a recipe as Gson parses it, with the Measurement and
 * IngredientItem objects nested inside it.
 */
package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * userQty and ingredientString have no SerializedName, so Gson reads them only from JSON keys
 * spelled exactly like these field names.
 */
data class Ingredient(
    @SerializedName("recipe_ingredient_id") var recipe_ingredient_id: String,
    @SerializedName("qty") var qty: Double,
    @SerializedName("ingredient_subtitle") var ingredient_subtitle: String,
    @SerializedName("vb_recipe_ingredients_measurement") var measurement: Measurement,
    @SerializedName("vb_ingredient") var ingredientItem: IngredientItem,
    var userQty: String,
    var ingredientString: String
): Serializable
