/*
 * Pairs a recipe id with its list of ingredient models.
 */
package com.app.veganbowls.model

import java.io.Serializable
import java.util.ArrayList

data class ShoppingModel(
    var recipeId: String,
    var ingredientModel: ArrayList<IngredientModel>
) : Serializable
