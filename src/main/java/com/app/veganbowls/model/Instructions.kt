/*
 * Describes one recipe step as Gson reads it, with its text, its position and whether it is
 * selected.
 */
package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The sort_order property is read from the JSON key instruction_sort_order, not from a key named
 * sort_order.
 */
data class Instructions(@SerializedName("recipe_method_id")
                        var recipe_method_id: String,
                        @SerializedName("description")
                        var description: String,
                        @SerializedName("instruction_sort_order")
                        var sort_order: Int,
                        @SerializedName("is_selected")
                        var is_selected: Boolean
                        ):
    Serializable{

}
