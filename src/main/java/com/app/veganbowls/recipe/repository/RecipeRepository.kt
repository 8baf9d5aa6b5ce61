/*
 * Wraps recipe endpoints of the API interface from ApiClient in suspend functions, each reporting
 * its progress and outcome through its own MutableLiveData of NetworkStatus. Every call takes the
 * same path: post Running, await the request, then post Success or Failed based first on the HTTP
 * code and then on the statusCode field inside the body. Any exception thrown along the way is
 * handed to checkConnectionError together with that call's holder. An HTTP 401 from any endpoint
 * posts nothing; instead it opens CompleteSignUp in a fresh task and clears the stored user, token
 * and subscription flag. Callers launch the suspend functions from a coroutine and observe the
 * matching holder, reaching the two private ones through their accessor functions.
 */
package com.app.veganbowls.recipe.repository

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
 * The constructor parameter is not a property, so the methods below use the application inherited
 * from BaseRepository, along with its getErrorMessage and checkConnectionError helpers.
 */
class RecipeRepository(application: Application) : BaseRepository(application) {
    /**
     * Each public holder shares its name with the suspend function that fills it, and within this
     * class only that function posts to it, so one screen's observer never sees another endpoint's
     * result.
     */
    val recipeCategoryData = MutableLiveData<NetworkStatus>()
    val recipeListData = MutableLiveData<NetworkStatus>()
    val recipeListV1Data = MutableLiveData<NetworkStatus>()
    val likeRecipeData = MutableLiveData<NetworkStatus>()
    val favouriteRecipeData = MutableLiveData<NetworkStatus>()
    val recipeDetailData = MutableLiveData<NetworkStatus>()
    /**
     * Private, so outside code reads it through addShoppingList(), which hands back this same
     * instance.
     */
    private val addShoppingListData: MutableLiveData<NetworkStatus> =
        MutableLiveData<NetworkStatus>()
    /**
     * Private like the shopping-list holder and exposed through selectMethod(); selectMethodData
     * is its only writer here.
     */
    private val selectMethodData: MutableLiveData<NetworkStatus> =
        MutableLiveData<NetworkStatus>()

    /**
     * Posts Running, then one outcome, to recipeCategoryData. postValue delivers on the main
     * thread and only the latest pending value is dispatched, so a quick Running followed by
     * Success may reach observers as Success alone.
     */
    suspend fun recipeCategoryData(
        body: JsonObject
    ) {
        // The cast runs before the try block, so the application must be an App; a failing cast
        // escapes to the caller instead of reaching checkConnectionError.
        val globals = application.applicationContext as App
        // Posting Running ahead of the try ensures it precedes whatever outcome follows, including
        // the one checkConnectionError posts after an exception.
        recipeCategoryData.postValue(NetworkStatus.Running())
        try {
            val apiInterface = ApiClient.apiClient(application)
            val apiRequest = apiInterface.listRecipeCategory(body)
            Log.e("TAG", "runApi: invoke")
            Log.e("TAG", "runApi globals : " + application)
            // isSuccessful only means an HTTP code from 200 to 299; the server's own statusCode in
            // the body is checked separately below.
            if (apiRequest.isSuccessful) {
                // If the body is null, the !! throws inside the try, and the catch passes the
                // exception to checkConnectionError instead of crashing the coroutine.
                val response = apiRequest.body()!!
                // The body carries its own status: an HTTP 200 whose body has statusCode 422 posts
                // Failed with the server message, or with an empty string if that message is null.
                if (response.statusCode == 200) {
                    recipeCategoryData.postValue(
                        NetworkStatus.Success(
                            response.message
                                ?: "", data = response.data
                        )
                    )
                } else {
                    Log.e("TAG", "runApi: else")
                    recipeCategoryData.postValue(
                        NetworkStatus.Failed(
                            response.message ?: ""
                        )
                    )
                }
            } else {
                // Error codes split three ways: 400 and any other code such as 403 or 500 both
                // post Failed with text from getErrorMessage, while 401 takes the sign-out path
                // and posts nothing.
                when (apiRequest.code()) {
                    400 -> {
                        recipeCategoryData.postValue(
                            NetworkStatus.Failed(
                                msg = getErrorMessage(apiRequest.errorBody())
                            )
                        )
                    }
                    // No NetworkStatus is posted on 401, so observers of this holder still hold
                    // Running while CompleteSignUp comes to the front.
                    401 -> {
                        val intent = Intent(application, CompleteSignUp::class.java)
                        // NEW_TASK is required to start an activity from an Application context,
                        // and CLEAR_TASK removes the existing activities so Back cannot return to
                        // the screen that made the call.
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        application.startActivity(intent)
                        // The stored user, auth token and subscription int are reset after the
                        // activity is started; the same three resets repeat in every 401 branch of
                        // this class.
                        SharedPrefsHelper.setUserDetails(null)
                        SharedPrefsHelper.setAuthToken("")
                        SharedPrefsHelper.setIntToPref("'isSubscribe", 0)
                    }
                    else -> {
                        recipeCategoryData.postValue(
                            NetworkStatus.Failed(
                                msg = getErrorMessage(apiRequest.errorBody())
                            )
                        )
                        // Apart from this console line, the fallback branch behaves exactly like
                        // the 400 branch.
                        println("TAG authenticationFilCode")
                    }
                }

            }

        } catch (e: Exception) {
            Log.e("TAG", "runApi: catch" + e.message)
            // Passing the holder lets BaseRepository decide which Failed message to post for each
            // exception type; that mapping lives there, not here.
            checkConnectionError(e, recipeCategoryData)
        }
    }


