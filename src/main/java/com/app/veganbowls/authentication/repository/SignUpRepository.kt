/*
 * Sends a sign-up request and reports its progress through one LiveData of NetworkStatus.
 * registerUser posts Running, calls the API, then posts Success or Failed based on the HTTP result
 * and the body's own statusCode. A 401 instead opens the CompleteSignUp screen in a fresh task and
 * resets the stored user details, token and a subscription flag. Exceptions go, with the same
 * LiveData, to checkConnectionError. Observers obtain the LiveData from getRegisteredUser.
 */
package com.app.veganbowls.authentication.repository

import android.app.Application
import android.content.Intent
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.app.veganbowls.api.ApiClient
import com.app.veganbowls.api.BaseRepository
import com.app.veganbowls.api.NetworkStatus
import com.app.veganbowls.splash.CompleteSignUp
import com.app.veganbowls.utility.App
import com.app.veganbowls.utility.SharedPrefsHelper
import com.google.gson.JsonObject

class SignUpRepository(application: Application) : BaseRepository(application) {

    /**
     * Shared by registerUser and getRegisteredUser; postValue is used throughout so updates can
     * come from whatever thread the coroutine runs on.
     */
    private val userModelData: MutableLiveData<NetworkStatus> = MutableLiveData()

    suspend fun registerUser(map: JsonObject) {
        val data = userModelData
        val appLevelApplication = application.applicationContext as App

        try {
            // Posted before the request, so observers see Running even if the call throws.
            data.postValue(NetworkStatus.Running())
            val service = ApiClient.apiClient(application)
            val response = service.registerUser(map)

            Log.e("TAG", "runApi: invoke")
            Log.e("TAG", "runApi globals : $application")

            if (response.isSuccessful) {
                val riseResponse = response.body()!!
                // A successful HTTP reply can still report failure in its body, e.g. HTTP 200 with
                // statusCode 422 becomes Failed carrying the body's message; a null message
                // becomes an empty string.
                if (riseResponse.statusCode == 200) {
                    data.postValue(
                        NetworkStatus.Success(
                            msg = riseResponse.message ?: "",
                            data = riseResponse.data
                        )
                    )
                } else {
                    Log.e("TAG", "runApi: else")
                    data.postValue(NetworkStatus.Failed(riseResponse.message ?: ""))
                }
            } else {
                when (response.code()) {
                    400 -> {
                        data.postValue(NetworkStatus.Failed(getErrorMessage(response.errorBody())))
                    }
                    401 -> {
                        // Unauthorized: restart sign-up flow and clear stored session
                        val intent = Intent(application, CompleteSignUp::class.java)
                        // NEW_TASK is needed because the activity starts from the application
                        // context, and CLEAR_TASK removes the activities already on that task.
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        application.startActivity(intent)
                        SharedPrefsHelper.setUserDetails(null)
                        SharedPrefsHelper.setAuthToken("")
                        SharedPrefsHelper.setIntToPref("'isSubscribe", 0)
                    }
                    else -> {
                        data.postValue(NetworkStatus.Failed(getErrorMessage(response.errorBody())))
                        println("TAG authenticationFilCode")
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("TAG", "runApi: catch" + e.message)
            // Receives the same LiveData, so any outcome it reports reaches the same observers.
            checkConnectionError(e, data)
        }
    }

    /**
     * Returns the mutable instance itself, which SignUpViewModel exposes as read-only LiveData.
     */
    fun getRegisteredUser() = userModelData
}
