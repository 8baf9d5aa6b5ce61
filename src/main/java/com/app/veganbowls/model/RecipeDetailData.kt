/*
 * Holds one recipe's full detail as Gson parses it from JSON. Each @field:SerializedName sets the
 * JSON key that Gson reads into that property's backing field. Nested objects and arrays become
 * RecipeCategory, RecipeDetailPhotos, IngredientSection and InstructionsSection instances, and
 * recipe_category_name_arr becomes a list of strings.
 */
package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of an instance also writes every nested object, so RecipeCategory,
 * IngredientSection and InstructionsSection must be Serializable too, or writing it throws
 * NotSerializableException.
 */
data class RecipeDetailData(

    @field:SerializedName("recipe_name") var recipe_name: String,
    @field:SerializedName("recipe_category_id") var recipe_category_id: String,
    @field:SerializedName("description") var description: String,
    @field:SerializedName("is_premium") var is_premium: Int,
    @field:SerializedName("contributor_type") var contributor_type: Int,
    @field:SerializedName("contributor_name") var contributor_name: String,
    @field:SerializedName("contributor_url") var contributor_url: String,
    @field:SerializedName("contributor_id") var contributor_id: String,
    @field:SerializedName("contributor_profile") var contributor_profile: String,
    @field:SerializedName("serving_size") var serving_size: Int,
    @field:SerializedName("video_url") var video_url: String,
    @field:SerializedName("send_notification") var send_notification: Int,
    @field:SerializedName("status") var status: Int,
    @field:SerializedName("like_count") var like_count: Int,
    @field:SerializedName("vb_recipe_category") var vb_recipe_category: RecipeCategory,
    @field:SerializedName("recipe_photos") var recipe_photos: ArrayList<RecipeDetailPhotos>,
    @field:SerializedName("ingredient_section") var ingredient_section: ArrayList<IngredientSection>,
    @field:SerializedName("instructions_section") var instructions_section: ArrayList<InstructionsSection>,
    @field:SerializedName("recipe_category_name_arr") var recipe_category_name_arr: ArrayList<String> ) :
    Serializable{

}