    /**
     * Same flow as recipeCategoryData, but sends body to listRecipe and reports on recipeListData.
     */
    suspend fun recipeListData(
        body: JsonObject
    ) {
        val globals = application.applicationContext as App
        // Running here replaces any earlier list result still held by recipeListData, so an
        // observer that subscribes now sees Running rather than stale data.
        recipeListData.postValue(NetworkStatus.Running())
        try {
            val apiInterface = ApiClient.apiClient(application)
            val apiRequest = apiInterface.listRecipe(body)
            Log.e("TAG", "runApi: invoke")
            Log.e("TAG", "runApi globals : " + application)
            if (apiRequest.isSuccessful) {
                // response.data is forwarded unchanged inside Success; the caller casts or parses
                // it for the list screen.
                val response = apiRequest.body()!!
                if (response.statusCode == 200) {
                    recipeListData.postValue(
                        NetworkStatus.Success(
                            response.message
                                ?: "", data = response.data
                        )
                    )
                } else {
                    Log.e("TAG", "runApi: else")
                    recipeListData.postValue(
                        NetworkStatus.Failed(
                            response.message ?: ""
                        )
                    )
                }
            } else {
                // Here, too, only 401 skips posting to recipeListData; every other non-2xx code
                // ends in Failed.
                when (apiRequest.code()) {
                    400 -> {
                        recipeListData.postValue(
                            NetworkStatus.Failed(
                                msg = getErrorMessage(apiRequest.errorBody())
                            )
                        )
                    }
                    401 -> {
                        val intent = Intent(application, CompleteSignUp::class.java)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        application.startActivity(intent)
                        SharedPrefsHelper.setUserDetails(null)
                        SharedPrefsHelper.setAuthToken("")
                        SharedPrefsHelper.setIntToPref("'isSubscribe", 0)
                    }
                    else -> {
                        recipeListData.postValue(
                            NetworkStatus.Failed(
                                msg = getErrorMessage(apiRequest.errorBody())
                            )
                        )
                        println("TAG authenticationFilCode")
                    }
                }

            }

        } catch (e: Exception) {
            Log.e("TAG", "runApi: catch" + e.message)
            // Failures of this call go to recipeListData only, leaving the category holder
            // unchanged.
            checkConnectionError(e, recipeListData)
        }
    }


