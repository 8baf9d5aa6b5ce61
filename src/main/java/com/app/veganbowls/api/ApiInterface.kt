/*
 * Declares the Retrofit contract for the app's backend and its video feeds. Each suspend function
 * maps to one HTTP call. The caller builds the JSON body as a Gson JsonObject, and most replies
 * arrive as Response<RiseResponse<T>>, where T is the model parsed from the payload. Authenticated
 * calls take the Authorization header as a parameter whose default reads
 * SharedPrefsHelper.authToken each time the call is made, so the token must be stored before those
 * calls are made without an explicit header. Relative paths resolve against the base URL of
 * whichever Retrofit instance creates this interface.
 */
package com.app.veganbowls.api

import com.app.veganbowls.model.AisleModel
import com.app.veganbowls.model.FaqModel
import com.app.veganbowls.model.FavouriteListModel
import com.app.veganbowls.model.FeatureProductModel
import com.app.veganbowls.model.GuideData
import com.app.veganbowls.model.GuideModel
import com.app.veganbowls.model.HomeModel
import com.app.veganbowls.model.RecipeCategoryListModel
import com.app.veganbowls.model.RecipeDetailModel
import com.app.veganbowls.model.RecipeListModel
import com.app.veganbowls.model.ShoppingRecipeModel
import com.app.veganbowls.model.SignUpDataModel
import com.app.veganbowls.model.SubscriptionModel
import com.app.veganbowls.model.VideoPlayListModel
import com.app.veganbowls.model.VideosModelClass
import com.app.veganbowls.utility.SharedPrefsHelper
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Retrofit builds the implementation from these annotations at runtime, so the method bodies live
 * in the generated proxy and only signatures and annotations matter here.
 */
interface ApiInterface {

    /**
     * Registration, login and social sign-in send no Authorization header and all return
     * SignUpDataModel, the payload a session is started from.
     */
    @Headers("Content-Type:application/json")
    @POST("registration")
    suspend fun registerUser(@Body jsonObject: JsonObject): Response<RiseResponse<SignUpDataModel>>

    @Headers("Content-Type:application/json")
    @POST("login")
    suspend fun loginUser(@Body jsonObject: JsonObject): Response<RiseResponse<SignUpDataModel>>

    @Headers("Content-Type:application/json")
    @POST("socialAuth")
    suspend fun socialLogin(@Body jsonObject: JsonObject): Response<RiseResponse<SignUpDataModel>>

    /**
     * Sign-out sends only the body and no Authorization header, so anything identifying the user
     * has to be inside the JsonObject.
     */
    @Headers("Content-Type:application/json")
    @POST("logoutUser")
    suspend fun signOutUser(@Body jsonObject: JsonObject): Response<RiseResponse<Any>>

    @Headers("Content-Type:application/json")
    @PUT("resetPassword")
    suspend fun changePassword(@Body jsonObject: JsonObject): Response<RiseResponse<Any>>

    /**
     * Passing null explicitly for authToken makes Retrofit leave the header out, while omitting
     * the argument uses the stored token.
     */
    @Headers("Content-Type:application/json")
    @PUT("changePassword")
    suspend fun resetPassword(@Body jsonObject: JsonObject,
                              @Header("Authorization") authToken: String? = SharedPrefsHelper.authToken.toString()): Response<RiseResponse<Any>>

    @Headers("Content-Type:application/json")
    @POST("deleteUserAccount")
    suspend fun deleteUser(@Body jsonObject: JsonObject,
        @Header("Authorization") authToken: String? =  SharedPrefsHelper.authToken.toString()): Response<RiseResponse<Any>>

    @Headers("Content-Type:application/json")
    @POST("userSubscriptionDetails")
    suspend fun userSubscriptionDetail(
        @Header("Authorization") authToken: String? =  SharedPrefsHelper.authToken.toString()): Response<RiseResponse<SubscriptionModel>>

    @POST("guestUserBrowse")
    @Headers("Content-Type:application/json")
    suspend fun getGuestUser(@Body jsonObject: JsonObject): Response<RiseResponse<SignUpDataModel>>

    /**
     * Unlike listRecipe below, this variant takes no filter body and relies on the token alone to
     * scope the result.
     */
    @POST("listRecipeV1")
    @Headers("Content-Type:application/json")
    suspend fun listRecipeV1(
        @Header("Authorization") authToken: String? =  SharedPrefsHelper.authToken.toString()
    ): Response<RiseResponse<RecipeListModel>>

    @Headers("Content-Type:application/json")
    @POST("listFavoriteRecipe")
    suspend fun favouriteListRecipe(
        @Header("Authorization") authToken: String? =  SharedPrefsHelper.authToken.toString()): Response<RiseResponse<FavouriteListModel>>

    @POST("addShoppingList_V1")
    @Headers("Content-Type:application/json")
    suspend fun addShoppingList(
        @Body jsonObject: JsonObject,
        @Header("Authorization") authToken: String? =  SharedPrefsHelper.authToken.toString()): Response<RiseResponse<Any>>

