/*
 * Sends five authentication requests (login, guest user, social login, change password, OTP check)
 * and reports each one's progress through its own LiveData as NetworkStatus values. Each suspend
 * method follows the same path: it posts Running, calls the matching ApiClient endpoint, then
 * posts Success or Failed based first on the HTTP code and then on the statusCode inside the
 * RiseResponse body. An HTTP 401 instead starts CompleteSignUp in a fresh task and clears the
 * stored user details and token. Callers get the LiveData from the paired no-argument getter and
 * observe it, then call the suspend method from a coroutine.
 */
package com.app.veganbowls.authentication.repository

import android.app.Application
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.app.veganbowls.api.ApiClient
import com.app.veganbowls.api.BaseRepository
import com.app.veganbowls.api.NetworkStatus
import com.app.veganbowls.api.RiseResponse
import com.app.veganbowls.splash.CompleteSignUp
import com.app.veganbowls.utility.App
import com.app.veganbowls.utility.SharedPrefsHelper
import com.google.gson.JsonObject
import retrofit2.Response

class SignInRepository(application: Application) : BaseRepository(application) {

    /**
     * Each request writes to a separate LiveData, so a running login never overwrites the state an
     * observer of OTP verification sees.
     */
    private val userModelData = MutableLiveData<NetworkStatus>()
    private val guestUserData = MutableLiveData<NetworkStatus>()
    private val socialAuthData = MutableLiveData<NetworkStatus>()
    private val changePassword = MutableLiveData<NetworkStatus>()
    private val verifyOtp = MutableLiveData<NetworkStatus>()

