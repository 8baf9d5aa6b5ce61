/*
 * Bundles four string ids as a Serializable value with no JSON annotations.
 */
package com.app.veganbowls.model

import java.io.Serializable

data class IngredientModel(
    val sectionId: String,
    val ingredientId: String,
    val measurementId: String,
    val recipeIngredientId: String
) : Serializable