    /**
     * The body carries the listing criteria and shares RecipeListModel with listRecipeV1, so both
     * can feed the same parsing path.
     */
    @POST("listRecipe")
    @Headers("Content-Type:application/json")
    suspend fun listRecipe(@Body jsonObject: JsonObject,
                                  @Header("Authorization") authToken: String? =  SharedPrefsHelper.authToken.toString()): Response<RiseResponse<RecipeListModel>>

    @POST("listRecipeCategory_MBL")
    @Headers("Content-Type:application/json")
    suspend fun listRecipeCategory(
        @Body jsonObject: JsonObject,
        @Header("Authorization") authToken: String? =  SharedPrefsHelper.authToken.toString()): Response<RiseResponse<RecipeCategoryListModel>>

     /**
      * Like and favourite share the same shape: a JsonObject naming the recipe, the stored token,
      * and an untyped RiseResponse<Any> whose payload is ignored.
      */
     @POST("likeRecipe")
     @Headers("Content-Type:application/json")
    suspend fun likeRecipe(@Body jsonObject: JsonObject,
                                   @Header("Authorization") authToken: String? =  SharedPrefsHelper.authToken.toString(),): Response<RiseResponse<Any>>

    @POST("favoriteRecipe")
    @Headers("Content-Type:application/json")
    suspend fun favouriteRecipe(@Body jsonObject: JsonObject,
                          @Header("Authorization") authToken: String? =  SharedPrefsHelper.authToken.toString(),): Response<RiseResponse<Any>>

    /**
     * GET with no body, so the server derives the aisle-grouped shopping list purely from the
     * Authorization token.
     */
    @GET("listIngredientShoppingList")
    @Headers("Content-Type:application/json")
    suspend fun getShoppingAisleList(
        @Header("Authorization") authToken: String? =  SharedPrefsHelper.authToken.toString()): Response<RiseResponse<AisleModel>>

    @HTTP(method = "DELETE", path = "removeIngredientShopping", hasBody = true)
    @Headers("Content-Type:application/json")
    suspend fun removeShoppingListItem(@Body jsonObject: JsonObject,
                             @Header("Authorization") authToken: String? =  SharedPrefsHelper.authToken.toString()): Response<RiseResponse<Any>>

    @GET("listRecipeShoppingList")
    @Headers("Content-Type:application/json")
    suspend fun getShoppingRecipeList(
        @Header("Authorization") authToken: String? =  SharedPrefsHelper.authToken.toString()): Response<RiseResponse<ShoppingRecipeModel>>


    /**
     * Adds a user-entered item rather than one derived from a recipe, unlike addShoppingList,
     * which posts to addShoppingList_V1.
     */
    @Headers("Content-Type:application/json")
    @POST("addCustomShoppingList")
    suspend fun addCustomShoppingItem(
        @Body jsonObject: JsonObject,
        @Header("Authorization") authToken: String? =  SharedPrefsHelper.authToken.toString()
    ): Response<RiseResponse<Any>>

    /**
     * POST rather than GET because the recipe identifier travels in the JSON body instead of a
     * query string.
     */
    @POST("getRecipeDetail")
    @Headers("Content-Type:application/json")
    suspend fun getRecipeDetail(
        @Body jsonObject: JsonObject,
        @Header("Authorization") authToken: String? =  SharedPrefsHelper.authToken.toString()
    ): Response<RiseResponse<RecipeDetailModel>>

    /**
     * Same DELETE-with-body pattern as removeShoppingListItem, needed because the target recipe is
     * named in the body.
     */
    @HTTP(method = "DELETE", path = "deleteFavoriteRecipe", hasBody = true)
    @Headers("Content-Type:application/json")
    suspend fun deleteFavoriteRecipe(@Body jsonObject: JsonObject,
                              @Header("Authorization") authToken: String? =  SharedPrefsHelper.authToken.toString()): Response<RiseResponse<Any>>

    @GET("listFAQ")
    @Headers("Content-Type:application/json")
    suspend fun getFAQList(
        @Header("Authorization") authToken: String? =  SharedPrefsHelper.authToken.toString()
    ): Response<RiseResponse<FaqModel>>

    /**
     * getGuideDetail returns the list-level GuideModel, while getGuideData below fetches one guide
     * by id, so the two names are easy to swap by mistake.
     */
    @GET("getGuidesDetails")
    @Headers("Content-Type:application/json")
    suspend fun getGuideDetail(
        @Header("Authorization") authToken: String? =  SharedPrefsHelper.authToken.toString()
    ): Response<RiseResponse<GuideModel>>

    /**
     * key is non-null and becomes ?guides_id=key, so the query parameter is always present; an id
     * of 7 sends getGuideDetail?guides_id=7.
     */
    @GET("getGuideDetail")
    @Headers("Content-Type:application/json")
    suspend fun getGuideData(
        @Query("guides_id") key: String,
        @Header("Authorization") authToken: String? =  SharedPrefsHelper.authToken.toString()
    ): Response<RiseResponse<GuideData>>



