/*
 * Builds the JSON request bodies the app sends to its server, one Gson JsonObject per call. Every
 * method starts from an empty JsonObject, adds properties under the exact field names the server
 * expects, and returns it. The object keeps no state, so calls can come in any order and from any
 * thread. Lists of ids are turned into JSON arrays by a fresh Gson instance through
 * toJsonTree(...).asJsonArray, which gives [] for an empty list. The shopping-list removal
 * builders share one shape: delete_action plus aisleList, recipeList and personalData arrays, each
 * always present and left empty when unused.
 */
package com.app.veganbowls.api

import com.app.veganbowls.model.ShoppingModel
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import java.util.ArrayList

object HTTPMethods {

    /**
     * Registration body: the twelve arguments are written under keys of the same name, Int values
     * as JSON numbers and String values as JSON strings. Two more fields, allowNotification and
     * user_login_type, are fixed at 1.
     */
    fun getRegistrationJSON(
        email: String,
        password: String,
        unit_preference: Int,
        device_model: String,
        os_version: String,
        build_version: String,
        device_token: String,
        platform_type: Int,
        google_client_id: String,
        apple_client_id: String,
        access_token: String,
        is_newsletters_subscribe: Int
    ): JsonObject {
        val json = JsonObject()
        json.addProperty("email", email)
        json.addProperty("password", password)
        json.addProperty("unit_preference", unit_preference)
        json.addProperty("device_model", device_model)
        json.addProperty("os_version", os_version)
        json.addProperty("build_version", build_version)
        json.addProperty("device_token", device_token)
        json.addProperty("platform_type", platform_type)
        json.addProperty("google_client_id", google_client_id)
        json.addProperty("apple_client_id", apple_client_id)
        json.addProperty("access_token", access_token)
        // These two constants are not parameters here, unlike socialAuthJSON, where the caller
        // supplies both.
        json.addProperty("allowNotification", 1)
        json.addProperty("user_login_type", 1)
        json.addProperty("is_newsletters_subscribe", is_newsletters_subscribe)
        return json
    }

    /**
     * Login body: the same device and client-id fields as registration, but without
     * unit_preference, access_token or the newsletter flag, and with none of the fixed constants.
     */
    fun getLoginJSON(
        email: String,
        password: String,
        device_model: String,
        os_version: String,
        build_version: String,
        device_token: String,
        platform_type: Int,
        google_client_id: String,
        apple_client_id: String
    ): JsonObject {
        val json = JsonObject()
        json.addProperty("email", email)
        json.addProperty("password", password)
        json.addProperty("device_model", device_model)
        json.addProperty("os_version", os_version)
        json.addProperty("build_version", build_version)
        json.addProperty("device_token", device_token)
        json.addProperty("platform_type", platform_type)
        json.addProperty("google_client_id", google_client_id)
        json.addProperty("apple_client_id", apple_client_id)
        return json
    }

    /**
     * The argument is named device_token but is written under the access_token key, so the server
     * receives it as access_token; it is the body's only field.
     */
    fun getLogOutJSON(device_token: String): JsonObject {
        val json = JsonObject()
        json.addProperty("access_token", device_token)
        return json
    }

    /**
     * Paging body for categories. page_record and page_no are passed through unchecked, so zero or
     * negative values reach the server as given; sort_field and sort_order are free strings.
     */
    fun getRecipeCategoryJSON(
        page_record: Int,
        page_no: Int,
        sort_field: String,
        sort_order: String
    ): JsonObject {
        val json = JsonObject()
        json.addProperty("page_record", page_record)
        json.addProperty("page_no", page_no)
        json.addProperty("sort_field", sort_field)
        json.addProperty("sort_order", sort_order)
        return json
    }

