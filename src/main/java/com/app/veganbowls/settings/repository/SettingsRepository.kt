/*
 * Runs the network calls behind the settings screens: sign-out, unit preference, password reset,
 * FAQ list, sending email, changing email, notification preference, guide details and account
 * deletion. Each operation pairs a private MutableLiveData with a public getter and a suspend
 * function that performs the request and posts its outcome into that holder. The suspend function
 * posts Running first, then Success or Failed based on the HTTP result and the statusCode inside
 * the body. An HTTP 401 instead relaunches CompleteSignUp and resets stored user data. Callers run
 * the suspend function from a coroutine and learn the result only by observing the matching
 * LiveData.
 */
package com.app.veganbowls.settings.repository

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
 * Extends BaseRepository, which supplies getApplication, getErrorMessage and checkConnectionError.
 * The nine operations share no fields with each other: each posts only to its own holder, and
 * their only common side effect is the SharedPrefsHelper reset on HTTP 401.
 */
class SettingsRepository(application: Application) :
    BaseRepository(application) {
    /**
     * Created once per repository instance and reused by every sign-out call. LiveData hands its
     * latest value to each new observer, so a screen that subscribes later still receives the
     * result of an earlier call.
     */
    private val signOutData = MutableLiveData<NetworkStatus>()
    /**
     * Returns the mutable holder itself rather than a read-only view, so callers can also post
     * into it. An observer must be attached before signOutUser starts if it needs to react to the
     * Running value.
     */
    fun getSignOutData(): MutableLiveData<NetworkStatus> {
        return signOutData
    }

    /**
     * Sends the map as the sign-out request body and reports through signOutData. The function
     * returns Unit and catches its own exceptions, so the caller's coroutine never sees a failure
     * directly.
     */
    suspend fun signOutUser(map: JsonObject) {
        val state = signOutData
        val app = getApplication<Application>().applicationContext as App
        try {
            // postValue can be called from any thread and is delivered on the main thread. If
            // Running and a fast Success are both posted before the main thread runs, observers
            // may only see the later value.
            state.postValue(NetworkStatus.Running())
            // Suspends until the response arrives. An exception thrown by the call skips every
            // branch below and lands in the catch block.
            val response = ApiClient.apiClient(getApplication()).signOutUser(map)
            Log.e("TAG", "runApi: invoke")
            Log.e("TAG", "runApi globals : ${getApplication<Application>()}")
            val data = ""
            // Splits on the HTTP layer first. isSuccessful is true for codes 200 through 299, and
            // only then is the body read for the server's own statusCode.
            when (response.isSuccessful) {
                true -> {
                    // The !! turns a null body, which Retrofit gives for HTTP 204 or 205, into a
                    // NullPointerException. The surrounding catch passes that exception to
                    // checkConnectionError like any other.
                    var result = response.body()!!
                    // The body carries a second status, and only 200 counts as success. For
                    // example, HTTP 200 with body statusCode 403 still ends in the Failed branch
                    // below, carrying result.message.
                    when (result.statusCode) {
                        200 -> {
                            // Success gets the message, or the local data value when the message
                            // is null, plus result.data unchanged. The two null arguments are null
                            // in every operation of this class.
                            state.postValue(
                                NetworkStatus.Success(
                                    result.message ?: data, null,
                                    result.data, null
                                )
                            )
                        }
                        else -> {
                            // Reached for any body statusCode except 200. No session handling
                            // happens here, so a body statusCode of 401 posts Failed and does not
                            // sign the user out.
                            Log.e("TAG", "runApi: else")
                            state.postValue(
                                NetworkStatus.Failed(
                                    result.message ?: data
                                )
                            )

                        }
                    }
                }
                false -> {
                    // Only 400 and 401 have their own branches. Every other non-2xx code, such as
                    // 404 or 500, falls to the else branch.
                    val responseCode = response.code()
                    when (responseCode) {
                        // The error body is turned into text by getErrorMessage from
                        // BaseRepository, and observers receive it as Failed.
                        400 -> {
                            state.postValue(
                                NetworkStatus.Failed(
                                    getErrorMessage(response.errorBody())
                                )
                            )
                        }
                        // An HTTP 401 ends the session instead of reporting a result. Nothing is
                        // posted to signOutData in this branch, so the last value observers saw
                        // stays Running.
                        401 -> {
                            val intent = Intent(getApplication(), CompleteSignUp::class.java)
                            // FLAG_ACTIVITY_NEW_TASK is required to start an activity from the
                            // application context rather than from an activity.
                            // FLAG_ACTIVITY_CLEAR_TASK removes the existing task, so Back cannot
                            // return to the settings screens.
                            intent.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            // startActivity only requests the launch and returns at once. The
                            // three SharedPrefsHelper writes below run right after that request,
                            // in this coroutine.
                            getApplication<Application>().startActivity(intent)
                            // Resets the stored user details, the auth token and the subscription
                            // flag. Any later request therefore goes out without the old session
                            // values stored here.
                            SharedPrefsHelper.setUserDetails(null)
                            SharedPrefsHelper.setAuthToken("")
                            SharedPrefsHelper.setIntToPref("'isSubscribe", 0)
                        }
                        else -> {
                            // Codes other than 400 and 401 share the same error-body handling.
                            // Observers cannot tell a 400 from a 500 by the posted value.
                            state.postValue(
                                NetworkStatus.Failed(
                                    getErrorMessage(response.errorBody())
                                )
                            )
                            System.out.println("TAG authenticationFilCode")
                        }
                    }

                }
            }
        } catch (e: Exception) {
            // Catches everything thrown inside the try: the call itself, body conversion and the
            // !! above. CancellationException is also an Exception, so a cancelled coroutine ends
            // here instead of propagating.
            Log.e("TAG", "runApi: catch${e.message}")
            // The exception and this operation's holder are handed together to
            // checkConnectionError. Any state that method posts therefore reaches sign-out
            // observers only.
            checkConnectionError(e, state)
        }
    }

    /**
     * Outcome holder for the unit preference call. The no-argument overload below returns it, and
     * the overload taking a JsonObject fills it.
     */
    private val updateUnitPreferenceData = MutableLiveData<NetworkStatus>()
    fun updateUnitPreference(): MutableLiveData<NetworkStatus> {
        return updateUnitPreferenceData
    }

    /**
     * Follows the same branches as signOutUser but calls the updateUnitPreference endpoint with
     * the caller's map as the body. Kotlin picks between this and the getter by argument count
     * alone.
     */
    suspend fun updateUnitPreference(map: JsonObject) {
        val state = updateUnitPreferenceData
        val app = getApplication<Application>().applicationContext as App
        try {
            // Running is posted again on every call. If two updates overlap, both results arrive
            // in this one holder in the order their responses complete, and the earlier one is
            // replaced.
            state.postValue(NetworkStatus.Running())
            val response = ApiClient.apiClient(getApplication()).updateUnitPreference(map)
            Log.e("TAG", "runApi: invoke")
            Log.e("TAG", "runApi globals : ${getApplication<Application>()}")
            val data = ""
            when (response.isSuccessful) {
                true -> {
                    // Example: HTTP 201 with body statusCode 200 counts as success, because
                    // isSuccessful accepts 201 and only the body code is compared to 200.
                    var result = response.body()!!
                    when (result.statusCode) {
                        200 -> {
                            state.postValue(
                                NetworkStatus.Success(
                                    result.message ?: data, null,
                                    result.data, null
                                )
                            )
                        }
                        else -> {
                            Log.e("TAG", "runApi: else")
                            state.postValue(
                                NetworkStatus.Failed(
                                    result.message ?: data
                                )
                            )

                        }
                    }
                }
                false -> {
                    val responseCode = response.code()
                    // Example: HTTP 400 goes to the first branch and HTTP 503 to the else branch.
                    // Both post Failed built by getErrorMessage, so they look the same to
                    // observers.
                    when (responseCode) {
                        400 -> {
                            state.postValue(
                                NetworkStatus.Failed(
                                    getErrorMessage(response.errorBody())
                                )
                            )
                        }
                        // Runs the same session reset as the other operations. The preference
                        // change is not repeated after the user passes through CompleteSignUp
                        // again.
                        401 -> {
                            val intent = Intent(getApplication(), CompleteSignUp::class.java)
                            intent.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            getApplication<Application>().startActivity(intent)
                            SharedPrefsHelper.setUserDetails(null)
                            SharedPrefsHelper.setAuthToken("")
                            SharedPrefsHelper.setIntToPref("'isSubscribe", 0)
                        }
                        else -> {
                            state.postValue(
                                NetworkStatus.Failed(
                                    getErrorMessage(response.errorBody())
                                )
                            )
                            System.out.println("TAG authenticationFilCode")
                        }
                    }

                }
            }
        } catch (e: Exception) {
            // Errors are handled within this call. Nothing is rethrown to the launching coroutine,
            // so code after the call runs whether or not the update worked.
            Log.e("TAG", "runApi: catch${e.message}")
            checkConnectionError(e, state)
        }
    }

    /**
     * Kept apart from the other holders, so a password-reset result never reaches observers of
     * another setting.
     */
    private val resetPasswordData = MutableLiveData<NetworkStatus>()
    fun resetPassword(): MutableLiveData<NetworkStatus> {
        return resetPasswordData
    }

    /**
     * Sends the map to the resetPassword endpoint. The fields the map needs are fixed by the
     * service behind ApiClient and are not checked here.
     */
    suspend fun resetPassword(map: JsonObject) {
        val state = resetPasswordData
        val app = getApplication<Application>().applicationContext as App
        try {
            state.postValue(NetworkStatus.Running())
            val response = ApiClient.apiClient(getApplication()).resetPassword(map)
            Log.e("TAG", "runApi: invoke")
            Log.e("TAG", "runApi globals : ${getApplication<Application>()}")
            val data = ""
            when (response.isSuccessful) {
                true -> {
                    var result = response.body()!!
                    when (result.statusCode) {
                        200 -> {
                            // On success, observers get result.data exactly as the server returned
                            // it. This method does not inspect it and stores nothing locally.
                            state.postValue(
                                NetworkStatus.Success(
                                    result.message ?: data, null,
                                    result.data, null
                                )
                            )
                        }
                        else -> {
                            Log.e("TAG", "runApi: else")
                            state.postValue(
                                NetworkStatus.Failed(
                                    result.message ?: data
                                )
                            )

                        }
                    }
                }
                false -> {
                    val responseCode = response.code()
                    when (responseCode) {
                        400 -> {
                            state.postValue(
                                NetworkStatus.Failed(
                                    getErrorMessage(response.errorBody())
                                )
                            )
                        }
                        // A 401 during password reset also signs the user out and clears the
                        // subscription flag, the same as for every other operation here.
                        401 -> {
                            val intent = Intent(getApplication(), CompleteSignUp::class.java)
                            intent.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            getApplication<Application>().startActivity(intent)
                            SharedPrefsHelper.setUserDetails(null)
                            SharedPrefsHelper.setAuthToken("")
                            SharedPrefsHelper.setIntToPref("'isSubscribe", 0)
                        }
                        else -> {
                            state.postValue(
                                NetworkStatus.Failed(
                                    getErrorMessage(response.errorBody())
                                )
                            )
                            System.out.println("TAG authenticationFilCode")
                        }
                    }

                }
            }
        } catch (e: Exception) {
            Log.e("TAG", "runApi: catch${e.message}")
            // checkConnectionError receives resetPasswordData, so a connection problem during
            // reset is reported only to reset observers.
            checkConnectionError(e, state)
        }
    }

    /**
     * The property and the function below share the name getFaqData. Kotlin allows this because
     * one is a property and the other a function, and the bare name inside the function refers to
     * the property.
     */
    private val getFaqData = MutableLiveData<NetworkStatus>()
    fun getFaqData(): MutableLiveData<NetworkStatus> {
        return getFaqData
    }

    /**
     * Takes no arguments and issues getFAQList. The FAQ content reaches observers only as
     * result.data inside Success.
     */
    suspend fun getFaqList() {
        val state = getFaqData
        val app = getApplication<Application>().applicationContext as App
        try {
            state.postValue(NetworkStatus.Running())
            // Each call gets its client from ApiClient.apiClient(getApplication()). Whether that
            // builds a new instance or reuses one is decided inside ApiClient.
            val response = ApiClient.apiClient(getApplication()).getFAQList()
            Log.e("TAG", "runApi: invoke")
            Log.e("TAG", "runApi globals : ${getApplication<Application>()}")
            val data = ""
            when (response.isSuccessful) {
                true -> {
                    var result = response.body()!!
                    // A FAQ response whose statusCode is not 200 becomes Failed with only the
                    // message. Any data it carried is dropped.
                    when (result.statusCode) {
                        200 -> {
                            state.postValue(
                                NetworkStatus.Success(
                                    result.message ?: data, null,
                                    result.data, null
                                )
                            )
                        }
                        else -> {
                            Log.e("TAG", "runApi: else")
                            state.postValue(
                                NetworkStatus.Failed(
                                    result.message ?: data
                                )
                            )

                        }
                    }
                }
                false -> {
                    val responseCode = response.code()
                    when (responseCode) {
                        400 -> {
                            state.postValue(
                                NetworkStatus.Failed(
                                    getErrorMessage(response.errorBody())
                                )
                            )
                        }
                        // If the FAQ request is rejected with HTTP 401, the FAQ screen gets no
                        // Failed value and the app moves to CompleteSignUp instead.
                        401 -> {
                            val intent = Intent(getApplication(), CompleteSignUp::class.java)
                            intent.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            getApplication<Application>().startActivity(intent)
                            SharedPrefsHelper.setUserDetails(null)
                            SharedPrefsHelper.setAuthToken("")
                            SharedPrefsHelper.setIntToPref("'isSubscribe", 0)
                        }
                        else -> {
                            state.postValue(
                                NetworkStatus.Failed(
                                    getErrorMessage(response.errorBody())
                                )
                            )
                            System.out.println("TAG authenticationFilCode")
                        }
                    }

                }
            }
        } catch (e: Exception) {
            Log.e("TAG", "runApi: catch${e.message}")
            // Exceptions from the FAQ request go to checkConnectionError together with getFaqData.
            checkConnectionError(e, state)
        }
    }

    /**
     * Holder for the email-sending call. The field is named sendEmail, while its accessor and the
     * request function are both named sendmail.
     */
    private val sendEmail = MutableLiveData<NetworkStatus>()
    fun sendmail(): MutableLiveData<NetworkStatus> {
        return sendEmail
    }

    /**
     * This overload performs the request. Calling sendmail() with no arguments only returns the
     * holder and sends nothing.
     */
    suspend fun sendmail(map: JsonObject) {
        val state = sendEmail
        val app = getApplication<Application>().applicationContext as App
        try {
            state.postValue(NetworkStatus.Running())
            // The caller's map is passed unchanged as the body of sendEmail on the client.
            val response = ApiClient.apiClient(getApplication()).sendEmail(map)
            Log.e("TAG", "runApi: invoke")
            Log.e("TAG", "runApi globals : ${getApplication<Application>()}")
            val data = ""
            when (response.isSuccessful) {
                true -> {
                    var result = response.body()!!
                    when (result.statusCode) {
                        200 -> {
                            state.postValue(
                                NetworkStatus.Success(
                                    result.message ?: data, null,
                                    result.data, null
                                )
                            )
                        }
                        else -> {
                            // Note that the "runApi" log tags are shared by every operation, so
                            // these lines alone do not show which request produced them.
                            Log.e("TAG", "runApi: else")
                            state.postValue(
                                NetworkStatus.Failed(
                                    result.message ?: data
                                )
                            )

                        }
                    }
                }
                false -> {
                    val responseCode = response.code()
                    when (responseCode) {
                        400 -> {
                            state.postValue(
                                NetworkStatus.Failed(
                                    getErrorMessage(response.errorBody())
                                )
                            )
                        }
                        // Same redirect and reset on 401 as elsewhere. An email that failed to
                        // send because of an expired session is not reported as Failed.
                        401 -> {
                            val intent = Intent(getApplication(), CompleteSignUp::class.java)
                            intent.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            getApplication<Application>().startActivity(intent)
                            SharedPrefsHelper.setUserDetails(null)
                            SharedPrefsHelper.setAuthToken("")
                            SharedPrefsHelper.setIntToPref("'isSubscribe", 0)
                        }
                        else -> {
                            state.postValue(
                                NetworkStatus.Failed(
                                    getErrorMessage(response.errorBody())
                                )
                            )
                            System.out.println("TAG authenticationFilCode")
                        }
                    }

                }
            }
        } catch (e: Exception) {
            Log.e("TAG", "runApi: catch${e.message}")
            checkConnectionError(e, state)
        }
    }

    /**
     * Holder for the change-email call, reached through changeMail().
     */
    private val changeEmail = MutableLiveData<NetworkStatus>()
    fun changeMail(): MutableLiveData<NetworkStatus> {
        return changeEmail
    }

    /**
     * Posts the outcome of the email change. On success it writes nothing to SharedPrefsHelper;
     * only the 401 branch touches stored values.
     */
    suspend fun changeMail(map: JsonObject) {
        val state = changeEmail
        val app = getApplication<Application>().applicationContext as App
        try {
            state.postValue(NetworkStatus.Running())
            // The map goes to the changeEmail endpoint as the request body without any local
            // checks.
            val response = ApiClient.apiClient(getApplication()).changeEmail(map)
            Log.e("TAG", "runApi: invoke")
            Log.e("TAG", "runApi globals : ${getApplication<Application>()}")
            val data = ""
            when (response.isSuccessful) {
                true -> {
                    var result = response.body()!!
                    when (result.statusCode) {
                        200 -> {
                            state.postValue(
                                NetworkStatus.Success(
                                    result.message ?: data, null,
                                    result.data, null
                                )
                            )
                        }
                        else -> {
                            Log.e("TAG", "runApi: else")
                            state.postValue(
                                NetworkStatus.Failed(
                                    result.message ?: data
                                )
                            )

                        }
                    }
                }
                false -> {
                    val responseCode = response.code()
                    when (responseCode) {
                        // The server's 400 error body becomes the Failed message through
                        // getErrorMessage, so the text shown depends on what the server returned.
                        400 -> {
                            state.postValue(
                                NetworkStatus.Failed(
                                    getErrorMessage(response.errorBody())
                                )
                            )
                        }
                        401 -> {
                            val intent = Intent(getApplication(), CompleteSignUp::class.java)
                            intent.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            getApplication<Application>().startActivity(intent)
                            SharedPrefsHelper.setUserDetails(null)
                            SharedPrefsHelper.setAuthToken("")
                            SharedPrefsHelper.setIntToPref("'isSubscribe", 0)
                        }
                        else -> {
                            state.postValue(
                                NetworkStatus.Failed(
                                    getErrorMessage(response.errorBody())
                                )
                            )
                            System.out.println("TAG authenticationFilCode")
                        }
                    }

                }
            }
        } catch (e: Exception) {
            Log.e("TAG", "runApi: catch${e.message}")
            // Routes exceptions with changeEmail's holder, keeping change-email failures apart
            // from the send-mail holder above.
            checkConnectionError(e, state)
        }
    }

    /**
     * The field shares its name with the accessor and the suspend function. Inside the class, the
     * bare name refers to this property.
     */
    private val setNotificationPreference = MutableLiveData<NetworkStatus>()
    fun setNotificationPreference(): MutableLiveData<NetworkStatus> {
        return setNotificationPreference
    }

    /**
     * Sends the notification preference map and reports on setNotificationPreference. A successful
     * result is not written to SharedPrefsHelper here.
     */
    suspend fun setNotificationPreference(map: JsonObject) {
        val state = setNotificationPreference
        val app = getApplication<Application>().applicationContext as App
        try {
            state.postValue(NetworkStatus.Running())
            val response =
                ApiClient.apiClient(getApplication()).setNotificationPreference(map)
            Log.e("TAG", "runApi: invoke")
            Log.e("TAG", "runApi globals : ${getApplication<Application>()}")
            val data = ""
            when (response.isSuccessful) {
                true -> {
                    var result = response.body()!!
                    // Example: HTTP 200 with body statusCode 400 posts Failed with the body's
                    // message, not getErrorMessage, because the error body is read only for
                    // non-2xx responses.
                    when (result.statusCode) {
                        200 -> {
                            state.postValue(
                                NetworkStatus.Success(
                                    result.message ?: data, null,
                                    result.data, null
                                )
                            )
                        }
                        else -> {
                            Log.e("TAG", "runApi: else")
                            state.postValue(
                                NetworkStatus.Failed(
                                    result.message ?: data
                                )
                            )

                        }
                    }
                }
                false -> {
                    val responseCode = response.code()
                    when (responseCode) {
                        400 -> {
                            state.postValue(
                                NetworkStatus.Failed(
                                    getErrorMessage(response.errorBody())
                                )
                            )
                        }
                        // On HTTP 401, the preference change is abandoned and the session reset
                        // runs, as in every operation of this class.
                        401 -> {
                            val intent = Intent(getApplication(), CompleteSignUp::class.java)
                            intent.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            getApplication<Application>().startActivity(intent)
                            SharedPrefsHelper.setUserDetails(null)
                            SharedPrefsHelper.setAuthToken("")
                            SharedPrefsHelper.setIntToPref("'isSubscribe", 0)
                        }
                        else -> {
                            state.postValue(
                                NetworkStatus.Failed(
                                    getErrorMessage(response.errorBody())
                                )
                            )
                            System.out.println("TAG authenticationFilCode")
                        }
                    }

                }
            }
        } catch (e: Exception) {
            Log.e("TAG", "runApi: catch${e.message}")
            checkConnectionError(e, state)
        }
    }

    /**
     * Holds guide details. Unlike most holders here, it is filled from a String id rather than a
     * JsonObject body.
     */
    private val guideDetailData = MutableLiveData<NetworkStatus>()
    fun getGuideDetailData(): MutableLiveData<NetworkStatus> {
        return guideDetailData
    }

    /**
     * Passes guideId straight to getGuideData without checking it. An id the server rejects comes
     * back through the usual HTTP or statusCode branches.
     */
    suspend fun getGuideDetailData(guideId: String) {
        val state = guideDetailData
        val app = getApplication<Application>().applicationContext as App
        try {
            state.postValue(NetworkStatus.Running())
            val response =
                ApiClient.apiClient(getApplication()).getGuideData(guideId)
            Log.e("TAG", "runApi: invoke")
            Log.e("TAG", "runApi globals : ${getApplication<Application>()}")
            val data = ""
            when (response.isSuccessful) {
                true -> {
                    var result = response.body()!!
                    // Only body statusCode 200 delivers the guide data to observers. Any other
                    // code posts Failed with the message.
                    when (result.statusCode) {
                        200 -> {
                            state.postValue(
                                NetworkStatus.Success(
                                    result.message ?: data, null,
                                    result.data, null
                                )
                            )
                        }
                        else -> {
                            Log.e("TAG", "runApi: else")
                            state.postValue(
                                NetworkStatus.Failed(
                                    result.message ?: data
                                )
                            )

                        }
                    }
                }
                false -> {
                    val responseCode = response.code()
                    when (responseCode) {
                        400 -> {
                            state.postValue(
                                NetworkStatus.Failed(
                                    getErrorMessage(response.errorBody())
                                )
                            )
                        }
                        // A 401 while loading a guide leaves guideDetailData at Running and moves
                        // to CompleteSignUp, so a detail screen waiting on this holder gets no
                        // final value.
                        401 -> {
                            val intent = Intent(getApplication(), CompleteSignUp::class.java)
                            intent.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            getApplication<Application>().startActivity(intent)
                            SharedPrefsHelper.setUserDetails(null)
                            SharedPrefsHelper.setAuthToken("")
                            SharedPrefsHelper.setIntToPref("'isSubscribe", 0)
                        }
                        else -> {
                            state.postValue(
                                NetworkStatus.Failed(
                                    getErrorMessage(response.errorBody())
                                )
                            )
                            System.out.println("TAG authenticationFilCode")
                        }
                    }

                }
            }
        } catch (e: Exception) {
            Log.e("TAG", "runApi: catch${e.message}")
            // Connection errors while loading a guide are reported through guideDetailData.
            checkConnectionError(e, state)
        }
    }

    /**
     * Holder for account deletion. The property, the accessor and the suspend function are all
     * named deleteUser.
     */
    private val deleteUser = MutableLiveData<NetworkStatus>()
    fun deleteUser(): MutableLiveData<NetworkStatus> {
        return deleteUser
    }

    /**
     * Sends the deletion request with the caller's map. Success only posts to the holder: this
     * method clears no stored details or token, so any sign-out after deletion is up to the
     * observer.
     */
    suspend fun deleteUser(map: JsonObject) {
        val state = deleteUser
        val app = getApplication<Application>().applicationContext as App
        try {
            state.postValue(NetworkStatus.Running())
            val response =
                ApiClient.apiClient(getApplication()).deleteUser(map)
            Log.e("TAG", "runApi: invoke")
            Log.e("TAG", "runApi globals : ${getApplication<Application>()}")
            val data = ""
            when (response.isSuccessful) {
                true -> {
                    var result = response.body()!!
                    when (result.statusCode) {
                        // result.data is forwarded unchanged on success, as in the other
                        // operations.
                        200 -> {
                            state.postValue(
                                NetworkStatus.Success(
                                    result.message ?: data, null,
                                    result.data, null
                                )
                            )
                        }
                        else -> {
                            Log.e("TAG", "runApi: else")
                            state.postValue(
                                NetworkStatus.Failed(
                                    result.message ?: data
                                )
                            )

                        }
                    }
                }
                false -> {
                    val responseCode = response.code()
                    when (responseCode) {
                        400 -> {
                            state.postValue(
                                NetworkStatus.Failed(
                                    getErrorMessage(response.errorBody())
                                )
                            )
                        }
                        // An expired session during deletion sends the user to CompleteSignUp and
                        // posts no result, so the caller cannot tell whether the account was
                        // deleted.
                        401 -> {
                            val intent = Intent(getApplication(), CompleteSignUp::class.java)
                            intent.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            getApplication<Application>().startActivity(intent)
                            SharedPrefsHelper.setUserDetails(null)
                            SharedPrefsHelper.setAuthToken("")
                            SharedPrefsHelper.setIntToPref("'isSubscribe", 0)
                        }
                        else -> {
                            state.postValue(
                                NetworkStatus.Failed(
                                    getErrorMessage(response.errorBody())
                                )
                            )
                            System.out.println("TAG authenticationFilCode")
                        }
                    }

                }
            }
        } catch (e: Exception) {
            Log.e("TAG", "runApi: catch${e.message}")
            // Last catch in the class. Like the others, it routes the exception to
            // checkConnectionError with deleteUser's holder.
            checkConnectionError(e, state)
        }
    }
}
