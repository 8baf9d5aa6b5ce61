/*
 * Stores settings and session data in one private SharedPreferences file, opened when the object
 * is first used. Typed getters return fixed defaults for missing keys. Each setter takes a fresh
 * editor and commits with apply(), which writes asynchronously. User details are stored as Gson
 * JSON under "userData". The auth token is stored under two keys, raw and with a "Bearer " prefix.
 * clear() erases every key.
 */
package com.app.veganbowls.utility

import android.content.Context
import android.content.SharedPreferences
import com.app.veganbowls.model.SignUpDataModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object SharedPrefsHelper
{

    private const val SHARED_PREFS_NAME = "Debug"
    // Evaluated on first access to the object, so App.getInstance() must already return the
    // application by then.
    private val sharedPreferences: SharedPreferences =
        App.getInstance().getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE)



    //STRING PREFERENCE
    fun getStringFromPref(key: String): String
    {
        // A missing key returns "". Storing a null string removes the key, so that also reads back
        // as "".
        return sharedPreferences.getString(key, "").toString()
    }

    fun setStringToPref(key: String, value: String?)
    {
        getEditor().putString(key, value).apply()
    }


    //INTEGER PREFERENCE
    fun getIntFromPref(key: String): String
    {
        // The int is returned as decimal text, and a missing key gives "0".
        return sharedPreferences.getInt(key, 0).toString()
    }

    fun setIntToPref(key: String, value: Int?)
    {
        // A null value throws NullPointerException at the !!.
        getEditor().putInt(key, value!!).apply()
    }

    //BOOLEAN PREFERENCE
    fun getBooleanFromPref(key: String): Boolean
    {
        return sharedPreferences.getBoolean(key, false)
    }

    fun setBooleanToPref(key: String, value: Boolean)
    {
        getEditor().putBoolean(key, value).apply()
    }

    //LONG PREFERENCE
    fun getLongFromPref(key: String): Long
    {
        return sharedPreferences.getLong(key, 0)
    }

    fun setLongToPref(key: String, value: Long)
    {
        getEditor().putLong(key, value).apply()
    }

    fun setFCMToken(token: String?) {
        getEditor().putString("fcmToken", token).apply()
    }

    fun getFCMToken(): String? {
        // A missing key returns the literal "device_token", not null.
        return sharedPreferences.getString("fcmToken", "device_token")
    }

    fun clear(){
        // Removes every key, including the user details and both token entries.
        getEditor().clear().apply()
    }

    private fun getEditor(): SharedPreferences.Editor {
        // Each call creates a new editor, so setAuthToken performs two separate apply() writes.
        return sharedPreferences.edit()
    }


    fun setUserDetails(userMap: SignUpDataModel?) {
        if(userMap!=null) {
            setStringToPref("userData", toJsonString(userMap))
        }else{
            // Passing null removes "userData", so getUserDetails then returns null.
            setStringToPref("userData", null)
        }
    }

    private fun toJsonString(params: SignUpDataModel): String {
        val mapType = object : TypeToken<SignUpDataModel>() {}.type
        return Gson().toJson(params, mapType)
    }

    fun getUserDetails(): SignUpDataModel? {
        return toUserDetails(getStringFromPref("userData"))
    }

    private fun toUserDetails(params: String): SignUpDataModel? {
        // An empty string means no user is stored.
        if (params.isEmpty()) {
            return null
        }
        val mapType = object : TypeToken<SignUpDataModel>() {}.type
        // Malformed JSON makes Gson throw JsonSyntaxException.
        return Gson().fromJson<SignUpDataModel>(params, mapType)
    }

    fun setAuthToken(token: String?) {
        getEditor().putString("access_token", token).apply()
        getEditor().putString("authorization", "Bearer $token").apply()
    }

    var authToken: String?
        @JvmName("authTokenProperty") get() = getAuthToken()
        @JvmName("authTokenProperty") set(value) = setAuthToken(value)

    var userDetails: SignUpDataModel?
        @JvmName("userDetailsProperty") get() = getUserDetails()
        @JvmName("userDetailsProperty") set(value) = setUserDetails(value)

    fun getAccessToken(): String? {
        return sharedPreferences.getString("access_token", "")
    }

    fun getAuthToken(): String? {
        return sharedPreferences.getString("authorization", "")
    }

    fun save(key: String, value: Any?) {
        val editor = getEditor()
        // Boolean, Int, Float, Long, String and Enum are stored. An Enum is stored as its toString
        // text, so it reads back through getStringFromPref. A null value writes nothing, and any
        // other type throws RuntimeException before apply.
        when (value) {
            is Boolean -> {
                editor.putBoolean(key, value)
            }
            is Int -> {
                editor.putInt(key, value)
            }
            is Float -> {
                editor.putFloat(key, value)
            }
            is Long -> {
                editor.putLong(key, value)
            }
            is String -> {
                editor.putString(key, value)
            }
            is Enum<*> -> {
                editor.putString(key, value.toString())
            }
            null -> {
            }
            else -> throw RuntimeException("Attempting to save non-supported preference")
        }
        // apply() makes the value visible to readers at once and writes it to disk in the
        // background.
        editor.apply()
    }
}
