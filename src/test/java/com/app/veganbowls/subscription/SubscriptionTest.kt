/*
 * Checks the plan screen and its purchase path when Play Billing cannot reach a store.
 * SubscriptionActivity is reached from a premium recipe on home, reports billing as unavailable,
 * and every route that could make the user paid is refused, leaving the stored subscription flag
 * at "0". Purchases are fed straight into onPurchasesUpdated and receipts straight into
 * SubscriptionViewModel, to reach the signature check and the server without a store.
 */
package com.app.veganbowls.subscription

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.app.veganbowls.AppTest
import com.app.veganbowls.R
import com.app.veganbowls.api.HTTPMethods
import com.app.veganbowls.dashboard.DashboardActivity
import com.app.veganbowls.Backend
import com.app.veganbowls.subscription.viewmodel.SubscriptionViewModel
import com.app.veganbowls.utility.SharedPrefsHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The subscription screen: Play Billing without its store, so the user stays unpaid. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionTest : AppTest() {

    /** Home, as an unpaid user taps the newest recipe (premium in the seed). */
    private fun tapPremiumRecipe(dashboard: DashboardActivity): SubscriptionActivity {
        // Waits for both the recipe list and the stored introductory-offer flag, which the offer
        // label is checked against below.
        val home = dashboard.homeFragment
        waitFor("the home page") {
            (home.mBinding.layoutHome.rvRecipes.adapter?.itemCount ?: 0) > 0 &&
                SharedPrefsHelper.getIntFromPref("'isIntroductory") == "1"
        }
        // As an unpaid user, tapping index 0 opens the plans rather than the recipe.
        home.onRecipeItemClick(0)
        return nextActivity(SubscriptionActivity::class.java)
    }

    private fun text(activity: SubscriptionActivity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun premiumOpensThePlansBillingIsUnavailableAndPremiumStaysLocked() {
        Backend.signedInUser()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        val screen = tapPremiumRecipe(dashboard)
        assertEquals(screen.getString(R.string.text_3_99_month), text(screen, R.id.tvSubMonth))
        assertEquals(screen.getString(R.string.text_introductory_offer), text(screen, R.id.tvYearlyDiscount))
        // The yearly plan starts selected.
        assertTrue(screen.findViewById<View>(R.id.clYearly)!!.isSelected)
        // Under Robolectric the billing client cannot connect, and the screen reports that as a
        // toast when it opens.
        assertEquals("Billing service unavailable on device.", ShadowToast.getTextOfLatestToast())

        click(screen.findViewById<View>(R.id.clMonthly)!!)
        assertTrue(screen.findViewById<View>(R.id.clMonthly)!!.isSelected)
        // Toasts are reset before each tap so each assertion sees only that tap's message.
        ShadowToast.reset()
        click(screen.findViewById<View>(R.id.tvContinue)!!)
        // With billing unavailable, continue and restore both ask the user to update the Play
        // Store instead of starting a purchase.
        assertEquals(screen.getString(R.string.update_playstore_txt), ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
        click(screen.findViewById<View>(R.id.tvRestorePurchase)!!)
        assertEquals(screen.getString(R.string.update_playstore_txt), ShadowToast.getTextOfLatestToast())
        click(screen.findViewById<View>(R.id.ivClose)!!)
        assertTrue(screen.isFinishing)

        assertEquals("0", SharedPrefsHelper.getIntFromPref("'isSubscribe"))
        // The flag is still "0", so a second tap on the premium recipe opens the plans again.
        tapPremiumRecipe(dashboard)
    }

    @Test
    fun aPurchaseWhoseSignatureDoesNotVerifyIsNotReported() {
        Backend.signedInUser()
        val screen = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        // A purchase record for the yearly product whose signature cannot verify.
        val json = """{"orderId":"GPA.1","packageName":"com.app.veganbowls","productId":"com.app.veganbowls.yearly",""" +
            """"purchaseTime":1,"purchaseState":0,"purchaseToken":"token-1","acknowledged":true}"""
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        // The result code is OK, so only the signature check stands between this purchase and the
        // server.
        screen.onPurchasesUpdated(ok, mutableListOf(Purchase(json, "forged-signature")))
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.unknown_state_txt) }
        // The view model's purchase value stays null, so no purchase was sent, and the screen
        // stays open.
        assertNull(ViewModelProvider(screen)[SubscriptionViewModel::class.java].purchaseSubscription().value)
        assertFalse(screen.isFinishing)
        assertEquals("0", SharedPrefsHelper.getIntFromPref("'isSubscribe"))
    }

    @Test
    fun theServerRefusesAReceiptItCannotConfirmForPurchaseAndRestore() {
        Backend.signedInUser()
        val screen = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(screen)[SubscriptionViewModel::class.java]
        // The refusal the server answers with for a receipt it cannot confirm; the view model
        // shows it as a toast.
        val refusal = "The purchase could not be verified: the store is not available"

        // Called on the view model directly with a receipt string, so the request reaches the
        // server without a store purchase.
        viewModel.purchaseSubscription(HTTPMethods.purchaseSubscriptionJSON("receipt-1"))
        waitFor("the purchase refused") { ShadowToast.getTextOfLatestToast() == refusal }
        ShadowToast.reset()
        // Restore sends the same receipt and meets the same refusal.
        viewModel.restoreSubscription(HTTPMethods.purchaseSubscriptionJSON("receipt-1"))
        waitFor("the restore refused") { ShadowToast.getTextOfLatestToast() == refusal }
        assertFalse(screen.isFinishing)
        assertEquals("0", SharedPrefsHelper.getIntFromPref("'isSubscribe"))
    }
}