    /**
     * Same paging fields as getRecipeCategoryJSON plus search and recipe_category_id. Both are
     * always present, so an empty string is sent rather than the key being left out.
     */
    fun getRecipeListJSON(
        page_record: Int,
        page_no: Int,
        search: String,
        sort_field: String,
        sort_order: String,
        recipe_category_id: String
    ): JsonObject {
        val json = JsonObject()
        json.addProperty("page_record", page_record)
        json.addProperty("page_no", page_no)
        json.addProperty("search", search)
        json.addProperty("sort_field", sort_field)
        json.addProperty("sort_order", sort_order)
        json.addProperty("recipe_category_id", recipe_category_id)
        return json
    }

    /**
     * is_liked is an Int, so it goes out as a JSON number, not a JSON boolean.
     */
    fun getRecipeLikeJSON(recipe_id: String, is_liked: Int): JsonObject {
        val json = JsonObject()
        json.addProperty("recipe_id", recipe_id)
        json.addProperty("is_liked", is_liked)
        return json
    }

    /**
     * The parameter is spelled is_favourite but the key is is_favorite; the key is what the
     * request carries, so keep its spelling when editing.
     */
    fun getRecipeFavouriteJSON(recipe_id: String, is_favourite: Int): JsonObject {
        val json = JsonObject()
        json.addProperty("recipe_id", recipe_id)
        json.addProperty("is_favorite", is_favourite)
        return json
    }

    fun getRecipeDetailJSON(recipe_id: String): JsonObject {
        val json = JsonObject()
        json.addProperty("recipe_id", recipe_id)
        return json
    }

    /**
     * Guest body: device fields and unit_preference as in registration, but no email, password or
     * access_token. allowNotification and user_login_type are again fixed at 1.
     */
    fun getGuestUserJSON(
        device_model: String,
        os_version: String,
        build_version: String,
        device_token: String,
        platform_type: Int,
        unit_preference: Int,
        google_client_id: String,
        apple_client_id: String
    ): JsonObject {
        val json = JsonObject()
        json.addProperty("device_model", device_model)
        json.addProperty("os_version", os_version)
        json.addProperty("build_version", build_version)
        json.addProperty("device_token", device_token)
        json.addProperty("platform_type", platform_type)
        json.addProperty("unit_preference", unit_preference)
        json.addProperty("google_client_id", google_client_id)
        json.addProperty("apple_client_id", apple_client_id)
        json.addProperty("allowNotification", 1)
        json.addProperty("user_login_type", 1)
        return json
    }

    /**
     * Adds a recipe's ingredients to the shopping list: scalar fields plus recipeIngredientIDs as
     * an array. For recipe "r1", ids ["a","b"], is_action 1 and servings 4, the result is
     * {"is_action":1,"user_serving_qty":4,"recipe_id":"r1","recipeIngredientIDs":["a","b"]}.
     */
    fun addShoppingListV1JSON(
        recipe_id: String,
        recipeIngredientIdList: ArrayList<String>,
        is_action: Int,
        user_serving_qty: Int
    ): JsonObject {
        val json = JsonObject()
        json.addProperty("is_action", is_action)
        json.addProperty("user_serving_qty", user_serving_qty)
        json.addProperty("recipe_id", recipe_id)
        // An empty list still yields "recipeIngredientIDs":[] rather than omitting the key.
        json.add("recipeIngredientIDs", Gson().toJsonTree(recipeIngredientIdList).asJsonArray)
        return json
    }

    fun addCustomItemJSON(ingredient_name: String): JsonObject {
        val json = JsonObject()
        json.addProperty("ingredient_name", ingredient_name)
        return json
    }

    /**
     * Clear-all body: delete_action is 1, the only shopping-list builder here not using 2, and all
     * three id arrays are sent empty.
     */
    fun removeAllJSON(): JsonObject {
        val json = JsonObject()
        json.addProperty("delete_action", 1)
        json.add("aisleList", JsonArray())
        json.add("recipeList", JsonArray())
        json.add("personalData", JsonArray())
        return json
    }

