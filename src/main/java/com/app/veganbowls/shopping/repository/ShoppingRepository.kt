/*
 * Runs five shopping-list API calls and reports each one's progress and outcome through its own
 * MutableLiveData, which a caller reads through the matching no-argument accessor. Each suspend
 * method posts Running, awaits the HTTP response from ApiClient, then posts Success when both the
 * HTTP status and the body's statusCode report success, and posts Failed otherwise. A 401 response
 * instead clears the stored login and opens CompleteSignUp without posting a result. Exceptions go
 * to checkConnectionError with the same LiveData. Callers should observe the accessor's LiveData
 * before starting the call, because only later posts reach them.
 */
package com.app.veganbowls.shopping.repository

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

/**
 * Inherits getApplication, getErrorMessage and checkConnectionError from BaseRepository, and every
 * request method uses all three.
 */
class ShoppingRepository(application: Application) : BaseRepository(application) {

    /**
     * Each field is written only by its own suspend method and is returned unchanged by its
     * accessor. postValue lets those writes come from a background coroutine, and LiveData
     * delivers the values on the main thread.
     */
    private val addCustomItemData = MutableLiveData<NetworkStatus>()
    private val shoppingRecipeData = MutableLiveData<NetworkStatus>()
    private val aisleData = MutableLiveData<NetworkStatus>()
    private val removeItem = MutableLiveData<NetworkStatus>()
    private val selectIngredient = MutableLiveData<NetworkStatus>()

    //add custom item
    suspend fun addCustomItem(map: JsonObject) {
        val data = addCustomItemData
        val app = getApplication<Application>().applicationContext as App
        try {
            // Running is posted before the request so observers can show progress. If two calls to
            // the same method overlap, their results land in this one LiveData, and the last post
            // wins.
            data.postValue(NetworkStatus.Running())
            // A client is built for each call from the application. The caller's JsonObject is
            // sent exactly as given.
            val response = ApiClient.apiClient(getApplication<Application>()).addCustomShoppingItem(map)
            Log.e("TAG", "runApi: invoke")
            Log.e("TAG", "runApi globals : ${getApplication<Application>()}")
            if (response.isSuccessful) {
                // The body is dereferenced with !!, so a successful response with an empty body
                // throws NullPointerException. The catch below handles that exception like any
                // other.
                response.body()!!.apply {
                    // Inside apply, the local val data still refers to the LiveData, because
                    // locals take precedence over the body's members. That is why the body's
                    // payload is written as this.data. For example, HTTP 200 with a body
                    // statusCode of 500 posts Failed with the body's message, or "" when that
                    // message is null.
                    if (statusCode == 200) {
                        data.postValue(NetworkStatus.Success(message ?: "", data = this.data))
                    } else {
                        Log.e("TAG", "runApi: else")
                        data.postValue(NetworkStatus.Failed(message ?: ""))
                    }
                }
            } else when (response.code()) {
                // Unlike the other branches, this one posts nothing, so the LiveData keeps its
                // Running value.
                401 -> {
                    // session is no longer valid: send the user back to sign up and clear the stored login
                    val intent = Intent(getApplication<Application>(), CompleteSignUp::class.java)
                    // NEW_TASK is needed to start an activity from an application context.
                    // CLEAR_TASK removes the existing activities so the user cannot navigate back
                    // into the signed-in screens.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    getApplication<Application>().startActivity(intent)
                    // The user details, auth token and subscription flag are reset after the
                    // activity launch is requested. The launch itself is asynchronous.
                    SharedPrefsHelper.setUserDetails(null)
                    SharedPrefsHelper.setAuthToken("")
                    SharedPrefsHelper.setIntToPref("'isSubscribe", 0)
                }
                // A 400 response and every other non-2xx code except 401 end the same way, with
                // Failed carrying the text that getErrorMessage extracts from the error body.
                400 -> {
                    data.postValue(NetworkStatus.Failed(getErrorMessage(response.errorBody())))
                }

                else -> {
                    // For example, a 500 response lands here, posts Failed and also prints to
                    // stdout.
                    data.postValue(NetworkStatus.Failed(getErrorMessage(response.errorBody())))
                    println("TAG authenticationFilCode")
                }
            }
        } catch (e: Exception) {
            // Any exception from the request, the parsing or the !! above ends up here. It is
            // passed, together with this method's LiveData, to checkConnectionError.
            Log.e("TAG", "runApi: catch" + e.message)
            checkConnectionError(e, data)
        }
    }