    /**
     * Purchase and restore both return SubscriptionModel, so a caller can refresh stored
     * entitlement the same way after either call.
     */
    @Headers("Content-Type:application/json")
    @POST("userSubscription")
    suspend fun userSubscription(
        @Body jsonObject: JsonObject,
        @Header("Authorization") authToken: String? =  SharedPrefsHelper.authToken.toString()
    ): Response<RiseResponse<SubscriptionModel>>

    @Headers("Content-Type:application/json")
    @POST("restoreUserSubscription")
    suspend fun restoreUserSubscription(
        @Body jsonObject: JsonObject,
        @Header("Authorization") authToken: String? =  SharedPrefsHelper.authToken.toString()
    ): Response<RiseResponse<SubscriptionModel>>

    /**
     * Token-only GET whose whole result is the FeatureProductModel payload.
     */
    @GET("getFeatureProductsDetails")
    @Headers("Content-Type:application/json")
    suspend fun getFeatureProducts(
        @Header("Authorization") authToken: String? =  SharedPrefsHelper.authToken.toString()
    ): Response<RiseResponse<FeatureProductModel>>

    /**
     * The feed body is typed as String rather than a model, and there is no Authorization header,
     * so any parsing of the feed happens in the caller.
     */
    @GET("videos.xml")
    @Headers("Content-Type:application/json")
    suspend fun getYoutubeFeedData(@Query("channel_id") key:String): Response<String>

    /**
     * Returns the model directly instead of Response, so with Retrofit suspend functions a non-2xx
     * reply is thrown as an HttpException instead of being inspected by the caller.
     */
    @GET("videos.xml")
    @Headers("Content-Type:application/json")
     suspend fun getYoutubeData(@Query("key") key:String,@Query("channelId")channelId:String,
                               @Query("part")part:String,@Query("order") order :String,
                               @Query("maxResults") maxResult:Int  ) :VideoPlayListModel

    @GET("playlistItems?part=snippet,status%2CcontentDetails")
    @Headers("Content-Type:application/json")
     suspend fun getAllYoutubeData( @Query("maxResults") maxResult:Int=50,
                              @Query("playlistId") playlistId:String, @Query("key")key:String) : VideosModelClass


     /**
      * Notification and unit preferences are PUT updates with the new values in the body; the
      * untyped reply only signals success or failure.
      */
     @Headers("Content-Type:application/json")
     @PUT("setNotificationPreference")
     suspend fun setNotificationPreference(
         @Body jsonObject: JsonObject,
         @Header("Authorization") authToken: String? =  SharedPrefsHelper.authToken.toString()
     ): Response<RiseResponse<Any>>

    @Headers("Content-Type:application/json")
    @PUT("setUnitPreference")
    suspend fun updateUnitPreference(@Body jsonObject: JsonObject,
        @Header("Authorization") authToken: String? =  SharedPrefsHelper.authToken.toString()): Response<RiseResponse<Any>>

    /**
     * Ingredient and instruction selections post a JsonObject describing the toggled item and
     * return RiseResponse<Any>, so callers keep their own selection state.
     */
    @Headers("Content-Type:application/json")
    @POST("selectIngShopingList")
    suspend fun selectIngredient(
        @Body jsonObject: JsonObject,
        @Header("Authorization") authToken: String? =  SharedPrefsHelper.authToken.toString()): Response<RiseResponse<Any>>

    @Headers("Content-Type:application/json")
    @POST("sendEmail")
    suspend fun sendEmail(
        @Body jsonObject: JsonObject,
        @Header("Authorization") authToken: String? =  SharedPrefsHelper.authToken.toString()): Response<RiseResponse<Any>>

    @Headers("Content-Type:application/json")
    @POST("selectInstructions")
    suspend fun selectMethod(
        @Body jsonObject: JsonObject,
        @Header("Authorization") authToken: String? =  SharedPrefsHelper.authToken.toString()): Response<RiseResponse<Any>>


    /**
     * Sends no Authorization header, so OTP verification works before any token exists.
     */
    @POST("verifyOTP")
    @Headers("Content-Type:application/json")
    suspend fun verifyOtp(@Body jsonObject: JsonObject): Response<RiseResponse<Any>>

    /**
     * PUT with the stored token; the new address goes in the body.
     */
    @PUT("changeEmail")
    @Headers("Content-Type:application/json")
    suspend fun changeEmail(@Body jsonObject: JsonObject,
                               @Header("Authorization") authToken: String? =  SharedPrefsHelper.authToken.toString()): Response<RiseResponse<Any>>

    /**
     * Token-only GET whose single HomeModel payload holds the whole home screen data.
     */
    @GET("homePageDetails")
    @Headers("Content-Type:application/json")
    suspend fun getHomePageDetail(
        @Header("Authorization") authToken: String? =  SharedPrefsHelper.authToken.toString()
    ): Response<RiseResponse<HomeModel>>

}
