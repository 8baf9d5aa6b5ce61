/*
 * Links a shopping-list entry and the user's serving count to the nested recipe held in vb_recipe.
 */
package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ShoppingRecipeList(
    @SerializedName("shopping_list_id")
    var shopping_list_id:String,
    @SerializedName("user_serving_qty")
    var user_serving_qty:Int,
    @SerializedName("vb_recipe")
    var vb_recipe:ShoppingRecipeItem

) :Serializable
