/*
 * Runs the purchase and restore subscription API calls and reports each call's progress and
 * outcome through its own LiveData of NetworkStatus. Callers observe the LiveData from the
 * no-argument accessor, then call the matching suspend function with a JSON request body. Each
 * call posts Running, then either Success or Failed. Failed carries a message from the response
 * body or error body. An HTTP 401 instead restarts the app at CompleteSignUp and clears the stored
 * user details, token and subscription flag.
 */
package com.app.veganbowls.subscription.repository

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

class SubscriptionRepository(application: Application) : BaseRepository(application) {

    /**
     * Each operation has its own LiveData, so a purchase and a restore running at the same time
     * post to separate observers.
     */
    private val purchaseSubscription = MutableLiveData<NetworkStatus>()
    private val restoreSubscription = MutableLiveData<NetworkStatus>()

    /**
     * Returns the same instance on every call. An observer that attaches late still receives the
     * most recently posted value.
     */
    fun purchaseSubscription(): MutableLiveData<NetworkStatus> = purchaseSubscription

    fun restoreSubscription(): MutableLiveData<NetworkStatus> = restoreSubscription

    suspend fun purchaseSubscription(map: JsonObject) {
        val data = purchaseSubscription
        // The application context is expected to be the App instance
        application.applicationContext as App
        try {
            // postValue hands values to the main thread. If Success or Failed is posted before
            // Running is dispatched, observers may see only the final status.
            data.postValue(NetworkStatus.Running())
            val response = ApiClient.apiClient(application).userSubscription(map)
            Log.e("TAG", "runApi: invoke")
            Log.e("TAG", "runApi globals : $application")
            if (response.isSuccessful) {
                // A successful response with no body throws here, and the catch block below
                // handles it like a network error.
                val body = response.body()!!
                // HTTP success is not enough on its own: the body's statusCode must also be 200.
                // Otherwise the body's message becomes the failure, or an empty string when the
                // message is null.
                if (body.statusCode == 200) {
                    data.postValue(NetworkStatus.Success(body.message ?: "", data = body.data, other = null))
                } else {
                    Log.e("TAG", "runApi: else")
                    data.postValue(NetworkStatus.Failed(body.message ?: ""))
                }
            } else {
                when (response.code()) {
                    400 -> data.postValue(NetworkStatus.Failed(getErrorMessage(response.errorBody())))
                    // This branch posts nothing to the LiveData, so observers keep the Running
                    // status. The new activity task replaces the current screens instead.
                    401 -> {
                        // Session is no longer valid: send the user back to sign up and clear stored credentials
                        val intent = Intent(application, CompleteSignUp::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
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
            // Any exception thrown inside the try block is passed to checkConnectionError together
            // with this call's LiveData.
            checkConnectionError(e, data)
        }
    }

    /**
     * Follows purchaseSubscription step for step, but calls restoreUserSubscription and posts to
     * the restoreSubscription LiveData.
     */
    suspend fun restoreSubscription(map: JsonObject) {
        val data = restoreSubscription
        // The application context is expected to be the App instance
        application.applicationContext as App
        try {
            data.postValue(NetworkStatus.Running())
            val response = ApiClient.apiClient(application).restoreUserSubscription(map)
            Log.e("TAG", "runApi: invoke")
            Log.e("TAG", "runApi globals : $application")
            if (response.isSuccessful) {
                val body = response.body()!!
                if (body.statusCode == 200) {
                    data.postValue(NetworkStatus.Success(body.message ?: "", data = body.data, other = null))
                } else {
                    Log.e("TAG", "runApi: else")
                    data.postValue(NetworkStatus.Failed(body.message ?: ""))
                }
            } else {
                when (response.code()) {
                    400 -> data.postValue(NetworkStatus.Failed(getErrorMessage(response.errorBody())))
                    401 -> {
                        // Session is no longer valid: send the user back to sign up and clear stored credentials
                        val intent = Intent(application, CompleteSignUp::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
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
            checkConnectionError(e, data)
        }
    }
}