    /**
     * Removes personal items only: aisleList and recipeList stay empty, and personalData carries
     * the given ids in their list order.
     */
    fun removePersonalJSON(personalIdList: ArrayList<String>): JsonObject {
        val json = JsonObject()
        json.addProperty("delete_action", 2)
        json.add("aisleList", JsonArray())
        json.add("recipeList", JsonArray())
        json.add("personalData", Gson().toJsonTree(personalIdList).asJsonArray)
        return json
    }

    /**
     * Reads only recipeIdList[0], so the list must hold at least one model; an empty list throws
     * IndexOutOfBoundsException, and any further models are ignored. The recipe goes out with an
     * ingredient array of section/ingredient id pairs, unlike the V1 builders, which send
     * shoppingListItemIDs.
     */
    fun removeSwipeRecipeJSON(recipeIdList: ArrayList<ShoppingModel>): JsonObject {
        val json = JsonObject()
        json.addProperty("delete_action", 2)
        json.add("aisleList", JsonArray())
        val recipeArray = JsonArray()
        val recipeJson = JsonObject()
        recipeJson.addProperty("recipe_id", recipeIdList[0].recipeId)
        val ingredientArray = JsonArray()
        // One object per ingredient model: a recipe with two ingredients gives
        // "ingredient":[{"ingredient_section_id":s1,"ingredient_id":i1},{"ingredient_section_id":s2,"ingredient_id":i2}].
        for (i in 0 until recipeIdList[0].ingredientModel.size) {
            val ingredientJson = JsonObject()
            ingredientJson.addProperty(
                "ingredient_section_id",
                recipeIdList[0].ingredientModel[i].sectionId
            )
            ingredientJson.addProperty(
                "ingredient_id",
                recipeIdList[0].ingredientModel[i].ingredientId
            )
            ingredientArray.add(ingredientJson)
        }
        recipeJson.add("ingredient", ingredientArray)
        recipeArray.add(recipeJson)
        json.add("recipeList", recipeArray)
        json.add("personalData", JsonArray())
        return json
    }

    /**
     * Batch version: each ShoppingModel becomes an object with recipe_id and shoppingListItemIDs,
     * the ids being each ingredient's recipeIngredientId. Two recipes with three and one
     * ingredients give a recipeList of two objects whose arrays hold three and one ids; an empty
     * input gives "recipeList":[].
     */
    fun removeMultipleRecipeV1JSON(recipeIdList: ArrayList<ShoppingModel>): JsonObject {
        val json = JsonObject()
        json.addProperty("delete_action", 2)
        json.add("aisleList", JsonArray())
        val recipeArray = JsonArray()
        for (recipeIndex in recipeIdList.indices) {
            val recipeJson = JsonObject()
            recipeJson.addProperty("recipe_id", recipeIdList[recipeIndex].recipeId)
            // A plain list is collected first so Gson can convert it into a JSON array in one
            // step.
            val shoppingListItemIdArray = ArrayList<String>()
            for (ingredientIndex in recipeIdList[recipeIndex].ingredientModel.indices) {
                shoppingListItemIdArray.add(recipeIdList[recipeIndex].ingredientModel[ingredientIndex].recipeIngredientId)
            }
            recipeJson.add(
                "shoppingListItemIDs",
                Gson().toJsonTree(shoppingListItemIdArray).asJsonArray
            )
            recipeArray.add(recipeJson)
        }
        json.add("recipeList", recipeArray)
        json.add("personalData", JsonArray())
        return json
    }

    /**
     * Builds the same recipeList as removeMultipleRecipeV1JSON, but also fills personalData with
     * the personal ids, so recipes and personal items go out in one request.
     */
    fun removeRecipeV1JSON(
        recipeIdList: ArrayList<ShoppingModel>,
        personalIdList: ArrayList<String>
    ): JsonObject {
        val json = JsonObject()
        json.addProperty("delete_action", 2)
        json.add("aisleList", JsonArray())
        val recipeArray = JsonArray()
        for (recipeIndex in recipeIdList.indices) {
            val recipeJson = JsonObject()
            recipeJson.addProperty("recipe_id", recipeIdList[recipeIndex].recipeId)
            val shoppingListItemIdArray = ArrayList<String>()
            for (ingredientIndex in recipeIdList[recipeIndex].ingredientModel.indices) {
                shoppingListItemIdArray.add(recipeIdList[recipeIndex].ingredientModel[ingredientIndex].recipeIngredientId)
            }
            recipeJson.add(
                "shoppingListItemIDs",
                Gson().toJsonTree(shoppingListItemIdArray).asJsonArray
            )
            recipeArray.add(recipeJson)
        }
        json.add("recipeList", recipeArray)
        json.add("personalData", Gson().toJsonTree(personalIdList).asJsonArray)
        return json
    }

