/*
 * Runs suspend API calls and reports their progress and result through a MutableLiveData of
 * NetworkStatus instead of by return value or thrown exception. Each run method first posts
 * Running, then invokes the call, then posts a Success, SuccessApi, SuccessText or Failed value.
 * Any exception from the call goes to checkConnectionError, which turns the exception type into a
 * Failed message. getErrorMessage reads a readable message out of an error body. runApi also
 * handles HTTP 401 by clearing the stored login data and starting CompleteSignUp.
 */
package com.app.veganbowls.api

import android.app.Application
import android.content.Intent
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.app.veganbowls.model.VideoPlayListModel
import com.app.veganbowls.model.VideosModelClass
import com.app.veganbowls.splash.CompleteSignUp
import com.app.veganbowls.utility.App
import com.app.veganbowls.utility.SharedPrefsHelper
import java.net.SocketTimeoutException
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response

@Suppress("BlockingMethodInNonBlockingContext")
open class BaseRepository(
    val application: Application
) {

    /**
     * MESSAGE and ERROR are the JSON keys getErrorMessage looks for, in that order.
     */
    companion object {
     private const val MESSAGE = "message"
     private const val ERROR = "error"
     var ActiveDeactiveUser:Boolean = false
    }

    /**
     * A default status holder; the run methods post only to the apiStatus they are given, so this
     * field changes only when a caller passes it in.
     */
    var networkStatus = MutableLiveData<NetworkStatus>()

    /**
     * The cast is unchecked, so a T that the application is not fails with ClassCastException
     * where the result is used. JvmName keeps this method's JVM name apart from the getter
     * generated for the application property.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("getApplicationAs")
    fun <T : Application> getApplication(): T = application as T

    /**
     * Success is checked on two levels: the HTTP status and then the statusCode inside the body.
     * For example, HTTP 200 with a body statusCode of 404 posts Failed with the body's message. A
     * successful response with no body throws NullPointerException at body()!!, which the catch
     * turns into Failed("Something went wrong").
     */
    suspend inline fun <T> runApi(
        apiCall: suspend () -> Response<RiseResponse<T>>,
        apiStatus: MutableLiveData<NetworkStatus>,
        other: Any? = null
    ) {
        val app = application.applicationContext as App

        try {
            // Posted before the call so that observers can show progress while it runs.
            apiStatus.postValue(NetworkStatus.Running())
            val responseBody: Response<RiseResponse<T>> = apiCall()
            Log.e("TAG", "runApi: invoke")
            Log.e("TAG", "runApi globals : $application")
            when {
                responseBody.isSuccessful -> {
                    if (responseBody.body()!!.statusCode == 200) {
                        val base = responseBody.body()!!
                        apiStatus.postValue(
                            NetworkStatus.Success(base.message ?: "", data = base.data, other = other)
                        )
                    } else {
                        Log.e("TAG", "runApi: else")
                        apiStatus.postValue(
                            NetworkStatus.Failed(responseBody.body()!!.message ?: "")
                        )
                    }
                }
                // For 400 the error body's message or error field becomes the failure text.
                responseBody.code() == 400 -> {
                    apiStatus.postValue(
                        NetworkStatus.Failed(getErrorMessage(responseBody.errorBody()))
                    )
                }
                responseBody.code() == 401 -> {
                    // session expired: go back to sign-up and clear the stored login
                    val intent = Intent(application, CompleteSignUp::class.java)
                    // NEW_TASK is needed to start an activity from an Application context, and
                    // CLEAR_TASK drops the existing back stack so the user cannot navigate back
                    // into the signed-in screens.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    application.startActivity(intent)
                    SharedPrefsHelper.setUserDetails(null)
                    SharedPrefsHelper.setAuthToken("")

                    SharedPrefsHelper.setIntToPref("'isSubscribe",0)
                }
                else -> {
                    // Any other non-success code also takes its text from the error body.
                    apiStatus.postValue(
                        NetworkStatus.Failed(
                            getErrorMessage(responseBody.errorBody())
                        )
                    )
                    System.out.println("TAG authenticationFilCode")
                }
            }

        } catch (e: Exception) {
            Log.e("TAG", "runApi: catch" + e.message)
            checkConnectionError(e, apiStatus)
        }

    }

    /**
     * There is no status check here: any value the call returns counts as success, and failure is
     * reported only through an exception.
     */
    suspend inline fun <T> runYouTubeApi(
        apiCall: suspend () -> VideoPlayListModel,
        apiStatus: MutableLiveData<NetworkStatus>,
    ) {
        val app = application.applicationContext as App
        try {
            apiStatus.postValue(NetworkStatus.Running())
            val responseBody: VideoPlayListModel = apiCall()
            Log.e("TAG", "runApi: invoke")
            Log.e("TAG", "runApi globals : $application")

            // SuccessApi carries the parsed model to the observer.
            apiStatus.postValue(NetworkStatus.SuccessApi("success", responseBody))


        } catch (e: Exception) {
            Log.e("TAG", "runApi: catch" + e.message)
            checkConnectionError(e, apiStatus)
        }

    }

    /**
     * Works the same as runYouTubeApi, but for a VideosModelClass result.
     */
    suspend inline fun <T> runYouTubePlaylistApi(
        apiCall: suspend () -> VideosModelClass,
        apiStatus: MutableLiveData<NetworkStatus>,
    ) {
        val app = application.applicationContext as App
        try {
            apiStatus.postValue(NetworkStatus.Running())
            val responseBody: VideosModelClass = apiCall()
            Log.e("TAG", "runApi: invoke")
            Log.e("TAG", "runApi globals : $application")

            apiStatus.postValue(NetworkStatus.SuccessApi("success", responseBody))


        } catch (e: Exception) {
            Log.e("TAG", "runApi: catch" + e.message)
            checkConnectionError(e, apiStatus)
        }

    }



    /**
     * Unlike runApi, the raw response is checked only for HTTP success, and on failure the HTTP
     * code is passed along with the message.
     */
    suspend inline fun <T> runYouTubeFeedApi(
        apiCall: suspend () -> Response<String>,
        apiStatus: MutableLiveData<NetworkStatus>,
    ) {
        val app = application.applicationContext as App
        try {
            apiStatus.postValue(NetworkStatus.Running())
            val responseBody: Response<String> = apiCall()
            Log.e("TAG", "runApi: invoke")
            Log.e("TAG", "runApi globals : $application")

            if (responseBody.isSuccessful) {
                println("API success")

                // If the body is null, toString() yields the text "null" rather than throwing.
                apiStatus.postValue(
                    NetworkStatus.SuccessText(
                        "Success",
                        responseBody.body().toString()
                    )
                )

            } else {
                apiStatus.postValue(NetworkStatus.Failed(getErrorMessage(responseBody.errorBody()), responseBody.code()))
            }


        } catch (e: Exception) {
            Log.e("TAG", "runApi: catch" + e.message)
            checkConnectionError(e, apiStatus)
        }

    }


    /**
     * Maps an exception from a run method to a Failed status. CancellationException is the only
     * case that is rethrown.
     */
    fun checkConnectionError(
        e: Exception,
        apiStatus: MutableLiveData<NetworkStatus>
    ) {

        when (e) {
            // A cancelled call is no error: the cancellation goes on to the caller's coroutine.
            is CancellationException -> throw e
            is HttpException -> {
                Log.e("TAG", "runApi: HttpException")
                // A null response makes the comparison false, so Failed is still posted, with the
                // default message and a null code.
                if (!(e.response()?.code() == 200)) {
                    Log.e("TAG", "runApi: 200")
                    apiStatus.postValue(NetworkStatus.Failed(getErrorMessage(e.response()?.errorBody()),e.response()?.code()))
                }
            }
            is NullPointerException -> {
                apiStatus.postValue(NetworkStatus.Failed("Something went wrong"))
            }
            is NoConnectivityException -> {
                // The text comes from a new NoConnectivityException, not from e.
                apiStatus.postValue(NetworkStatus.Failed(NoConnectivityException().message!!))
            }
            is SocketTimeoutException -> {
                apiStatus.postValue(NetworkStatus.Failed(
                    "WiFi or Internet connection temporary slow down, Please try after sometime."
                ))
            }
            else -> {
                apiStatus.postValue(NetworkStatus.Failed(
                    "Server is temporary down! Please try after sometime."
                ))
            }
        }
    }


    fun getErrorMessage(responseBody: ResponseBody?): String {
        var message = "Something went wrong"
        try {
            Log.e("TAG", "runApi: getErrorMessage")
                // string() consumes the body. A null body throws here, and so does text that is
                // not JSON; both are caught and the default message is kept.
                val jObjError = JSONObject(responseBody!!.string())
            // "message" wins over "error". For example, {"message":"a","error":"b"} gives "a",
            // {"error":"x"} gives "x", and {} gives the default.
            message = if (jObjError.has(MESSAGE)) {
                jObjError.getString(MESSAGE)
            } else if (jObjError.has(ERROR)) {
                jObjError.getString(ERROR)
            } else {
                "Something went wrong"
            }

            } catch (e: Exception) {
                // missing or non-JSON body: the body is already consumed, keep the default message
        }

        return message
    }


}