    /**
     * Takes no request body and calls listRecipeV1 without arguments; otherwise it posts Running,
     * then Success, Failed or a checkConnectionError outcome, to recipeListV1Data, as the methods
     * above do.
     */
    suspend fun recipeListV1Data( ) {
        val globals = application.applicationContext as App
        // recipeListV1Data is separate from recipeListData, so both list calls can run at once
        // without overwriting each other's status.
        recipeListV1Data.postValue(NetworkStatus.Running())
        try {
            val apiInterface = ApiClient.apiClient(application)
            val apiRequest = apiInterface.listRecipeV1()
            Log.e("TAG", "runApi: invoke")
            Log.e("TAG", "runApi globals : " + application)
            if (apiRequest.isSuccessful) {
                val response = apiRequest.body()!!
                // With no body sent, the choice between Success and Failed rests entirely on the
                // statusCode the server returns.
                if (response.statusCode == 200) {
                    recipeListV1Data.postValue(
                        NetworkStatus.Success(
                            response.message
                                ?: "", data = response.data
                        )
                    )
                } else {
                    Log.e("TAG", "runApi: else")
                    recipeListV1Data.postValue(
                        NetworkStatus.Failed(
                            response.message ?: ""
                        )
                    )
                }
            } else {
                when (apiRequest.code()) {
                    400 -> {
                        recipeListV1Data.postValue(
                            NetworkStatus.Failed(
                                msg = getErrorMessage(apiRequest.errorBody())
                            )
                        )
                    }
                    // A 401 from this call signs the user out the same way as the others, even
                    // though no request body was sent.
                    401 -> {
                        val intent = Intent(application, CompleteSignUp::class.java)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        application.startActivity(intent)
                        SharedPrefsHelper.setUserDetails(null)
                        SharedPrefsHelper.setAuthToken("")
                        SharedPrefsHelper.setIntToPref("'isSubscribe", 0)
                    }
                    else -> {
                        recipeListV1Data.postValue(
                            NetworkStatus.Failed(
                                msg = getErrorMessage(apiRequest.errorBody())
                            )
                        )
                        println("TAG authenticationFilCode")
                    }
                }

            }

        } catch (e: Exception) {
            Log.e("TAG", "runApi: catch" + e.message)
            checkConnectionError(e, recipeListV1Data)
        }
    }


    /**
     * Sends body to likeRecipe and reports on likeRecipeData; the request body is passed through
     * as given, so its fields are decided by the caller.
     */
    suspend fun likeRecipeData(
        body: JsonObject
    ) {
        val globals = application.applicationContext as App
        // Observers can use Running on likeRecipeData to block repeat taps while the request is in
        // flight, since this method does not guard against concurrent calls itself.
        likeRecipeData.postValue(NetworkStatus.Running())
        try {
            val apiInterface = ApiClient.apiClient(application)

            val apiRequest = apiInterface.likeRecipe(body)
            Log.e("TAG", "runApi: invoke")
            Log.e("TAG", "runApi globals : " + application)
            if (apiRequest.isSuccessful) {
                val response = apiRequest.body()!!
                // The Success message is taken from the response, falling back to an empty string,
                // so a toast built from it may be blank.
                if (response.statusCode == 200) {
                    likeRecipeData.postValue(
                        NetworkStatus.Success(
                            response.message
                                ?: "", data = response.data
                        )
                    )
                } else {
                    Log.e("TAG", "runApi: else")
                    likeRecipeData.postValue(
                        NetworkStatus.Failed(
                            response.message ?: ""
                        )
                    )
                }
            } else {
                when (apiRequest.code()) {
                    400 -> {
                        likeRecipeData.postValue(
                            NetworkStatus.Failed(
                                msg = getErrorMessage(apiRequest.errorBody())
                            )
                        )
                    }
                    // Starting CompleteSignUp from here uses the application context, so it works
                    // even if the screen that liked the recipe has already closed.
                    401 -> {
                        val intent = Intent(application, CompleteSignUp::class.java)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        application.startActivity(intent)
                        SharedPrefsHelper.setUserDetails(null)
                        SharedPrefsHelper.setAuthToken("")
                        SharedPrefsHelper.setIntToPref("'isSubscribe", 0)
                    }
                    else -> {
                        likeRecipeData.postValue(
                            NetworkStatus.Failed(
                                msg = getErrorMessage(apiRequest.errorBody())
                            )
                        )
                        println("TAG authenticationFilCode")
                    }
                }

            }

        } catch (e: Exception) {
            Log.e("TAG", "runApi: catch" + e.message)
            // Any thrown exception, including one from the !! on a missing body, ends up on
            // likeRecipeData through this call.
            checkConnectionError(e, likeRecipeData)
        }
    }

