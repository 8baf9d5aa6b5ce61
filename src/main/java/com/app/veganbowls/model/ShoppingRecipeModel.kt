/*
 * Holds a shopping list parsed from JSON: the recipe entries under "recipeList" and the user's own
 * items under "personalItems".
 */
package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ShoppingRecipeModel(@SerializedName("recipeList") var shoppingRecipeList:ArrayList<ShoppingRecipeList>,
                               @SerializedName("personalItems") var personalItems:ArrayList<PersonalList>):Serializable
