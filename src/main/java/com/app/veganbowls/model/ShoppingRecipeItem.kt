/*
 * Describes one recipe inside a shopping list, which Gson maps from JSON and Java serialization
 * can carry whole.
 */
package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * ingredient_section reads the JSON key ingredientSection, which is camel case unlike the other
 * keys.
 */
data class ShoppingRecipeItem(
   @SerializedName("recipe_id")
   var recipe_id:String,
   @SerializedName("recipe_name")
   var recipe_name:String,
   @SerializedName("serving_size")
   var serving_size:Int,
   @SerializedName("is_premium")
   var is_premium:Int,
   @SerializedName("recipe_photos")
   var recipe_photos:ArrayList<PhotosList>,
   @SerializedName("ingredientSection")
   var ingredient_section:ArrayList<IngredientShoppingSection>

) :Serializable
