/*
 * Carries the account record exchanged at sign-up. Each property is bound by @SerializedName to
 * its JSON key, and the notification settings come as a nested UserNotification object. Flags and
 * preferences arrive as Int codes rather than booleans.
 */
package com.app.veganbowls.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson fills these properties reflectively, so a key missing from the JSON can leave a
 * non-nullable property null. Java serialization of this record also requires UserNotification to
 * be Serializable.
 */
data class SignUpDataModel(@SerializedName("user_id") var user_id:String,
                           @SerializedName("email") var email:String,
                           @SerializedName("unit_preference") var unit_preference:Int,
                           @SerializedName("user_role") var user_role:Int,
                           @SerializedName("device_model") var device_model:String,
                           @SerializedName("os_version") var os_version:String,
                           @SerializedName("build_version") var build_version:String,
                           @SerializedName("device_token") var device_token:String,
                           @SerializedName("platform_type") var platform_type:Int,
                           @SerializedName("access_token") var access_token:String,
                           @SerializedName("google_client_id") var google_client_id:String,
                           @SerializedName("apple_client_id") var apple_client_id:String,
                           @SerializedName("is_guest") var is_guest:Int,
                           @SerializedName("userNotificationPreference") var userNotificationPreference:UserNotification,
                           @SerializedName("user_login_type") var user_login_type:Int):Serializable