    /**
     * Only aisleList is filled, with the ingredient ids exactly as given; recipeList and
     * personalData stay empty.
     */
    fun removeSwipeIngredientJSON(ingredientIdList: ArrayList<String>): JsonObject {
        val json = JsonObject()
        json.addProperty("delete_action", 2)
        json.add("aisleList", Gson().toJsonTree(ingredientIdList).asJsonArray)
        json.add("recipeList", JsonArray())
        json.add("personalData", JsonArray())
        return json
    }

    /**
     * Combines the aisle ids of removeSwipeIngredientJSON with personal ids in one body. Either
     * list may be empty and still yields [].
     */
    fun removeCheckedIngredientJSON(
        ingredientIdList: ArrayList<String>,
        personalIdList: ArrayList<String>
    ): JsonObject {
        val json = JsonObject()
        json.addProperty("delete_action", 2)
        json.add("aisleList", Gson().toJsonTree(ingredientIdList).asJsonArray)
        json.add("recipeList", JsonArray())
        json.add("personalData", Gson().toJsonTree(personalIdList).asJsonArray)
        return json
    }

    /**
     * Favourites use a different body from the shopping-list removals: only delete_action and
     * favoritesRecipeList, with no aisle, recipe or personal arrays.
     */
    fun removeSwipeFavouriteJSON(recipeIdList: ArrayList<String>): JsonObject {
        val json = JsonObject()
        json.addProperty("delete_action", 2)
        json.add("favoritesRecipeList", Gson().toJsonTree(recipeIdList).asJsonArray)
        return json
    }

    /**
     * delete_action 1 with an empty favoritesRecipeList, the same clear-all pattern as
     * removeAllJSON.
     */
    fun removeFavouriteAllJSON(): JsonObject {
        val json = JsonObject()
        json.addProperty("delete_action", 1)
        json.add("favoritesRecipeList", JsonArray())
        return json
    }

    /**
     * All four fields pass through unchanged: the ids as strings and is_action as a number.
     */
    fun selectMethodJSON(
        is_action: Int,
        recipe_id: String,
        instruction_section_id: String,
        recipe_method_id: String
    ): JsonObject {
        val json = JsonObject()
        json.addProperty("is_action", is_action)
        json.addProperty("recipe_id", recipe_id)
        json.addProperty("instruction_section_id", instruction_section_id)
        json.addProperty("recipe_method_id", recipe_method_id)
        return json
    }

    /**
     * Three-argument overload that sends oldPassword. The two-argument changePasswordJSON below
     * sends only email and newPassword, and Kotlin picks between them by argument count.
     */
    fun changePasswordJSON(email: String, oldPassword: String, newPassword: String): JsonObject {
        val json = JsonObject()
        json.addProperty("email", email)
        json.addProperty("oldPassword", oldPassword)
        json.addProperty("newPassword", newPassword)
        return json
    }

    /**
     * The camelCase key unitPreferenceType differs from the unit_preference key used in the
     * registration, guest and social bodies.
     */
    fun setUnitPreferenceJSON(unitPreferenceType: Int): JsonObject {
        val json = JsonObject()
        json.addProperty("unitPreferenceType", unitPreferenceType)
        return json
    }

