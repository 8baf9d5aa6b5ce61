/*
 * Fetches four independent data sets from the backend (home page details, guide details, featured
 * products and the user's subscription) and publishes each call's progress and outcome as
 * NetworkStatus values in its own MutableLiveData. Each suspend fetcher posts Running, builds a
 * service through ApiClient, makes one call, then maps the HTTP code and the body's statusCode to
 * Success or Failed. The matching getter hands out that LiveData, so a caller can observe it
 * before or after starting the fetch. A 401 on any call clears the stored session in
 * SharedPrefsHelper and opens CompleteSignUp on a fresh task. The four fetchers touch no shared
 * fields and can run in any order.
 */
package com.app.veganbowls.home.repository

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

/**
 * Keeps one LiveData per endpoint; the application passed to BaseRepository serves to build the
 * API client, launch the sign-up screen and reach the inherited error helpers.
 */
class HomeRepository(application: Application) :
    BaseRepository(application) {
    /**
     * Receives Running first, then Success or Failed for the home call; because the getter returns
     * it as MutableLiveData, holders of that reference can post to it too.
     */
    private val homeDetail = MutableLiveData<NetworkStatus>()
    private val guideData = MutableLiveData<NetworkStatus>()
    private val featureProductData = MutableLiveData<NetworkStatus>()
    /**
     * Same lifecycle as homeDetail, but fed by getUserSubscriptionDetail.
     */
    private val userSubscriptionDetail = MutableLiveData<NetworkStatus>()

    suspend fun getHomeDetail() {
        val app = application.applicationContext as App
        try {
            // postValue may be called off the main thread; pending posts coalesce, so if the reply
            // lands before the main thread dispatches Running, observers may only ever see the
            // final status.
            homeDetail.postValue(NetworkStatus.Running())
            var apiService =
                ApiClient.apiClient(application)
            var response = apiService.getHomePageDetail()
            Log.e("TAG", "runApi: " + "invoke")
            Log.e("TAG", "runApi globals : " + application)
            // Success needs both layers: a 2xx HTTP reply and a body statusCode of 200; for
            // example, HTTP 200 with statusCode 404 ends up in Failed carrying the server message,
            // or an empty string when the message is null.
            if (response.isSuccessful) {
                // A null body makes this throw, and the catch block below hands that exception to
                // checkConnectionError along with homeDetail.
                val data = response.body()!!
                if (data.statusCode == 200) {
                    homeDetail.postValue(
                        NetworkStatus.Success(
                            data.message ?: "", data = data.data)
                    )
                } else {
                    Log.e("TAG", "runApi: " + "else")
                    homeDetail.postValue(NetworkStatus.Failed(data.message ?: ""))
                }
            } else {
                // Non-2xx replies: 400 and every other code except 401 post Failed with the text
                // getErrorMessage extracts from the error body, so a 500 produces the same kind of
                // result as a 400.
                when (response.code()) {
                    // This branch posts nothing to homeDetail, so its last value stays the Running
                    // posted above.
                    401 -> {
                        // Session expired: send the user back to sign-up and clear the stored session
                        val intent = Intent(application, CompleteSignUp::class.java)
                        // NEW_TASK is needed because the activity is started from the Application
                        // context rather than an Activity; CLEAR_TASK drops the existing back
                        // stack so Back cannot return to the signed-in screens.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        application.startActivity(intent)
                        SharedPrefsHelper.setUserDetails(null)
                        SharedPrefsHelper.setAuthToken("")
                        SharedPrefsHelper.setIntToPref("'isSubscribe", 0)
                    }
                    400 -> homeDetail.postValue(NetworkStatus.Failed(getErrorMessage(response.errorBody())))
                    else -> {
                        homeDetail.postValue(NetworkStatus.Failed(getErrorMessage(response.errorBody())))
                        println("TAG authenticationFilCode")
                    }
                }
            }
        }catch (e: Exception) {
            Log.e("TAG", "runApi: " + "catch" + e.message)
            // Any exception thrown by client creation, the call itself or the body dereference
            // lands here; checkConnectionError gets both the exception and the LiveData it should
            // report into.
            checkConnectionError(e, homeDetail)
        }
    }
    /**
     * Returns the same instance on every call, so observers attached early still receive the
     * results of later fetches.
     */
    fun getHomeData(): MutableLiveData<NetworkStatus> {
        return homeDetail
    }

    /**
     * Follows the same steps and status mapping as getHomeDetail, but calls getGuideDetail and
     * reports into guideData.
     */
    suspend fun getGuideDetail() {
        val app = application.applicationContext as App
        try {
            guideData.postValue(NetworkStatus.Running())
            var apiService =
                ApiClient.apiClient(application)
            var response = apiService.getGuideDetail()
            Log.e("TAG", "runApi: " + "invoke")
            Log.e("TAG", "runApi globals : " + application)
            if (response.isSuccessful) {
                val data = response.body()!!
                if (data.statusCode == 200) {
                    guideData.postValue(
                        NetworkStatus.Success(
                            data.message ?: "", data = data.data)
                    )
                } else {
                    Log.e("TAG", "runApi: " + "else")
                    guideData.postValue(NetworkStatus.Failed(data.message ?: ""))
                }
            } else {
                when (response.code()) {
                    // Same session reset as in getHomeDetail: guideData is left at Running while
                    // the user is sent to CompleteSignUp.
                    401 -> {
                        val intent = Intent(application, CompleteSignUp::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        application.startActivity(intent)
                        SharedPrefsHelper.setUserDetails(null)
                        SharedPrefsHelper.setAuthToken("")
                        SharedPrefsHelper.setIntToPref("'isSubscribe", 0)
                    }
                    400 -> guideData.postValue(NetworkStatus.Failed(getErrorMessage(response.errorBody())))
                    else -> {
                        guideData.postValue(NetworkStatus.Failed(getErrorMessage(response.errorBody())))
                        println("TAG authenticationFilCode")
                    }
                }
            }
        }catch (e: Exception) {
            Log.e("TAG", "runApi: " + "catch" + e.message)
            checkConnectionError(e, guideData)
        }
    }
    /**
     * Always the single guideData instance, whether or not a fetch has run yet.
     */
    fun getGuideData(): MutableLiveData<NetworkStatus> {
        return guideData
    }

    /**
     * Same flow as getHomeDetail for the featured-products endpoint, reporting into
     * featureProductData.
     */
    suspend fun getFeatureProductDetail() {
        val app = application.applicationContext as App
        try {
            featureProductData.postValue(NetworkStatus.Running())
            var apiService =
                ApiClient.apiClient(application)
            var response = apiService.getFeatureProducts()
            Log.e("TAG", "runApi: " + "invoke")
            Log.e("TAG", "runApi globals : " + application)
            if (response.isSuccessful) {
                val data = response.body()!!
                if (data.statusCode == 200) {
                    featureProductData.postValue(
                        NetworkStatus.Success(
                            data.message ?: "", data = data.data)
                    )
                } else {
                    Log.e("TAG", "runApi: " + "else")
                    featureProductData.postValue(NetworkStatus.Failed(data.message ?: ""))
                }
            } else {
                when (response.code()) {
                    // A 401 here clears the session for the whole app, not just this call; the
                    // other LiveData keep whatever values they last held.
                    401 -> {
                        val intent = Intent(application, CompleteSignUp::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        application.startActivity(intent)
                        SharedPrefsHelper.setUserDetails(null)
                        SharedPrefsHelper.setAuthToken("")
                        SharedPrefsHelper.setIntToPref("'isSubscribe", 0)
                    }
                    400 -> featureProductData.postValue(NetworkStatus.Failed(getErrorMessage(response.errorBody())))
                    else -> {
                        featureProductData.postValue(NetworkStatus.Failed(getErrorMessage(response.errorBody())))
                        println("TAG authenticationFilCode")
                    }
                }
            }
        }catch (e: Exception) {
            Log.e("TAG", "runApi: " + "catch" + e.message)
            checkConnectionError(e, featureProductData)
        }
    }
    /**
     * Returns featureProductData itself, so a value posted by any holder reaches every observer.
     */
    fun getFeatureProductData(): MutableLiveData<NetworkStatus> {
        return featureProductData
    }

    /**
     * Same flow as getHomeDetail against userSubscriptionDetail(); a 401 also resets the
     * subscription flag stored through setIntToPref to 0.
     */
    suspend fun getUserSubscriptionDetail() {
        val app = application.applicationContext as App
        try {
            userSubscriptionDetail.postValue(NetworkStatus.Running())
            var apiService =
                ApiClient.apiClient(application)
            var response = apiService.userSubscriptionDetail()
            Log.e("TAG", "runApi: " + "invoke")
            Log.e("TAG", "runApi globals : " + application)
            if (response.isSuccessful) {
                val data = response.body()!!
                if (data.statusCode == 200) {
                    userSubscriptionDetail.postValue(
                        NetworkStatus.Success(
                            data.message ?: "", data = data.data)
                    )
                } else {
                    Log.e("TAG", "runApi: " + "else")
                    userSubscriptionDetail.postValue(NetworkStatus.Failed(data.message ?: ""))
                }
            } else {
                when (response.code()) {
                    401 -> {
                        val intent = Intent(application, CompleteSignUp::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        application.startActivity(intent)
                        SharedPrefsHelper.setUserDetails(null)
                        SharedPrefsHelper.setAuthToken("")
                        // This flag is reset alongside the user details and auth token, so all
                        // three are cleared together on a 401.
                        SharedPrefsHelper.setIntToPref("'isSubscribe", 0)
                    }
                    400 -> userSubscriptionDetail.postValue(NetworkStatus.Failed(getErrorMessage(response.errorBody())))
                    else -> {
                        userSubscriptionDetail.postValue(NetworkStatus.Failed(getErrorMessage(response.errorBody())))
                        println("TAG authenticationFilCode")
                    }
                }
            }
        }catch (e: Exception) {
            Log.e("TAG", "runApi: " + "catch" + e.message)
            checkConnectionError(e, userSubscriptionDetail)
        }

    }
    /**
     * Exposes userSubscriptionDetail; observers see Running, then Success or Failed, except after
     * a 401, which leaves Running in place.
     */
    fun getUserSubscriptionDetailData(): MutableLiveData<NetworkStatus> {
        return userSubscriptionDetail
    }
}
