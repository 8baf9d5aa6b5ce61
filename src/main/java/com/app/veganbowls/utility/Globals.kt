/*
 * Process-wide helpers: short toasts, one shared progress HUD, soft-keyboard control, a
 * garbage-collection request, ingredient display text, and a set of event names. The HUD reference
 * is the only state the methods share: both show methods dismiss any HUD still held before
 * building a new one, and hideProgress dismisses whichever HUD was built last. getCompleteText
 * reads the stored user details, so a user must already be saved in SharedPrefsHelper before it is
 * called.
 */
package com.app.veganbowls.utility

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.app.veganbowls.api.BaseRepository
import com.app.veganbowls.customwidgets.ProgressHUD

object Globals {
    var bundle: Bundle? = null
    /**
     * Holds at most one HUD. The reference is not cleared on dismiss, so calling hideProgress
     * again dismisses the same instance again.
     */
    private var progressFlower: ProgressHUD? = null
    private var positionTab: Int = 0

    fun showToast(context: Context, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    fun showProgress(context: Context) {
        // A HUD still showing is dismissed before the new one replaces it, so hideProgress leaves
        // none on screen.
        progressFlower?.dismiss()
        progressFlower = ProgressHUD(context).build()
        progressFlower?.show()
    }

    fun showInVisibleProgress(context: Context) {
        progressFlower?.dismiss()
        progressFlower = ProgressHUD(context).build()
        // Without FLAG_DIM_BEHIND the screen behind the HUD is not dimmed. The dialog is still
        // shown after hideView, so hideProgress is still needed to remove it.
        progressFlower?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        progressFlower?.hideView()
        progressFlower?.show()
    }

    fun hideProgress() {
        progressFlower?.dismiss()
    }

    fun hideKeyboard(activity: Activity) {
        try {
            val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // check if no view has focus:
            val currentFocusedView = activity.currentFocus
            // With no focused view, a new View built on the activity supplies the token.
            // HIDE_NOT_ALWAYS leaves open a keyboard that was shown with SHOW_FORCED.
            inputManager.hideSoftInputFromWindow((currentFocusedView ?: View(activity)).windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

        } catch (e: Exception) {
            // Any failure, such as the service lookup or cast, is printed and swallowed, so
            // callers never see an exception.
            e.printStackTrace()
        }
    }

    fun hideSoftKeyboard(view: View) {
        val imm = view.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags 0 sets no HIDE_ restriction, unlike the HIDE_NOT_ALWAYS used by hideKeyboard.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    // method to open the keyboard
    fun showSoftKeyboard(view: View, mContext: Context) {
        // The keyboard is requested only when the view actually took focus; otherwise nothing
        // happens.
        if (view.requestFocus()) {
            val imm = mContext.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    fun falseActiveDeactiveUser() {
        BaseRepository.ActiveDeactiveUser = false
    }

    fun releaseMemory() {
        System.runFinalization()
        Runtime.getRuntime().gc()
        System.gc()
    }

    fun getCompleteText(quantity: Float, quantityType: String, ingredient_name: String): String {
        // The !! throws when no user details are stored. isUS is true only when unit_preference
        // equals the Imperial id.
        val isUS = SharedPrefsHelper.getUserDetails()!!.unit_preference == ConstantEnum.UnitPreference.Imperial.id
        // The unit type is looked up from quantityType as given, while the string is built with
        // its lowercase form.
        return FRUnitType.getType(quantityType).createIngredientString(isUS, quantity, quantityType.lowercase(), ingredient_name)
    }

    /**
     * Constant names are case-sensitive as written, and name or toString returns them exactly.
     */
    enum class VeganBowlEvents{
        recipeViewItem,
        recipeViewTap,
        guideViewTap,
        guideViewItem,
        productViewTap,
        shoppinglistView,
        favView,
        filterItem,
        favRecipeViewItem}
}
