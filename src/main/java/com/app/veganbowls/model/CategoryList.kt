/*
 * Gson reads the "rows" array into a list of CategoryData items.
 */
package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName

data class CategoryList(
    @SerializedName("rows")
    var rows:ArrayList<CategoryData>)