    /**
     * Returns the same MutableLiveData instance on every call. Kotlin tells this overload apart
     * from the suspend addCustomItem by its missing parameter.
     */
    fun addCustomItem() = addCustomItemData

    //get shopping recipe list
    suspend fun getShoppingRecipeList() {
        // Sends no request body, and otherwise follows the same status handling as addCustomItem.
        val data = shoppingRecipeData
        val app = getApplication<Application>().applicationContext as App
        try {
            data.postValue(NetworkStatus.Running())
            // The recipe list arrives as the body's data and is passed into Success without being
            // read here.
            val response = ApiClient.apiClient(getApplication<Application>()).getShoppingRecipeList()
            Log.e("TAG", "runApi: invoke")
            Log.e("TAG", "runApi globals : ${getApplication<Application>()}")
            if (response.isSuccessful) {
                response.body()!!.apply {
                    if (statusCode == 200) {
                        data.postValue(NetworkStatus.Success(message ?: "", data = this.data))
                    } else {
                        Log.e("TAG", "runApi: else")
                        data.postValue(NetworkStatus.Failed(message ?: ""))
                    }
                }
            } else when (response.code()) {
                // A 401 here has the same effect as in every other method: no post, a cleared
                // session and a fresh CompleteSignUp task.
                401 -> {
                    // session is no longer valid: send the user back to sign up and clear the stored login
                    val intent = Intent(getApplication<Application>(), CompleteSignUp::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    getApplication<Application>().startActivity(intent)
                    SharedPrefsHelper.setUserDetails(null)
                    SharedPrefsHelper.setAuthToken("")
                    SharedPrefsHelper.setIntToPref("'isSubscribe", 0)
                }
                400 -> {
                    data.postValue(NetworkStatus.Failed(getErrorMessage(response.errorBody())))
                }

                else -> {
                    data.postValue(NetworkStatus.Failed(getErrorMessage(response.errorBody())))
                    println("TAG authenticationFilCode")
                }
            }
        } catch (e: Exception) {
            Log.e("TAG", "runApi: catch" + e.message)
            checkConnectionError(e, data)
        }
    }

    /**
     * Observers of this LiveData receive the Running, Success and Failed values posted by
     * getShoppingRecipeList.
     */
    fun getShoppingRecipeData() = shoppingRecipeData

    //get aisle list
    suspend fun getAisleList() {
        // Like getShoppingRecipeList, this call takes no parameters.
        val data = aisleData
        val app = getApplication<Application>().applicationContext as App
        try {
            data.postValue(NetworkStatus.Running())
            // This follows the same flow as addCustomItem; results go to aisleData, which
            // getAisleData exposes.
            val response = ApiClient.apiClient(getApplication<Application>()).getShoppingAisleList()
            Log.e("TAG", "runApi: invoke")
            Log.e("TAG", "runApi globals : ${getApplication<Application>()}")
            if (response.isSuccessful) {
                response.body()!!.apply {
                    if (statusCode == 200) {
                        data.postValue(NetworkStatus.Success(message ?: "", data = this.data))
                    } else {
                        Log.e("TAG", "runApi: else")
                        data.postValue(NetworkStatus.Failed(message ?: ""))
                    }
                }
            } else when (response.code()) {
                401 -> {
                    // session is no longer valid: send the user back to sign up and clear the stored login
                    val intent = Intent(getApplication<Application>(), CompleteSignUp::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    getApplication<Application>().startActivity(intent)
                    SharedPrefsHelper.setUserDetails(null)
                    SharedPrefsHelper.setAuthToken("")
                    SharedPrefsHelper.setIntToPref("'isSubscribe", 0)
                }
                400 -> {
                    data.postValue(NetworkStatus.Failed(getErrorMessage(response.errorBody())))
                }

                else -> {
                    data.postValue(NetworkStatus.Failed(getErrorMessage(response.errorBody())))
                    println("TAG authenticationFilCode")
                }
            }
        } catch (e: Exception) {
            Log.e("TAG", "runApi: catch" + e.message)
            checkConnectionError(e, data)
        }
    }
    /**
     * Returns the aisleData instance that getAisleList writes to.
     */
    fun getAisleData() = aisleData

    //remove item
    suspend fun removeItem(map: JsonObject) {
        // The name refers to the removeItem property, not to either function.
        val data = removeItem
        val app = getApplication<Application>().applicationContext as App
        try {
            data.postValue(NetworkStatus.Running())
            // The JsonObject passed by the caller is forwarded as the removal request.
            val response = ApiClient.apiClient(getApplication<Application>()).removeShoppingListItem(map)
            Log.e("TAG", "runApi: invoke")
            Log.e("TAG", "runApi globals : ${getApplication<Application>()}")
            if (response.isSuccessful) {
                response.body()!!.apply {
                    if (statusCode == 200) {
                        data.postValue(NetworkStatus.Success(message ?: "", data = this.data))
                    } else {
                        Log.e("TAG", "runApi: else")
                        data.postValue(NetworkStatus.Failed(message ?: ""))
                    }
                }
            } else when (response.code()) {
                401 -> {
                    // session is no longer valid: send the user back to sign up and clear the stored login
                    val intent = Intent(getApplication<Application>(), CompleteSignUp::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    getApplication<Application>().startActivity(intent)
                    SharedPrefsHelper.setUserDetails(null)
                    SharedPrefsHelper.setAuthToken("")
                    SharedPrefsHelper.setIntToPref("'isSubscribe", 0)
                }
                400 -> {
                    data.postValue(NetworkStatus.Failed(getErrorMessage(response.errorBody())))
                }

                else -> {
                    data.postValue(NetworkStatus.Failed(getErrorMessage(response.errorBody())))
                    println("TAG authenticationFilCode")
                }
            }
        } catch (e: Exception) {
            Log.e("TAG", "runApi: catch" + e.message)
            checkConnectionError(e, data)
        }
    }

    /**
     * Kotlin resolves the bare name to the property, so this accessor returns the LiveData rather
     * than calling itself.
     */
    fun removeItem() = removeItem

    //select ingredient
    suspend fun selectIngredient(map: JsonObject) {
        // The name refers to the selectIngredient property. The status handling that follows
        // matches the other four methods.
        val data = selectIngredient
        val app = getApplication<Application>().applicationContext as App
        try {
            data.postValue(NetworkStatus.Running())
            // The caller's JsonObject is sent as the ingredient selection.
            val response = ApiClient.apiClient(getApplication<Application>()).selectIngredient(map)
            Log.e("TAG", "runApi: invoke")
            Log.e("TAG", "runApi globals : ${getApplication<Application>()}")
            if (response.isSuccessful) {
                response.body()!!.apply {
                    if (statusCode == 200) {
                        data.postValue(NetworkStatus.Success(message ?: "", data = this.data))
                    } else {
                        Log.e("TAG", "runApi: else")
                        data.postValue(NetworkStatus.Failed(message ?: ""))
                    }
                }
            } else when (response.code()) {
                401 -> {
                    // session is no longer valid: send the user back to sign up and clear the stored login
                    val intent = Intent(getApplication<Application>(), CompleteSignUp::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    getApplication<Application>().startActivity(intent)
                    SharedPrefsHelper.setUserDetails(null)
                    SharedPrefsHelper.setAuthToken("")
                    SharedPrefsHelper.setIntToPref("'isSubscribe", 0)
                }
                400 -> {
                    data.postValue(NetworkStatus.Failed(getErrorMessage(response.errorBody())))
                }

                else -> {
                    data.postValue(NetworkStatus.Failed(getErrorMessage(response.errorBody())))
                    println("TAG authenticationFilCode")
                }
            }
        } catch (e: Exception) {
            Log.e("TAG", "runApi: catch" + e.message)
            checkConnectionError(e, data)
        }
    }

    /**
     * Exposes the LiveData that selectIngredient(map) writes to. As with the other accessors,
     * observe it before starting the call.
     */
    fun selectIngredient() = selectIngredient

}
