/*
 * Wraps one RecipeDetailData under the JSON key recipeData, with Int is_favorite and is_liked
 * values read from the same object.
 */
package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RecipeDetailModel(

    @field:SerializedName("is_favorite") var is_favorite: Int,
    @field:SerializedName("is_liked") var is_liked: Int,
    @field:SerializedName("recipeData") var recipeData: RecipeDetailData) :  Serializable{

}
