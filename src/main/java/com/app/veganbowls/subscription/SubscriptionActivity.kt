/*
 * Shows the monthly and yearly plans, starts a subscription purchase or restore through the Play
 * Billing client, and hands a found purchase to SubscriptionViewModel. onCreate binds the layout,
 * wires the clicks and yearly text, then subscribes to the view model's two reply streams before
 * connecting billing. That puts the observers in place before any purchase can be reported.
 * Product details are cached in skuDetailsMap once connected, launchPurchase reads that cache, and
 * purchase results return through onPurchasesUpdated. The purchase and restore paths both end in
 * handlePurchase and reportPurchase, and a successful backend reply stores the flags and closes
 * the screen.
 */
package com.app.veganbowls.subscription

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.app.veganbowls.R
import com.app.veganbowls.api.HTTPMethods
import com.app.veganbowls.api.KeyConstants
import com.app.veganbowls.api.NetworkStatus
import com.app.veganbowls.databinding.ActivityNewSubscription1Binding
import com.app.veganbowls.model.SubscriptionModel
import com.app.veganbowls.subscription.viewmodel.SubscriptionViewModel
import com.app.veganbowls.utility.Constants
import com.app.veganbowls.utility.Globals
import com.app.veganbowls.utility.SharedPrefsHelper

/**
 * Plan selection, purchase and restore through Play Billing. A purchase only counts once its
 * signature verifies, it is acknowledged and the backend confirms it; the stored subscription
 * state is then whatever the backend replies. Without the store, nothing changes.
 */
class SubscriptionActivity : AppCompatActivity(), View.OnClickListener, PurchasesUpdatedListener {

    private lateinit var mBinding: ActivityNewSubscription1Binding
    private lateinit var viewModel: SubscriptionViewModel
    /**
     * Assigned in setUpBilling; onDestroy checks isInitialized so endConnection runs only on a
     * client that was built.
     */
    private lateinit var billingClient: BillingClient

    /**
     * Only these two products are queried, and isOurPurchase accepts only purchases naming one of
     * them.
     */
    private val skuIds = listOf(Constants.SUB_MONTHLY, Constants.SUB_YEARLY)
    /**
     * Keyed by product ID and empty until the store answers; launchPurchase refuses to start while
     * the chosen ID is absent.
     */
    private val skuDetailsMap = HashMap<String, SkuDetails>()
    /**
     * Yearly is preselected, and init passes this value to selectPlan so the highlighted card
     * matches it.
     */
    private var selectedSku = Constants.SUB_YEARLY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityNewSubscription1Binding.inflate(layoutInflater)
        setContentView(mBinding.root)

