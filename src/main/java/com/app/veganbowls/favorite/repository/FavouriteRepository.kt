/*
 * Calls the favourites-list and delete-favourite endpoints and publishes each call's progress on a
 * LiveData as NetworkStatus values: Running first, then Success or Failed. Both suspend functions
 * branch the same way. A successful HTTP response whose body statusCode is 200 is a success, other
 * body codes fail with the body message, and HTTP 400 or other codes fail with the parsed error
 * body. A 401 ends the session by opening CompleteSignUp in a fresh task and clearing the stored
 * user, token and subscription value. Exceptions go to checkConnectionError with the same
 * LiveData. postValue lets these run off the main thread, and observers see only the latest value.
 */
package com.app.veganbowls.favorite.repository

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

class FavouriteRepository(application: Application) : BaseRepository(application) {

    /**
     * Public so screens can observe it; a success carries body.data as the recipe list payload.
     */
    val favouriteRecipeListData: MutableLiveData<NetworkStatus> = MutableLiveData()
    /**
     * Exposed only through the removeItem() getter below.
     */
    private val removeItem: MutableLiveData<NetworkStatus> = MutableLiveData()

    /**
     * Must run inside a coroutine; Running is posted before the request so observers can show
     * progress.
     */
    suspend fun favouriteRecipeListData() {
        val data = favouriteRecipeListData
        val app = application.applicationContext as App
        try {
            data.postValue(NetworkStatus.Running())
            val response = ApiClient.apiClient(application).favouriteListRecipe()
            Log.e("TAG", "runApi: invoke")
            Log.e("TAG", "runApi globals : $application")
            if (response.isSuccessful) {
                // A null body in a successful response throws here and is handled by the catch
                // block below.
                val body = response.body()!!
                if (body.statusCode == 200) {
                    data.postValue(
                        NetworkStatus.Success(body.message ?: "", data = body.data, other = null)
                    )
                } else {
                    Log.e("TAG", "runApi: else")
                    data.postValue(NetworkStatus.Failed(body.message ?: ""))
                }
            } else {
                when (response.code()) {
                    400 -> data.postValue(NetworkStatus.Failed(getErrorMessage(response.errorBody())))
                    // Nothing is posted to data on 401, so observers keep the Running state while
                    // the app navigates away.
                    401 -> {
                        // Session expired: send the user back to sign-up and clear the stored session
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

    /**
     * The JSON map is sent as the request body unchanged. Results follow the same branching as the
     * list fetch but go to the removeItem LiveData.
     */
    suspend fun removeItem(map: JsonObject) {
        val data = removeItem
        val app = application.applicationContext as App
        try {
            data.postValue(NetworkStatus.Running())
            val response = ApiClient.apiClient(application).deleteFavoriteRecipe(map)
            Log.e("TAG", "runApi: invoke")
            Log.e("TAG", "runApi globals : $application")
            if (response.isSuccessful) {
                val body = response.body()!!
                if (body.statusCode == 200) {
                    data.postValue(
                        NetworkStatus.Success(body.message ?: "", data = body.data, other = null)
                    )
                } else {
                    Log.e("TAG", "runApi: else")
                    data.postValue(NetworkStatus.Failed(body.message ?: ""))
                }
            } else {
                when (response.code()) {
                    400 -> data.postValue(NetworkStatus.Failed(getErrorMessage(response.errorBody())))
                    401 -> {
                        // Session expired: send the user back to sign-up and clear the stored session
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

    /**
     * Returns the same instance every time, so an observer registered before removeItem(map) runs
     * receives both its Running and its result.
     */
    fun removeItem(): MutableLiveData<NetworkStatus> {
        return removeItem
    }

}
