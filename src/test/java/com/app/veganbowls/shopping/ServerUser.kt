package com.app.veganbowls.shopping

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import com.app.veganbowls.Backend
import com.app.veganbowls.dashboard.DashboardActivity
import com.app.veganbowls.utility.cartSwipeToAction.wcViews.WcSwipeLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** Test setup for the shopping and favourites tests: a new signed-in user on the stub server. */
class ServerUser private constructor(val token: String) {

    companion object {
        /** Registers a new user (metric units) on the server and stores it as the app's user. */
        fun signUp(): ServerUser = ServerUser(Backend.signedInUser().access_token)

        private fun call(path: String, method: String, body: JsonObject?, token: String?): JsonObject {
            val (code, reply) = Backend.request(method, path, body, token)
            check(code == 200) { "$path: $reply" }
            return reply
        }
    }

    /** Puts recipe ingredients (ids of seed.json) on the list for [servings] servings. */
    fun addToList(recipeId: String, servings: Int, vararg ingredientIds: String) {
        call("addShoppingList_V1", "POST", JsonObject().apply {
            addProperty("is_action", 1)
            addProperty("user_serving_qty", servings)
            addProperty("recipe_id", recipeId)
            add("recipeIngredientIDs", Gson().toJsonTree(ingredientIds.toList()))
        }, token)
    }

    fun addPersonal(name: String) {
        call("addCustomShoppingList", "POST", JsonObject().apply { addProperty("ingredient_name", name) }, token)
    }

    fun favourite(recipeId: String) {
        call("favoriteRecipe", "POST", JsonObject().apply {
            addProperty("recipe_id", recipeId)
            addProperty("is_favorite", 1)
        }, token)
    }

    fun aisleList(): JsonObject = call("listIngredientShoppingList", "GET", null, token).getAsJsonObject("data")

    fun recipeList(): JsonObject = call("listRecipeShoppingList", "GET", null, token).getAsJsonObject("data")

    fun favourites(): List<String> = call("listFavoriteRecipe", "POST", JsonObject(), token)
        .getAsJsonObject("data").getAsJsonArray("userfavoriteRecipeData")
        .map { it.asJsonObject.getAsJsonObject("recipe").get("recipe_name").asString }

    /** Dashboard as the launcher opens it, then the tab [itemId] picked in the bottom bar. */
    fun openTab(itemId: Int): ActivityController<DashboardActivity> {
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        pickTab(dashboard.get(), itemId)
        return dashboard
    }
}

/** Picks a bottom-bar tab; the shopping and favourites tabs ignore a second tap within 500 ms. */
fun pickTab(dashboard: DashboardActivity, itemId: Int) {
    shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
    dashboard.mBinding.bottomNav.selectedItemId = itemId
    shadowOf(Looper.getMainLooper()).idle()
}

/** Drags [row] from right to left to reveal its Delete item, then taps that item. */
fun swipeAndTapDelete(row: WcSwipeLayout) {
    val y = row.height / 2f
    val start = row.width - 10f
    val time = SystemClock.uptimeMillis()
    fun touch(action: Int, x: Float) {
        val event = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, x, y, 0)
        row.dispatchTouchEvent(event)
        event.recycle()
    }
    touch(MotionEvent.ACTION_DOWN, start)
    for (step in 1..10) touch(MotionEvent.ACTION_MOVE, start - step * 30f)
    touch(MotionEvent.ACTION_UP, start - 300f)
    shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS)
    touch(MotionEvent.ACTION_DOWN, start)
    touch(MotionEvent.ACTION_UP, start)
    shadowOf(Looper.getMainLooper()).idle()
}
