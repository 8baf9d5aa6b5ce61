/*
 * Wraps only a category name and is the category type of LatestRecipeData.
 */
package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LatestRecipeCategory(@SerializedName("category_name")
                                var category_name:String):Serializable{

}
