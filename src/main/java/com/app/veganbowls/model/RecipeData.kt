/*
 * Holds one recipe read from JSON by Gson, with each property bound to the key named in its
 * annotation, and marked Serializable so an instance can be serialized as one whole object.
 */
package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of an instance also needs RecipeListPhoto to be Serializable, since
 * recipe_photos holds those objects.
 */
data class RecipeData(

  @SerializedName("recipe_id")
  var recipe_id: String,

  @SerializedName("recipe_name")
  var recipe_name: String,

  @SerializedName("recipe_category_id")
  var recipe_category_id: String,

  @SerializedName("is_premium")
  var is_premium: Int,

  @SerializedName("send_notification")
  var send_notification: Int,

  @SerializedName("recipe_photos")
  var recipe_photos: ArrayList<RecipeListPhoto>,

  @SerializedName("recipe_category_id_arr")
  var recipe_category_id_arr: ArrayList<String> = ArrayList<String>(),

  @SerializedName("tag_id_arr")
  var tag_id_arr: ArrayList<String>

) : Serializable
