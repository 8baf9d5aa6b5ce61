/*
 * Holds string keys as compile-time constants in one shared object. Every value except IN_APP_KEY
 * spells out its constant's own name, casing and underscores included, so the name shows the exact
 * string used.
 */
package com.app.veganbowls.api

/**
 * Each entry is a const val, so callers get the string inlined at compile time, and a changed
 * value takes effect only in code recompiled against it.
 */
object KeyConstants {

    const val email = "email"
    const val shopping_list_item_id="shopping_list_item_id"
    const val Authorization = "Authorization"
    const val is_favorite="is_favorite"
    const val password = "password"
    const val aisleList = "aisleList"
    const val apple_client_id = "apple_client_id"
    const val client_otp = "client_otp"
    const val google_client_id = "google_client_id"
    /**
     * Unlike every other entry here, this value is not the constant's own name, so it cannot be
     * inferred from the name.
     */
    const val IN_APP_KEY="YOUR_IN_APP_BILLING_PUBLIC_KEY"

    const val recipe_id = "recipe_id"
    const val is_liked = "is_liked"
    const val ingredient_id = "ingredient_id"
    const val ingredient_name = "ingredient_name"
    const val is_checked = "is_checked"
    const val new_products = "new_products"
    const val general_announcements = "general_announcements"
    const val favoritesRecipeList = "favoritesRecipeList"
    const val ingredient="ingredient"
    const val recipeList="recipeList"
    const val unitPreferenceType="unitPreferenceType"
    const val oldEmail="oldEmail"
    const val newEmail="newEmail"
    const val oldPassword="oldPassword"
    const val newPassword="newPassword"
    const val personalData="personalData"
    /**
     * clientOTP and client_otp are two separate strings, as are oldEmail and email. The spelling
     * used at each call has to be chosen deliberately.
     */
    const val clientOTP="clientOTP"
    const val allowNotification="allowNotification"
    const val search="search"
    const val page_record="page_record"
    const val page_no="page_no"
    const val unit_preference="unit_preference"
    const val build_version="build_version"
    const val is_newsletters_subscribe="is_newsletters_subscribe"
    const val purchase_platform_type="purchase_platform_type"
    const val access_token="access_token"
    const val user_id="user_id"
    const val sort_field="sort_field"
    const val personal_item="personal_item"
    const val sort_order="sort_order"
    const val new_guide="new_guide"
    const val new_recipe="new_recipe"
    const val action_type="action_type"
    const val delete_action="delete_action"
    const val is_action="is_action"
    const val user_login_type="user_login_type"
    const val instruction_section_id="instruction_section_id"
    const val ingredient_section_id="ingredient_section_id"
    const val device_model="device_model"
    const val device_token="device_token"
    const val platform_type="platform_type"
    const val os_version="os_version"
    const val recipeIngredientIDs="recipeIngredientIDs"
    const val recipe_category_id="recipe_category_id"
    const val recipe_method_id="recipe_method_id"
    const val shoppingListItemIDs="shoppingListItemIDs"
    const val receiptData="receiptData"
    const val user_serving_qty="user_serving_qty"
}
