/*
 * Groups recipe steps under one named section, with Gson mapping the JSON keys to these
 * properties.
 */
package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The steps stay in the order of the JSON array, and nothing here sorts them by sort_order.
 */
data class InstructionsSection(@SerializedName("instruction_section_id")
                               var instruction_section_id: String,
                               @SerializedName("section_name")
                               var section_name: String,
                               @SerializedName("instructions")
                               var instructions:ArrayList<Instructions>):Serializable{

}