    /**
     * Same flow against favouriteRecipe, posting to favouriteRecipeData; like likeRecipeData it is
     * a write call whose result is reported rather than returned.
     */
    suspend fun favouriteRecipeData(
        body: JsonObject
    ) {
        val globals = application.applicationContext as App
        favouriteRecipeData.postValue(NetworkStatus.Running())
        try {
            val apiInterface = ApiClient.apiClient(application)

            val apiRequest = apiInterface.favouriteRecipe(body)
            Log.e("TAG", "runApi: invoke")
            Log.e("TAG", "runApi globals : " + application)
            if (apiRequest.isSuccessful) {
                val response = apiRequest.body()!!
                // Example: HTTP 200 with statusCode 200 and message null posts Success with an
                // empty message and the body's data.
                if (response.statusCode == 200) {
                    favouriteRecipeData.postValue(
                        NetworkStatus.Success(
                            response.message
                                ?: "", data = response.data
                        )
                    )
                } else {
                    Log.e("TAG", "runApi: else")
                    favouriteRecipeData.postValue(
                        NetworkStatus.Failed(
                            response.message ?: ""
                        )
                    )
                }
            } else {
                // Both the 400 and the fallback branch read errorBody through getErrorMessage;
                // they differ only by the println in the fallback.
                when (apiRequest.code()) {
                    400 -> {
                        favouriteRecipeData.postValue(
                            NetworkStatus.Failed(
                                msg = getErrorMessage(apiRequest.errorBody())
                            )
                        )
                    }
                    401 -> {
                        val intent = Intent(application, CompleteSignUp::class.java)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        application.startActivity(intent)
                        SharedPrefsHelper.setUserDetails(null)
                        SharedPrefsHelper.setAuthToken("")
                        SharedPrefsHelper.setIntToPref("'isSubscribe", 0)
                    }
                    else -> {
                        favouriteRecipeData.postValue(
                            NetworkStatus.Failed(
                                msg = getErrorMessage(apiRequest.errorBody())
                            )
                        )
                        println("TAG authenticationFilCode")
                    }
                }

            }

        } catch (e: Exception) {
            Log.e("TAG", "runApi: catch" + e.message)
            // Exceptions reach favouriteRecipeData through checkConnectionError, which is the only
            // way this method reports a thrown error.
            checkConnectionError(e, favouriteRecipeData)
        }
    }

    /**
     * Fetches one recipe by sending body to getRecipeDetail and posts the outcome to
     * recipeDetailData.
     */
    suspend fun recipeDetailData(
        body: JsonObject
    ) {
        val globals = application.applicationContext as App
        // Because the holder is shared by every detail request, a second call replaces the first
        // call's result for all observers.
        recipeDetailData.postValue(NetworkStatus.Running())
        try {
            val apiInterface = ApiClient.apiClient(application)
            val apiRequest = apiInterface.getRecipeDetail(body)
            Log.e("TAG", "runApi: invoke")
            Log.e("TAG", "runApi globals : " + application)
            if (apiRequest.isSuccessful) {
                val response = apiRequest.body()!!
                // Only a body statusCode of exactly 200 counts as success; any other value, even
                // 201, posts Failed.
                if (response.statusCode == 200) {
                    recipeDetailData.postValue(
                        NetworkStatus.Success(
                            response.message
                                ?: "", data = response.data
                        )
                    )
                } else {
                    Log.e("TAG", "runApi: else")
                    recipeDetailData.postValue(
                        NetworkStatus.Failed(
                            response.message ?: ""
                        )
                    )
                }
            } else {
                when (apiRequest.code()) {
                    400 -> {
                        recipeDetailData.postValue(
                            NetworkStatus.Failed(
                                msg = getErrorMessage(apiRequest.errorBody())
                            )
                        )
                    }
                    // The detail screen is left behind by CLEAR_TASK when CompleteSignUp starts,
                    // so no observer reacts to this branch.
                    401 -> {
                        val intent = Intent(application, CompleteSignUp::class.java)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        application.startActivity(intent)
                        SharedPrefsHelper.setUserDetails(null)
                        SharedPrefsHelper.setAuthToken("")
                        SharedPrefsHelper.setIntToPref("'isSubscribe", 0)
                    }
                    else -> {
                        recipeDetailData.postValue(
                            NetworkStatus.Failed(
                                msg = getErrorMessage(apiRequest.errorBody())
                            )
                        )
                        println("TAG authenticationFilCode")
                    }
                }

            }

        } catch (e: Exception) {
            Log.e("TAG", "runApi: catch" + e.message)
            checkConnectionError(e, recipeDetailData)
        }
    }


