/*
 * Reads a JSON rows array into a list of RecipeData entries.
 */
package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RecipeListModel(
    @field:SerializedName("rows") var rows: ArrayList<RecipeData>) : Serializable{}