    /**
     * Sends the new and old address together with action_type; no field is dropped when oldEmail
     * is empty.
     */
    fun sendmailJSON(email: String, oldEmail: String, action_type: Int): JsonObject {
        val json = JsonObject()
        json.addProperty("email", email)
        json.addProperty("oldEmail", oldEmail)
        json.addProperty("action_type", action_type)
        return json
    }

    /**
     * clientOTP is taken and sent as a String here, so any characters the caller passes are kept
     * as typed.
     */
    fun changeEmailJSON(newEmail: String, clientOTP: String): JsonObject {
        val json = JsonObject()
        json.addProperty("newEmail", newEmail)
        json.addProperty("clientOTP", clientOTP)
        return json
    }

    /**
     * Four notification flags, each an Int sent as a JSON number under its own key.
     */
    fun setNotificationPreferenceJSON(
        new_recipe: Int,
        new_guide: Int,
        new_products: Int,
        general_announcements: Int
    ): JsonObject {
        val json = JsonObject()
        json.addProperty("new_recipe", new_recipe)
        json.addProperty("new_guide", new_guide)
        json.addProperty("new_products", new_products)
        json.addProperty("general_announcements", general_announcements)
        return json
    }

    /**
     * Social sign-in body: like registration without password or the newsletter flag, but
     * allowNotification and user_login_type come from the caller instead of being fixed at 1.
     */
    fun socialAuthJSON(
        email: String,
        unit_preference: Int,
        device_model: String,
        os_version: String,
        build_version: String,
        device_token: String,
        platform_type: Int,
        google_client_id: String,
        apple_client_id: String,
        allowNotification: Int,
        access_token: String,
        user_login_type: Int
    ): JsonObject {
        val json = JsonObject()
        json.addProperty("email", email)
        json.addProperty("unit_preference", unit_preference)
        json.addProperty("device_model", device_model)
        json.addProperty("os_version", os_version)
        json.addProperty("build_version", build_version)
        json.addProperty("device_token", device_token)
        json.addProperty("platform_type", platform_type)
        json.addProperty("google_client_id", google_client_id)
        json.addProperty("apple_client_id", apple_client_id)
        json.addProperty("allowNotification", allowNotification)
        json.addProperty("access_token", access_token)
        json.addProperty("user_login_type", user_login_type)
        return json
    }

    /**
     * client_otp is an Int and goes out as a JSON number, unlike clientOTP in changeEmailJSON. An
     * Int holds no leading zeros, so a code typed as 0123 arrives as 123.
     */
    fun verifyOtpJSON(email: String, client_otp: Int): JsonObject {
        val json = JsonObject()
        json.addProperty("email", email)
        json.addProperty("client_otp", client_otp)
        return json
    }

    /**
     * Two-argument overload without oldPassword; only email and newPassword are sent.
     */
    fun changePasswordJSON(email: String, password: String): JsonObject {
        val json = JsonObject()
        json.addProperty("email", email)
        json.addProperty("newPassword", password)
        return json
    }

    /**
     * Only the password is sent; the body carries no user or email field.
     */
    fun deleteUserJSON(password: String): JsonObject {
        val json = JsonObject()
        json.addProperty("password", password)
        return json
    }

    /**
     * purchase_platform_type is fixed at 1, and receiptData is passed through as a single string.
     */
    fun purchaseSubscriptionJSON(receiptData: String): JsonObject {
        val json = JsonObject()
        json.addProperty("purchase_platform_type", 1)
        json.addProperty("receiptData", receiptData)
        return json
    }

    /**
     * Mixed shapes: personalId is a single string under personal_item, shopping_list_item_id is an
     * array, and is_checked is a number.
     */
    fun selectIngredientJSON(
        personalId: String,
        shoppingListItemId: ArrayList<String>,
        isChecked: Int,
    ): JsonObject {
        val json = JsonObject()
        json.addProperty("personal_item", personalId)
        json.add("shopping_list_item_id", Gson().toJsonTree(shoppingListItemId).asJsonArray)
        json.addProperty("is_checked", isChecked)
        return json
    }
}
