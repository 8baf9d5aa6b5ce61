/*
 * Holds compile-time constants shared across the app: event parameter names, base addresses, key
 * names, video query settings, subscription product and offer identifiers, and a date pattern.
 * Because each is a const val, its value is copied into every use site at compile time, so
 * changing one means recompiling the code that reads it.
 */
package com.app.veganbowls.utility

object Constants {

    const val EVENT_GUIDE_NAME="guide_name"
    const val EVENT_GUIDE_ID="guide_id"
    const val EVENT_RECIPE_NAME="recipe_name"
    const val EVENT_RECIPE_ID="recipe_id"
    const val EVENT_RECIPE="recipe"
    const val EVENT_DATE="date"
    const val TOUCHZEN_MEDIA_URL: String = "https://studio.example/"
    const val VEGAN_BOWLS_URL: String = "https://recipesite.example/"
    const val SPLASH_TIME_OUT: Long = 3000

    const val FROM: String = "FROM"
    const val title: String = "title"
    const val body: String = "body"
    const val type: String = "type"
    const val noti_redirection_data="noti_redirection_data"
    const val redirectingURL: String = "redirectingURL"


    const val AUTH_TOKEN = "authorization"
    const val domainPrefixUrl = "https://recipelinks.example/"
    const val Data: String = "Data"
    const val IS_NOTIFICATION_ALLOWED: String = "isNotificationAllowed"
    const val IS_UNIT_SELECTION: String = "isUnitSelection"
    const val Email: String = "Email"
    const val RecipeId: String = "RecipeId"
    const val Unit: String = "Unit"
    const val guideId: String = "guideId"
    const val recipeId: String = "recipeId"
    const val isPremium: String = "isPremium"
    const val isFromNotification: String = "isFromNotification"
    const val CHANNEL_ID: String = "UCUX3mhQzh3zwxSMDDFVPSzA"
    const val YOUTUBE_KEY: String = ""
    /**
     * A single comma-separated string naming two parts, not a list of values.
     */
    const val YOUTUBE_PART: String = "snippet,id"
    const val YOUTUBE_MAX_RESULTS: Int = 50
    const val RC_SIGN_IN: Int = 101
    /**
     * The product ids use dots, while the yearly base plan id below spells the same words with
     * hyphens, so the two are separate identifiers and cannot be swapped.
     */
    const val SUB_MONTHLY: String = "com.app.veganbowls.monthly"
    const val SUB_YEARLY: String = "com.app.veganbowls.yearly"
    const val SUB_YEARLY_BASE_PLAN_ID: String = "com-app-veganbowls-yearly"
    const val SUB_YEARLY_INTRODUCTORY_OFFER_ID: String = "yearly-intro"
    const val SUB_YEARLY_PROMOTIONAL_TAG: String = "yearly-promo-offer"
    const val Is_SUBSCRIBE: String = "'isSubscribe"
    const val IS_Introductory: String = "'isIntroductory"
    const val IS_Promotional: String = "isPromotional"
    const val USER_DATA: String = "userData"
    const val FCM_TOKEN: String = "fcmToken"
    const val ACCESS_TOKEN: String = "access_token"
    /**
     * Read by DateTimeUtil.convertStringToFormattedString, which applies it in the default locale
     * and a GMT-4 zone, giving a two-digit day, the full month name and a four-digit year.
     */
    const val DATE_FORMAT: String = "dd MMMM yyyy"
    const val launch_count: String = "launch_count"
    const val FILTER_TAGS_NAME: String = "filter_tags_name"
    const val FILTER_CATEGORIES_NAME: String = "filter_categories_name"
    const val iOSBundleId: String = "com.app.veganbowls"
    const val PRIVACY_POLICY_URL: String = "https://recipesite.example/pages/privacy-policy-app"
    const val TERMS_URL: String = "https://recipesite.example/pages/terms-of-service-app"
    /**
     * These lowercase keys differ in value from similar camel-case ones above, for example
     * is_premium versus isPremium, so each pair names two separate keys.
     */
    const val is_dialog_show: String = "is_dialog_show"
    const val is_premium: String = "is_premium"
    const val is_submit: String = "is_submit"


}