    /**
     * Calls addShoppingList with body and posts to the private addShoppingListData; the function
     * name differs from its holder's, unlike the public calls above.
     */
    suspend fun addShoppingData(
        body: JsonObject
    ) {
        val globals = application.applicationContext as App
        // Running lands on the private holder, so only callers who took it from addShoppingList()
        // see this call's progress.
        addShoppingListData.postValue(NetworkStatus.Running())
        try {
            val apiInterface = ApiClient.apiClient(application)

            val apiRequest = apiInterface.addShoppingList(body)
            Log.e("TAG", "runApi: invoke")
            Log.e("TAG", "runApi globals : " + application)
            if (apiRequest.isSuccessful) {
                val response = apiRequest.body()!!
                // A server statusCode other than 200 turns even an HTTP 2xx reply into Failed
                // carrying the server message.
                if (response.statusCode == 200) {
                    addShoppingListData.postValue(
                        NetworkStatus.Success(
                            response.message
                                ?: "", data = response.data
                        )
                    )
                } else {
                    Log.e("TAG", "runApi: else")
                    addShoppingListData.postValue(
                        NetworkStatus.Failed(
                            response.message ?: ""
                        )
                    )
                }
            } else {
                when (apiRequest.code()) {
                    400 -> {
                        addShoppingListData.postValue(
                            NetworkStatus.Failed(
                                msg = getErrorMessage(apiRequest.errorBody())
                            )
                        )
                    }
                    // As in the other methods, 401 leaves addShoppingListData untouched and signs
                    // the user out.
                    401 -> {
                        val intent = Intent(application, CompleteSignUp::class.java)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        application.startActivity(intent)
                        SharedPrefsHelper.setUserDetails(null)
                        SharedPrefsHelper.setAuthToken("")
                        SharedPrefsHelper.setIntToPref("'isSubscribe", 0)
                    }
                    else -> {
                        addShoppingListData.postValue(
                            NetworkStatus.Failed(
                                msg = getErrorMessage(apiRequest.errorBody())
                            )
                        )
                        println("TAG authenticationFilCode")
                    }
                }

            }

        } catch (e: Exception) {
            Log.e("TAG", "runApi: catch" + e.message)
            // Thrown errors go to the private holder as well, so addShoppingList() observers
            // receive them.
            checkConnectionError(e, addShoppingListData)
        }
    }

    /**
     * Returns the private holder itself, so values posted later by addShoppingData reach observers
     * that subscribed through this accessor.
     */
    fun addShoppingList(): MutableLiveData<NetworkStatus> = addShoppingListData

    /**
     * Sends body to selectMethod and posts to the private selectMethodData, following the same
     * Running, Success or Failed sequence as every call here.
     */
    suspend fun selectMethodData(
        body: JsonObject
    ) {
        val globals = application.applicationContext as App
        // Running is posted even when the request later throws, so observers always get at least
        // one value per call.
        selectMethodData.postValue(NetworkStatus.Running())
        try {
            val apiInterface = ApiClient.apiClient(application)

            val apiRequest = apiInterface.selectMethod(body)
            Log.e("TAG", "runApi: invoke")
            Log.e("TAG", "runApi globals : " + application)
            if (apiRequest.isSuccessful) {
                val response = apiRequest.body()!!
                // The message and data of the response are copied into Success only for a 200
                // status in the body.
                if (response.statusCode == 200) {
                    selectMethodData.postValue(
                        NetworkStatus.Success(
                            response.message
                                ?: "", data = response.data
                        )
                    )
                } else {
                    Log.e("TAG", "runApi: else")
                    selectMethodData.postValue(
                        NetworkStatus.Failed(
                            response.message ?: ""
                        )
                    )
                }
            } else {
                when (apiRequest.code()) {
                    400 -> {
                        selectMethodData.postValue(
                            NetworkStatus.Failed(
                                msg = getErrorMessage(apiRequest.errorBody())
                            )
                        )
                    }
                    // A rejected token on this call signs the user out exactly as the other
                    // endpoints do.
                    401 -> {
                        val intent = Intent(application, CompleteSignUp::class.java)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        application.startActivity(intent)
                        SharedPrefsHelper.setUserDetails(null)
                        SharedPrefsHelper.setAuthToken("")
                        SharedPrefsHelper.setIntToPref("'isSubscribe", 0)
                    }
                    else -> {
                        selectMethodData.postValue(
                            NetworkStatus.Failed(
                                msg = getErrorMessage(apiRequest.errorBody())
                            )
                        )
                        println("TAG authenticationFilCode")
                    }
                }

            }

        } catch (e: Exception) {
            Log.e("TAG", "runApi: catch" + e.message)
            // checkConnectionError is the last step; nothing runs after the catch, so the method
            // returns once a status has been posted.
            checkConnectionError(e, selectMethodData)
        }
    }

    /**
     * Returns the private selectMethodData instance, which is the only route for outside code to
     * observe selectMethodData's results.
     */
    fun selectMethod(): MutableLiveData<NetworkStatus> = selectMethodData

}
