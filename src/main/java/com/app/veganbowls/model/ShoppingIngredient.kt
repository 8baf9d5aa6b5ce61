/*
 * Holds one shopping-list ingredient row whose annotated fields Gson maps from JSON keys, and
 * which Java serialization can carry whole.
 */
package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ShoppingIngredient(
    @SerializedName("shopping_list_item_id")
    var shopping_list_item_id: String,


    @SerializedName("ingredient_id")
    var ingredient_id: String,


    @SerializedName("ingredient_name")
    var ingredient_name: String,


    @SerializedName("qty")
    var qty: Double,


    @SerializedName("ingredient_subtitle")
    var ingredient_subtitle: String,


    @SerializedName("recipe_ingredients_measurement")
    var recipe_ingredients_measurement: String,


    @SerializedName("recipe_ingredients_measurement_id")
    var recipe_ingredients_measurement_id: String,


    @SerializedName("is_checked")
    var isChecked: Boolean = false,
    var userQty: String,
    var userQtyRational: String,
    var ingredientString: String

    ) : Serializable
