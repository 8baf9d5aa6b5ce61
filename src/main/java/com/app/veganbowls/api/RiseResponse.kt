/*
 * A Gson-mapped wrapper for status_code, message and data. T sets the payload type, and message
 * may be null.
 */
package com.app.veganbowls.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RiseResponse<T>(

        @SerializedName("status_code")
        val statusCode : Int,
        @SerializedName("message")
        val message : String?,
        @SerializedName("data")
        val data : T


) : Serializable