    /**
     * Runs the login request and posts results to userModelData, which getLoginUser exposes. It
     * returns nothing, so callers must observe that LiveData.
     */
    suspend fun loginUser(
        params: JsonObject
    ) {
        val liveDataPost: MutableLiveData<NetworkStatus> = userModelData
        val context = application.applicationContext as App
        try {
            // postValue can be called from any thread and hands the value to the main thread; if
            // several posts land before it runs, observers may see only the last one.
            liveDataPost.postValue(NetworkStatus.Running())
            // A client is requested from ApiClient on every call rather than kept in a field.
            val apiInterface = ApiClient.apiClient(application)
            val response: Response<*> = apiInterface.loginUser(params)
            Log.e("TAG", "runApi: invoke")
            Log.e("TAG", "runApi globals : $application")
            // isSuccessful covers HTTP codes 200 to 299; anything else goes to the code switch
            // below.
            if (response.isSuccessful) {
                // A null body makes the !! on the next line throw NullPointerException, which
                // falls into the catch block.
                val responseData: RiseResponse<*>? = response.body() as RiseResponse<*>?
                if (responseData!!.statusCode == 200) {
                    // Success needs both HTTP 2xx and a body statusCode of exactly 200. For
                    // example, HTTP 200 with a body statusCode of 401 posts Failed with the body
                    // message, not the logout path. A null message becomes an empty string.
                    val value = NetworkStatus.Success(msg = responseData.message?:"",
                        data = responseData.data)
                    liveDataPost.postValue(value)
                } else {
                    Log.e("TAG", "runApi: else")
                    liveDataPost.postValue(NetworkStatus.Failed(responseData.message ?: ""))
                }
            } else {
                when (response.code()) {
                    // For 400 the error body is turned into text by getErrorMessage from
                    // BaseRepository and posted as Failed.
                    400 -> { liveDataPost.postValue(NetworkStatus.Failed(getErrorMessage(response.errorBody()))) }
                    // NEW_TASK is required when starting an activity from the Application context,
                    // and CLEAR_TASK removes the existing back stack. This branch posts nothing,
                    // so the LiveData keeps its Running value.
                    401 -> { application.startActivity(Intent(application, CompleteSignUp::class.java)
                        .setFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK))
                        // Stored user details, token and the subscription flag are reset after the
                        // activity start is requested.
                        SharedPrefsHelper.setUserDetails(null)
                        SharedPrefsHelper.setAuthToken("")
                        SharedPrefsHelper.setIntToPref("'isSubscribe", 0) }
                    else -> { liveDataPost.postValue(NetworkStatus.Failed(getErrorMessage(response.errorBody())))
                        println("TAG authenticationFilCode")
                    }
                } }
        } catch (e: Exception) {
            // Catching Exception in a suspend function also catches CancellationException;
            // checkConnectionError throws it on.
            Log.e("TAG", "runApi: catch" + e.message)
            checkConnectionError(e, liveDataPost)
        }
    }

    /**
     * Returns the same instance every time, so observers registered before loginUser runs still
     * receive its updates.
     */
    fun getLoginUser(): MutableLiveData<NetworkStatus> {
        return userModelData
    }

    /**
     * Same flow as loginUser, but it calls the guest-user endpoint and posts to guestUserData.
     */
    suspend fun getGuestUser(
        params: JsonObject
    ) {
        val liveDataPost: MutableLiveData<NetworkStatus> = guestUserData
        val context = application.applicationContext as App
        try {
            liveDataPost.postValue(NetworkStatus.Running())
            val apiInterface = ApiClient.apiClient(application)
            val response: Response<*> = apiInterface.getGuestUser(params)
            Log.e("TAG", "runApi: invoke")
            Log.e("TAG", "runApi globals : $application")
            if (response.isSuccessful) {
                // The unchecked cast assumes the endpoint's body type is a RiseResponse.
                val responseData: RiseResponse<*>? = response.body() as RiseResponse<*>?
                if (responseData!!.statusCode == 200) {
                    val value = NetworkStatus.Success(msg = responseData.message?:"",
                        data = responseData.data)
                    liveDataPost.postValue(value)
                } else {
                    Log.e("TAG", "runApi: else")
                    liveDataPost.postValue(NetworkStatus.Failed(responseData.message ?: ""))
                }
            } else {
                when (response.code()) {
                    400 -> { liveDataPost.postValue(NetworkStatus.Failed(getErrorMessage(response.errorBody()))) }
                    401 -> { application.startActivity(Intent(application, CompleteSignUp::class.java)
                        .setFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK))
                        SharedPrefsHelper.setUserDetails(null)
                        SharedPrefsHelper.setAuthToken("")
                        // The same logout reset as in loginUser, so a 401 from the guest endpoint
                        // also clears any stored session.
                        SharedPrefsHelper.setIntToPref("'isSubscribe", 0) }
                    else -> { liveDataPost.postValue(NetworkStatus.Failed(getErrorMessage(response.errorBody())))
                        println("TAG authenticationFilCode")
                    }
                } }
        } catch (e: Exception) {
            Log.e("TAG", "runApi: catch" + e.message)
            checkConnectionError(e, liveDataPost)
        }
    }

    /**
     * The LiveData for getGuestUser results.
     */
    fun guestUserData(): MutableLiveData<NetworkStatus> {
        return guestUserData
    }

    /**
     * Same flow, posting to socialAuthData. Kotlin tells this function apart from the no-argument
     * socialLogin by its parameter, so the two overloads do not clash.
     */
    suspend fun socialLogin(
        params: JsonObject
    ) {
        val liveDataPost: MutableLiveData<NetworkStatus> = socialAuthData
        val context = application.applicationContext as App
        try {
            liveDataPost.postValue(NetworkStatus.Running())
            val apiInterface = ApiClient.apiClient(application)
            val response: Response<*> = apiInterface.socialLogin(params)
            Log.e("TAG", "runApi: invoke")
            Log.e("TAG", "runApi globals : $application")
            if (response.isSuccessful) {
                // The body statusCode decides Success or Failed the same way as for the other
                // endpoints.
                val responseData: RiseResponse<*>? = response.body() as RiseResponse<*>?
                if (responseData!!.statusCode == 200) {
                    val value = NetworkStatus.Success(msg = responseData.message?:"",
                        data = responseData.data)
                    liveDataPost.postValue(value)
                } else {
                    Log.e("TAG", "runApi: else")
                    liveDataPost.postValue(NetworkStatus.Failed(responseData.message ?: ""))
                }
            } else {
                when (response.code()) {
                    400 -> { liveDataPost.postValue(NetworkStatus.Failed(getErrorMessage(response.errorBody())))
                    }
                    401 -> { application.startActivity(Intent(application, CompleteSignUp::class.java)
                        .setFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK))
                        SharedPrefsHelper.setUserDetails(null)
                        SharedPrefsHelper.setAuthToken("")
                        SharedPrefsHelper.setIntToPref("'isSubscribe", 0) }
                    else -> { liveDataPost.postValue(NetworkStatus.Failed(getErrorMessage(response.errorBody())))
                        println("TAG authenticationFilCode")
                    }
                } }
        } catch (e: Exception) {
            Log.e("TAG", "runApi: catch" + e.message)
            checkConnectionError(e, liveDataPost)
        }
    }

    /**
     * The LiveData for socialLogin(params). Calling it with no arguments picks this getter rather
     * than the request.
     */
    fun socialLogin(): MutableLiveData<NetworkStatus> {
        return socialAuthData
    }

    /**
     * Same flow for the change-password endpoint. The request content comes entirely from the
     * caller's JsonObject.
     */
    suspend fun changePassword(
        params: JsonObject
    ) {
        val liveDataPost: MutableLiveData<NetworkStatus> = changePassword
        val context = application.applicationContext as App
        try {
            liveDataPost.postValue(NetworkStatus.Running())
            val apiInterface = ApiClient.apiClient(application)
            val response: Response<*> = apiInterface.changePassword(params)
            Log.e("TAG", "runApi: invoke")
            Log.e("TAG", "runApi globals : $application")
            if (response.isSuccessful) {
                val responseData: RiseResponse<*>? = response.body() as RiseResponse<*>?
                if (responseData!!.statusCode == 200) {
                    val value = NetworkStatus.Success(msg = responseData.message?:"",
                        data = responseData.data)
                    liveDataPost.postValue(value)
                } else {
                    Log.e("TAG", "runApi: else")
                    liveDataPost.postValue(NetworkStatus.Failed(responseData.message ?: ""))
                }
            } else {
                when (response.code()) {
                    400  -> {
                        liveDataPost.postValue(NetworkStatus.Failed(getErrorMessage(response.errorBody())))
                    }
                    // A 401 here also logs the user out, so an expired token during a password
                    // change ends at CompleteSignUp.
                    401 -> { application.startActivity(Intent(application, CompleteSignUp::class.java)
                        .setFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK))
                        SharedPrefsHelper.setUserDetails(null)
                        SharedPrefsHelper.setAuthToken("")
                        SharedPrefsHelper.setIntToPref("'isSubscribe", 0) }

                    else -> {
                        liveDataPost.postValue(NetworkStatus.Failed(getErrorMessage(response.errorBody())))
                        println("TAG authenticationFilCode")
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("TAG", "runApi: catch" + e.message)
            checkConnectionError(e, liveDataPost)
        }
    }

    /**
     * The LiveData for changePassword results, shared by every caller of this repository instance.
     */
    fun changePassword(): MutableLiveData<NetworkStatus> {
        return changePassword
    }

    /**
     * Same flow for OTP verification, posting to verifyOtp. A wrong code counts as success or
     * failure only through the HTTP code and body statusCode.
     */
    suspend fun verifyOtp(
        params: JsonObject
    ) {
        val liveDataPost: MutableLiveData<NetworkStatus> = verifyOtp
        val context = application.applicationContext as App
        try {
            liveDataPost.postValue(NetworkStatus.Running())
            val apiInterface = ApiClient.apiClient(application)
            val response: Response<*> = apiInterface.verifyOtp(params)
            Log.e("TAG", "runApi: invoke")
            Log.e("TAG", "runApi globals : $application")
            if (response.isSuccessful) {
                val responseData: RiseResponse<*>? = response.body() as RiseResponse<*>?
                if (responseData!!.statusCode == 200) {
                    val value = NetworkStatus.Success(msg = responseData.message?:"",
                        data = responseData.data)
                    liveDataPost.postValue(value)
                } else {
                    Log.e("TAG", "runApi: else")
                    liveDataPost.postValue(NetworkStatus.Failed(responseData.message ?: ""))
                }
            } else {
                when (response.code()) {
                    400 -> { liveDataPost.postValue(NetworkStatus.Failed(getErrorMessage(response.errorBody())))
                    }
                    401 -> { application.startActivity(Intent(application, CompleteSignUp::class.java)
                        .setFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK))
                        SharedPrefsHelper.setUserDetails(null)
                        SharedPrefsHelper.setAuthToken("")
                        SharedPrefsHelper.setIntToPref("'isSubscribe", 0) }
                    else -> { liveDataPost.postValue(NetworkStatus.Failed(getErrorMessage(response.errorBody())))
                        println("TAG authenticationFilCode")
                    }
                } }
        } catch (e: Exception) {
            Log.e("TAG", "runApi: catch" + e.message)
            // Network and parsing failures for OTP end here, and checkConnectionError is given the
            // same LiveData so the error reaches the same observers.
            checkConnectionError(e, liveDataPost)
        }
    }

    /**
     * The LiveData for verifyOtp results.
     */
    fun verifyOtp(): MutableLiveData<NetworkStatus> {
        return verifyOtp
    }

}
