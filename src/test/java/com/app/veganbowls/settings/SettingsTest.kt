/*
 * Opens the dashboard's settings tab for a signed-in user or a guest and checks which rows show
 * and where each tap leads. Taps that leave the app are judged by the intents Robolectric records,
 * taken one at a time through nextIntent. Taps that open app screens are taken with nextActivity.
 * Settings that change data, namely units, notification switches and sign out, are checked on the
 * user stored on the device and again on the stub server through Backend.login or a raw request.
 * The unit test also follows the effect to the ingredient lines of a recipe opened from the home
 * tab.
 */
package com.app.veganbowls.settings

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Looper
import android.view.View
import com.app.veganbowls.AppTest
import com.app.veganbowls.Backend
import com.app.veganbowls.R
import com.app.veganbowls.authentication.SignInActivity
import com.app.veganbowls.dashboard.DashboardActivity
import com.app.veganbowls.databinding.ItemFaqBinding
import com.app.veganbowls.recipe.RecipeDetailsFragment
import com.app.veganbowls.settings.faq.FAQActivity
import com.app.veganbowls.settings.notification.NotificationPreferenceActivity
import com.app.veganbowls.settings.unit.UnitPreferenceActivity
import com.app.veganbowls.splash.CompleteSignUp
import com.app.veganbowls.utility.SharedPrefsHelper
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Settings screen, units, notification preferences, FAQ, sign out. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : AppTest() {

    /**
     * Read on each use, so every test sees the application Robolectric created for it.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Idling the main looper after the tab switch lets the fragment transaction run, so
     * settingsFragment has its binding when it is returned.
     */
    private fun openSettings(): Pair<DashboardActivity, SettingsFragment> {
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        dashboard.mBinding.bottomNav.selectedItemId = R.id.navigation_setting
        shadowOf(Looper.getMainLooper()).idle()
        return dashboard to dashboard.settingsFragment
    }

    /**
     * Robolectric's nextStartedActivity removes the intent it returns, so consecutive calls walk
     * the started intents in order.
     */
    private fun nextIntent(): Intent = shadowOf(app).nextStartedActivity

    @Test
    fun userSettingsShowAccountRowsAndShareMailRateAndLinksLeaveTheApp() {
        Backend.signedInUser()
        val b = openSettings().second.mBinding
        assertEquals(View.VISIBLE, b.clAccountDetail.visibility)
        assertEquals(View.VISIBLE, b.clSignOut.visibility)
        assertEquals(View.GONE, b.clSignIn.visibility)

        click(b.clApp)
        val share = nextIntent()
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text ends with the app's store id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=com.app.veganbowls"))

        click(b.clFeedback)
        // The mail intent arrives wrapped in another intent's EXTRA_INTENT, as a chooser carries
        // it, so it is unpacked first.
        val mail = nextIntent().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("mailto:", mail.dataString)
        assertEquals("support@media-vendor.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        // With a stored user the text begins as asserted here; the guest test checks the form used
        // when no details are stored.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("I am using an robolectric"))

        click(b.clRate)
        // Rating first shows a dialog, and only its submit button opens the store page.
        click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvSubmit)!!)
        assertEquals("market://details?id=com.app.veganbowls", nextIntent().dataString)

        mapOf(
            b.clTerms to "https://app-vendor.example/pages/terms-of-service-app",
            b.clPrivacy to "https://app-vendor.example/pages/privacy-policy-app",
            b.clSubscription to "https://play.google.com/store/account/subscriptions?package=com.app.veganbowls"
        ).forEach { (row, url) ->
            click(row)
            // Each row opens its page as the data of the started intent.
            assertEquals(url, nextIntent().dataString)
        }
    }

    @Test
    fun guestSettingsOfferSignInInsteadOfTheAccount() {
        Backend.guest()
        val b = openSettings().second.mBinding
        assertEquals(View.GONE, b.clAccountDetail.visibility)
        // A guest has no subscription row, in addition to having no account and sign-out rows.
        assertEquals(View.GONE, b.clSubscription.visibility)
        assertEquals(View.GONE, b.clSignOut.visibility)
        click(b.clSignIn)
        nextActivity(SignInActivity::class.java)

        // with the stored details gone, the feedback mail describes the device itself
        SharedPrefsHelper.setUserDetails(null)
        click(b.clFeedback)
        val mail = nextIntent().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Without stored details the mail's opening line is built from the device's manufacturer
        // and model.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("I am using an ${Build.MANUFACTURER} ${Build.MODEL}"))
    }

    @Test
    fun imperialUnitsAreSavedAndRecipeQuantitiesFollow() {
        // Starts in metric, unit 2, so the tap below is a real change to imperial, unit 1.
        val user = Backend.signedInUser(unit = 2)
        val (dashboard, settings) = openSettings()
        click(settings.mBinding.clUnit)
        val units = nextActivity(UnitPreferenceActivity::class.java)
        assertEquals(View.VISIBLE, units.mBinding.ivCheckMetric.visibility)
        click(units.mBinding.tvImperial)
        waitFor("the unit saved") { SharedPrefsHelper.getUserDetails()!!.unit_preference == 1 }
        // The server's copy of the user also holds unit 1 after the change.
        assertEquals(1, Backend.login(user.email)!!.get("unit_preference").asInt)

        dashboard.mBinding.bottomNav.selectedItemId = R.id.navigation_home
        val home = dashboard.homeFragment
        // Waits until the spotlight title no longer shows its placeholder string, which marks the
        // home data as loaded.
        waitFor("the home page") { home.mBinding.tvSpotRecipe.text.toString() != dashboard.getString(R.string.text_recipe_spotlight) }
        click(home.mBinding.clSpot)
        val recipe = dashboard.supportFragmentManager.fragments.filterIsInstance<RecipeDetailsFragment>().single()
        waitFor("the ingredients") { recipe.recipeIngredientAdapter != null }
        val lines = recipe.recipeIngredientAdapter!!.ingredientSection.flatMap { it.ingredient }.map { it.ingredientString }
        // With imperial units the ingredient lines use ounces and no grams, and the whole list is
        // printed on failure.
        assertTrue(lines.toString(), lines.any { it.contains("ounce") })
        assertFalse(lines.toString(), lines.any { it.contains("gram") })
    }

    @Test
    fun notificationPreferencesOpenWithTheStoredSwitchesAndBackSavesThem() {
        val user = Backend.signedInUser()
        // Granting the permission up front lets the preferences open directly, without a request.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        click(openSettings().second.mBinding.clNotification)
        val prefs = nextActivity(NotificationPreferenceActivity::class.java)
        assertTrue(prefs.isNotificationAllowed)
        assertTrue(prefs.mBinding.switchRecipes.isChecked)

        click(prefs.mBinding.switchRecipes)
        click(prefs.mBinding.header.ivBack)
        waitFor("the preferences saved") { prefs.isFinishing }
        val stored = SharedPrefsHelper.getUserDetails()!!.userNotificationPreference
        // Only the recipes switch was turned off, so the stored order recipe, guide, products,
        // announcements reads 0, 1, 1, 1.
        assertEquals(listOf(0, 1, 1, 1), listOf(stored.new_recipe, stored.new_guide, stored.new_products, stored.general_announcements))
        val onServer = Backend.login(user.email)!!.getAsJsonObject("userNotificationPreference")
        assertEquals(0, onServer.get("new_recipe").asInt)
        assertEquals(1, onServer.get("new_guide").asInt)
    }

    @Test
    fun deniedPermissionStillOpensThePreferencesAndASwitchTurnedOnPointsToSystemSettings() {
        Backend.signedInUser()
        val (dashboard, settings) = openSettings()
        click(settings.mBinding.clNotification)
        // The permission request is answered by hand as denied, since nothing in the test grants
        // or refuses it otherwise.
        val request = shadowOf(dashboard).lastRequestedPermission
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions.single())
        dashboard.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        // The preferences activity is built from the started intent, because Robolectric records
        // the start without creating the activity.
        val controller = Robolectric.buildActivity(NotificationPreferenceActivity::class.java, nextIntent()).setup()
        val prefs = controller.get()
        assertFalse(prefs.isNotificationAllowed)

        click(prefs.mBinding.switchGuide) // off
        click(prefs.mBinding.switchGuide) // on again, without the permission
        // Turning a switch on without the permission shows a dialog whose settings button opens
        // the app's system notification page.
        click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvSettings)!!)
        val system = nextIntent()
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", system.action)
        assertEquals("com.app.veganbowls", system.getStringExtra("android.provider.extra.APP_PACKAGE"))

        // Pausing and resuming mirrors a return from the system settings page before Back is
        // pressed.
        controller.pause().resume()
        click(prefs.mBinding.header.ivBack)
        waitFor("the preferences saved") { prefs.isFinishing }
        // The guide switch is saved as on even though the permission is still denied.
        assertEquals(1, SharedPrefsHelper.getUserDetails()!!.userNotificationPreference.new_guide)
    }

    @Test
    fun faqListsTheServersQuestionsWithFormattedAnswers() {
        Backend.signedInUser()
        click(openSettings().second.mBinding.clFAQ)
        val faq = nextActivity(FAQActivity::class.java)
        waitFor("the questions") { (faq.binding.rvFaq.adapter?.itemCount ?: 0) > 0 }
        // The stub server provides four questions.
        assertEquals(4, faq.binding.rvFaq.adapter!!.itemCount)
        val list = faq.binding.rvFaq
        // The list gets one manual measure and layout pass at a fixed width so its first row
        // exists as a child view.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        val first = ItemFaqBinding.bind(list.getChildAt(0))
        assertEquals("How do I change my units?", first.tvQuestion.text.toString())
        assertEquals("Open Settings, then Unit preference, and pick Metric or Imperial.", first.tvAnswer.text.toString())
        // Answers start collapsed, and tapping the question expands them.
        assertEquals(View.GONE, first.tvAnswer.visibility)
        click(first.tvQuestion)
        assertEquals(View.VISIBLE, first.tvAnswer.visibility)
    }

    @Test
    fun signOutEndsTheSessionOnServerAndDeviceAndOpensCompleteSignUp() {
        val user = Backend.signedInUser()
        val (dashboard, settings) = openSettings()
        click(settings.mBinding.clSignOut)
        waitFor("signed out") { SharedPrefsHelper.getUserDetails() == null }
        assertEquals("Bearer ", SharedPrefsHelper.getAuthToken())
        assertTrue(dashboard.isFinishing)
        val next = nextIntent()
        assertEquals(CompleteSignUp::class.java.name, next.component!!.className)
        // Unlike the delete test, this checks the flags exactly, so no other flag may be set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
        // The old access token now gets a 401, so the session was ended on the server as well.
        assertEquals(401, Backend.post("userSubscriptionDetails", JsonObject(), user.access_token).first)
    }
}
