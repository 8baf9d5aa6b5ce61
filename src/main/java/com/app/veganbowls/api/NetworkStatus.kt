/*
 * Models request states as a sealed hierarchy, so a when over NetworkStatus can cover Running, the
 * three success shapes and Failed without an else branch.
 */
package com.app.veganbowls.api

sealed class NetworkStatus {
    data class Running(val msg: String = "Running") : NetworkStatus()
    data class Success(val msg: String = "",val apiName: String? = "", val data: Any? = null,val other: Any? = null) : NetworkStatus()
    data class SuccessApi(val msg: String = "", val data: Any? = null) : NetworkStatus()
    data class SuccessText(val msg: String = "", val data:  String) : NetworkStatus()
    data class Failed(val msg: String = "Server is temporary down! Please try after sometime.",val id: Int? =0) : NetworkStatus()
}
