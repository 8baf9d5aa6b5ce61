/*
 * Groups shopping ingredients under one named section, which Gson fills from the JSON keys named
 * in each annotation.
 */
package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property is a var and the ingredient list is a mutable ArrayList.
 */
data class IngredientShoppingSection(@SerializedName("ingredient_section_id")
                                     var ingredient_section_id: String,
                                     @SerializedName("section_name")
                                     var section_name: String,
                                     @SerializedName("ingredient")
                                     var ingredient:ArrayList<ShoppingIngredient>):Serializable{

}