        init()
        setUpObserver()
        setUpBilling()
    }

    override fun onDestroy() {
        // Releases the billing service connection before the activity goes away.
        if (::billingClient.isInitialized) billingClient.endConnection()
        super.onDestroy()
    }

    /**
     * Method for Initialization
     */
    private fun init() {
        // Scoped to this activity, so the same SubscriptionViewModel survives configuration
        // changes.
        viewModel = ViewModelProvider(this).get(SubscriptionViewModel::class.java)

        mBinding.ivClose.setOnClickListener(this)
        mBinding.clMonthly.setOnClickListener(this)
        mBinding.clYearly.setOnClickListener(this)
        mBinding.tvContinue.setOnClickListener(this)
        mBinding.tvRestorePurchase.setOnClickListener(this)
        mBinding.tvPrivacyPolicy.setOnClickListener(this)
        mBinding.tvTerms.setOnClickListener(this)
        // tvTerms and tvTermsOfUse share one branch in onClick and open the same URL.
        mBinding.tvTermsOfUse.setOnClickListener(this)

        setUI()
        selectPlan(selectedSku)
    }

    /**
     * Yearly plan text: the introductory or promotional offer when the backend reported one
     * (stored by HomeFragment), otherwise the regular price with the free trial.
     */
    private fun setUI() {
        // The keys must match the ones onBackendStatus writes, character for character, including
        // the leading apostrophe in 'isIntroductory. A key that differs reads as unset and shows
        // the regular offer.
        val isIntroductory = SharedPrefsHelper.getIntFromPref("'isIntroductory") == "1"
        val isPromotional = SharedPrefsHelper.getIntFromPref("isPromotional") == "1"

        mBinding.tvSubMonth.text = getString(R.string.text_3_99_month)
        // Introductory is checked first, so when both flags are "1" its label wins. Both offer
        // cases show the same year price and saving and differ only in the label.
        when {
            isIntroductory -> {
                mBinding.tvYearlyDiscount.text = getString(R.string.text_introductory_offer)
                mBinding.tvSubYear.text = getString(R.string.text_14_99_year)
                mBinding.tvSave.text = getString(R.string.text_save_68)
            }
            isPromotional -> {
                mBinding.tvYearlyDiscount.text = getString(R.string.text_promotional_offer)
                mBinding.tvSubYear.text = getString(R.string.text_14_99_year)
                mBinding.tvSave.text = getString(R.string.text_save_68)
            }
            else -> {
                mBinding.tvYearlyDiscount.text = getString(R.string.text_yearly_7_day_free_trial)
                mBinding.tvSubYear.text = getString(R.string.text_yearly_19_99)
                mBinding.tvSave.text = getString(R.string.text_save_58)
            }
        }
    }

    /**
     * For either product ID one card is marked selected and the other cleared; selectedSku is what
     * launchPurchase later buys.
     */
    private fun selectPlan(sku: String) {
        selectedSku = sku
        mBinding.clMonthly.isSelected = sku == Constants.SUB_MONTHLY
        mBinding.clYearly.isSelected = sku == Constants.SUB_YEARLY
    }

    /**
     * Backend replies to a reported purchase / restore.
     */
    private fun setUpObserver() {
        // One handler serves both streams, so purchase and restore replies are treated alike. With
        // this activity as owner, delivery stops once it is destroyed.
        viewModel.purchaseSubscription().observe(this) { onBackendStatus(it) }
        viewModel.restoreSubscription().observe(this) { onBackendStatus(it) }
    }

    private fun onBackendStatus(status: NetworkStatus?) {
        when (status) {
            is NetworkStatus.Running -> {
                // Progress stays up while the backend call runs and is hidden on both Success and
                // Failed.
                Globals.showProgress(this)
            }
            is NetworkStatus.Success -> {
                Globals.hideProgress()
                // Stored exactly as HomeFragment stores the userSubscriptionDetails reply.
                (status.data as? SubscriptionModel)?.let { model ->
                    SharedPrefsHelper.setIntToPref("'isSubscribe", model.is_subscription)
                    SharedPrefsHelper.setIntToPref("'isIntroductory", model.introductory_offer_available)
                    SharedPrefsHelper.setIntToPref("isPromotional", model.promotional_offer_available)
                }
                // A blank server message gives no toast.
                if (status.msg.isNotBlank()) {
                    Globals.showToast(this, status.msg)
                }
                // The screen closes on any Success, even when data is not a SubscriptionModel and
                // nothing was stored.
                finish()
            }
            is NetworkStatus.Failed -> {
                Globals.hideProgress()
                // Failed keeps the screen open so the user can retry or restore.
                Globals.showToast(this, status.msg)
            }
            else -> {}
        }
    }

    /* ------------------------- Billing ----------------------------------*/

    private fun setUpBilling() {
        // The billing client requires enablePendingPurchases before build. Pending purchases then
        // reach handlePurchase in the PENDING state.
        billingClient = BillingClient.newBuilder(this)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        // Billing 4.0.0 registers its receiver without an export flag, which Android 14+ rejects
        // for apps targeting 34; billing then stays unavailable instead of crashing the screen.
        try {
            startBillingConnection()
        } catch (e: SecurityException) {
            // The client stays built but unconnected, so later taps on Continue or Restore find
            // isReady false and show the hint again.
            showBillingMessage(null)
        }
    }

    private fun startBillingConnection() {
        // Each callback wraps its work in runOnUiThread, so skuDetailsMap and the views are only
        // touched on the main thread, whichever thread calls back.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                runOnUiThread {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        // Details are queried only after a successful setup; until they arrive,
                        // Continue shows the hint.
                        querySkuDetails()
                    } else {
                        showBillingMessage(billingResult)
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                // Nothing here calls startConnection again, so after a disconnect billing stays
                // unavailable for the life of this screen.
                runOnUiThread { showBillingMessage(null) }
            }
        })
    }

    private fun querySkuDetails() {
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(skuIds)
            .setType(BillingClient.SkuType.SUBS)
            .build()
        billingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            runOnUiThread {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Entries are keyed by it.sku. A product the store does not return stays
                    // missing and that plan cannot be bought, and a null list leaves the map
                    // unchanged.
                    skuDetailsList?.forEach { skuDetailsMap[it.sku] = it }
                } else {
                    showBillingMessage(billingResult)
                }
            }
        }
    }

    private fun launchPurchase() {
        val skuDetails = skuDetailsMap[selectedSku]
        // Both checks are needed, since a ready client without cached details for selectedSku has
        // nothing to launch. For example, if the store returned only the monthly product while the
        // yearly card is selected, the hint is shown.
        if (!billingClient.isReady || skuDetails == null) {
            showBillingMessage(null)
            return
        }
        val flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
        val result = billingClient.launchBillingFlow(this, flowParams)
        // A non-OK result is shown at once; after an OK launch the outcome arrives later through
        // onPurchasesUpdated.
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            showBillingMessage(result)
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        runOnUiThread {
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    // Only the first purchase matching our products is handled; any others are
                    // ignored, and a null list does nothing.
                    purchases?.firstOrNull { isOurPurchase(it) }?.let { handlePurchase(it, false) }
                }
                // Cancelling is silent and leaves the user on the plan screen.
                BillingClient.BillingResponseCode.USER_CANCELED -> {}
                // Already bought on this store account: report it the way a restore does.
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> restorePurchase()
                else -> showBillingMessage(billingResult)
            }
        }
    }

    private fun restorePurchase() {
        if (!billingClient.isReady) {
            showBillingMessage(null)
            return
        }
        // Reads the subscriptions the store account holds, takes the first of our products and
        // reports it with isRestore true, which routes it to restoreSubscription.
        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS) { billingResult, purchases ->
            runOnUiThread {
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    showBillingMessage(billingResult)
                    // The labeled return leaves only the runOnUiThread block and skips the lookup.
                    return@runOnUiThread
                }
                val purchase = purchases.firstOrNull { isOurPurchase(it) }
                if (purchase == null) {
                    Globals.showToast(this, getString(R.string.text_restore_failed))
                } else {
                    handlePurchase(purchase, true)
                }
            }
        }
    }

    /**
     * A purchase counts as ours when any of its product IDs is one of skuIds, even if it also
     * names other IDs.
     */
    private fun isOurPurchase(purchase: Purchase) = purchase.skus.any { it in skuIds }

    /**
     * Verify the store signature, acknowledge, then report to the backend, which decides the
     * subscription state.
     */
    private fun handlePurchase(purchase: Purchase, isRestore: Boolean) {
        when (purchase.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> {
                // The signature is checked before acknowledging, so an unverified purchase is
                // neither acknowledged nor reported.
                if (!isSignatureValid(purchase)) {
                    Globals.showToast(this, getString(R.string.unknown_state_txt))
                    return
                }
                // A purchase that is already acknowledged goes straight to the backend without a
                // second acknowledge.
                if (purchase.isAcknowledged) {
                    reportPurchase(purchase, isRestore)
                } else {
                    val params = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                    // The backend is told only after the acknowledge succeeds; a failed
                    // acknowledge shows the store message and reports nothing.
                    billingClient.acknowledgePurchase(params) { billingResult ->
                        runOnUiThread {
                            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                reportPurchase(purchase, isRestore)
                            } else {
                                showBillingMessage(billingResult)
                            }
                        }
                    }
                }
            }
            Purchase.PurchaseState.PENDING -> {
                // A pending purchase is neither acknowledged nor reported here; a later restore
                // handles it again by whatever state it then has.
                Globals.showToast(this, getString(R.string.purchase_pending_txt))
            }
            else -> {
                Globals.showToast(this, getString(R.string.unknown_state_txt))
            }
        }
    }

    /**
     * Any error while checking (e.g. a malformed key) counts as not verified.
     */
    private fun isSignatureValid(purchase: Purchase): Boolean {
        return try {
            // originalJson is the exact text the store signed, which is why it is checked as
            // received rather than rebuilt.
            Security.verifyPurchase(KeyConstants.IN_APP_KEY, purchase.originalJson, purchase.signature)
        } catch (e: Exception) {
            false
        }
    }

    private fun reportPurchase(purchase: Purchase, isRestore: Boolean) {
        // The same originalJson that was verified is wrapped by
        // HTTPMethods.purchaseSubscriptionJSON for the backend.
        val body = HTTPMethods.purchaseSubscriptionJSON(purchase.originalJson)
        if (isRestore) {
            viewModel.restoreSubscription(body)
        } else {
            viewModel.purchaseSubscription(body)
        }
    }

    /**
     * The store's own message when it gave one, otherwise the generic Play Store hint.
     */
    private fun showBillingMessage(billingResult: BillingResult?) {
        val message = billingResult?.debugMessage
        Globals.showToast(
            this,
            if (message.isNullOrBlank()) getString(R.string.update_playstore_txt) else message
        )
    }

    private fun openUrl(url: String) {
        try {
            // A URL with no app to open it is only logged, and the user sees nothing.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        when (v?.id) {
            R.id.ivClose -> finish()
            R.id.clMonthly -> selectPlan(Constants.SUB_MONTHLY)
            R.id.clYearly -> selectPlan(Constants.SUB_YEARLY)
            R.id.tvContinue -> launchPurchase()
            R.id.tvRestorePurchase -> restorePurchase()
            R.id.tvPrivacyPolicy -> openUrl(Constants.PRIVACY_POLICY_URL)
            R.id.tvTerms, R.id.tvTermsOfUse -> openUrl(Constants.TERMS_URL)
        }
    }
}
