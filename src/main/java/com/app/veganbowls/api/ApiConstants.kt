/*
 * Holds the two base URLs and the relative endpoint paths that ApiInterface requests are built
 * from. Each base URL is read once from a JVM system property when the object is first used, and
 * falls back to the given default when the property is unset. Retrofit resolves each path constant
 * against its client's base URL.
 */
package com.app.veganbowls.api

object ApiConstants {
    /**
     * Retrofit rejects a base URL without a trailing slash, and the paths here have no leading
     * slash, so "login" resolves under /api/ rather than replacing it.
     */
    val BASE_URL: String = System.getProperty("veganbowls.baseUrl", "https://app.recipe-service.example/api/")


    const val Registration_URL: String = "registration"
    const val SocialAuth_URL: String = "socialAuth"
    const val VerifyOTP_URL: String = "verifyOTP"
    const val SetUnitPreference_URL:String="setUnitPreference"
    const val SetNotificationPreference_URL:String="setNotificationPreference"
    const val SendEmail_URL: String = "sendEmail"
    const val ResetPassword_URL: String = "resetPassword"
    const val ChangePassword_URL: String = "changePassword"
    const val ChangeEmail_URL: String = "changeEmail"
    const val Login_URL: String = "login"
    const val HomePageDetails_URL: String = "homePageDetails"
    const val GetGuidesDetails_URL: String = "getGuidesDetails"
    /**
     * Unlike the surrounding constants, this value is a key name, not an endpoint path.
     */
    const val guides_id: String = "guides_id"

    const val ListRecipeV1_URL: String = "listRecipeV1"

    const val ListRecipeCategory_URL: String = "listRecipeCategory_MBL"

    const val ListRecipe_URL: String = "listRecipe"

    const val RecipeDetail_URL: String = "getRecipeDetail"
    const val LikeRecipe_URL: String = "likeRecipe"
    const val SelectIngShopingList_URL: String = "selectIngShopingList"
    const val SelectInstructions_URL: String = "selectInstructions"
    const val AddCustomShoppingList_URL: String = "addCustomShoppingList"
    const val AddShoppingListV1_URL: String = "addShoppingList_V1"

    const val ListIngredientShoppingList_URL: String = "listIngredientShoppingList"
    const val ListRecipeShoppingList_URL: String = "listRecipeShoppingList"
    const val RemoveIngredientShopping_URL: String = "removeIngredientShopping"

    const val ListFavoriteRecipe_URL: String = "listFavoriteRecipe"
    const val FavoriteRecipe_URL: String = "favoriteRecipe"
    const val DeleteFavoriteRecipe_URL: String = "deleteFavoriteRecipe"
    const val DeleteUserAccount_URL: String = "deleteUserAccount"
    const val signOut_URL: String = "logoutUser"
    const val ListFAQ_URL: String = "listFAQ"
    const val GetGuideDetail_URL: String = "getGuideDetail"
    const val GetFeatureProductsDetails_URL: String = "getFeatureProductsDetails"
    const val UserSubscriptionDetails_URL: String = "userSubscriptionDetails"
    const val UserSubscription_URL: String = "userSubscription"
    const val RestoreUserSubscription_URL: String = "restoreUserSubscription"
    const val GuestUserBrowse_URL:String = "guestUserBrowse"

    //youtube URL
    val YOUTUBE_URL: String = System.getProperty("veganbowls.youtubeUrl", "https://www.youtube.com/feeds/")
    /**
     * Resolved against YOUTUBE_URL, this gives the feeds/videos.xml path under the default base.
     */
    const val YouTubeData_URL: String = "videos.xml"
}
