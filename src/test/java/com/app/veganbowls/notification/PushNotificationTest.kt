/*
 * Tests how MyFirebaseMessagingService handles pushes under Robolectric. push builds a
 * RemoteMessage from string data keys and hands it to onMessageReceived, and shown reads back what
 * the shadow NotificationManager holds. tap pulls the Intent out of a notification's content
 * PendingIntent, starts DashboardActivity with it and waits for the home list, after which a test
 * inspects the fragments or the next started activity. Each test first stores a signed-in user
 * through Backend.signedInUser(), and the preference test then overwrites that user's details
 * through SharedPrefsHelper.
 */
package com.app.veganbowls.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import java.time.Duration
import com.app.veganbowls.AppTest
import com.app.veganbowls.R
import com.app.veganbowls.dashboard.DashboardActivity
import com.app.veganbowls.home.GuideDetailsFragment
import com.app.veganbowls.model.UserNotification
import com.app.veganbowls.recipe.RecipeDetailsFragment
import com.app.veganbowls.Backend
import com.app.veganbowls.subscription.SubscriptionActivity
import com.app.veganbowls.utility.SharedPrefsHelper
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Push messages: shown when their preference is on; a tap opens what they point to. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest : AppTest() {

    /**
     * A getter, so every use reads the current application rather than one captured when the class
     * was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Created on first use, so the service exists only in tests that push or call handleIntent;
     * JUnit builds a new test instance per test, so services are not shared between tests.
     */
    private val service by lazy { Robolectric.setupService(MyFirebaseMessagingService::class.java) }

    /**
     * The type number goes into the title, the body and the "type" field, so "Title 3" marks a
     * type 3 message; target and premium default to an empty string and "0".
     */
    private fun push(type: Int, target: String = "", premium: String = "0") {
        // The notification id is the clock's millisecond: let each message have its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5))
        // Every data value is a string, including the numeric type and the premium flag.
        service.onMessageReceived(RemoteMessage.Builder("x")
            .addData("title", "Title $type").addData("body", "Body $type").addData("type", type.toString())
            .addData("noti_redirection_data", target).addData("is_premium", premium).build())
    }

    /**
     * Everything currently posted to the shadow manager, in whatever order it keeps them.
     */
    private fun shown(): List<Notification> =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /**
     * single fails on zero or on two matches, so a test pushes each type at most once before
     * looking it up this way.
     */
    private fun shownFor(type: Int) = shown().single { it.extras.getString(Notification.EXTRA_TITLE) == "Title $type" }

    /** Taps the notification: Dashboard starts with its intent and handles it after the home page loads. */
    private fun tap(notification: Notification): DashboardActivity {
        // savedIntent is the Intent wrapped inside the PendingIntent; checking its target class
        // first fails clearly before an activity is built.
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(DashboardActivity::class.java.name, intent.component!!.className)
        // setup runs create, start and resume, so the activity has already read the intent when it
        // returns.
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().get()
        // A missing adapter counts as zero items, so the wait keeps polling until the home recipes
        // have arrived.
        waitFor("the home page") { (dashboard.homeFragment.mBinding.layoutHome.rvRecipes.adapter?.itemCount ?: 0) > 0 }
        return dashboard
    }

    @Test
    fun aRecipeMessageIsShownAndItsTapOpensTheRecipe() {
        Backend.signedInUser()
        // Type 1 with target "5" is a recipe message for recipe id "5".
        push(1, target = "5")
        val notification = shown().single()
        assertEquals("Title 1", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Body 1", notification.extras.getString(Notification.EXTRA_TEXT))
        val dashboard = tap(notification)
        val recipe = dashboard.supportFragmentManager.fragments.filterIsInstance<RecipeDetailsFragment>().single()
        // The recipe id reaches the fragment unchanged as its "RecipeId" argument.
        assertEquals("5", recipe.requireArguments().getString("RecipeId"))
        assertTrue(recipe.isVisible)
    }

    @Test
    fun messagesFollowTheirPreferenceButSubscriptionMessagesAlwaysShow() {
        val user = Backend.signedInUser()
        // All four preference fields are 0, so the four preference-driven types 1 to 4 are each
        // turned off.
        SharedPrefsHelper.setUserDetails(user.copy(userNotificationPreference = UserNotification(0, 0, 0, 0)))
        push(1, target = "5")
        push(2, target = "1")
        push(3, target = "https://shop.example.org/products/blender")
        push(4)
        // None of types 1 to 4 was posted.
        assertEquals(0, shown().size)
        push(5)
        // Type 5 ignores the preferences, so it is the only notification.
        assertEquals("Title 5", shown().single().extras.getString(Notification.EXTRA_TITLE))

        SharedPrefsHelper.setUserDetails(null)
        // With no stored user details, this second type 5 push adds nothing: the count stays at
        // the one posted before.
        push(5)
        assertEquals(1, shown().size)
    }

    @Test
    fun tapsOpenTheGuideTheProductAndTheSubscriptionAndAPremiumRecipeStaysLocked() {
        Backend.signedInUser()
        push(2, target = "1")
        // Each tap builds a new DashboardActivity, so every lookup below sees only that tap's
        // fragments.
        val guide = tap(shownFor(2)).supportFragmentManager.fragments.filterIsInstance<GuideDetailsFragment>().single()
        // The guide id arrives as a serializable argument under "guideId", still the string "1".
        assertEquals("1", guide.requireArguments().getSerializable("guideId"))

        push(3, target = "https://shop.example.org/products/blender")
        tap(shownFor(3))
        // A type 3 target is a web address, opened outside the app with a view intent that carries
        // it as data.
        val product = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, product.action)
        assertEquals("https://shop.example.org/products/blender", product.dataString)

        push(5)
        tap(shownFor(5))
        // A type 5 tap leads to SubscriptionActivity.
        nextActivity(SubscriptionActivity::class.java)

        // The same recipe type as the first test, but flagged premium.
        push(1, target = "7", premium = "1")
        val dashboard = tap(shownFor(1))
        // A locked recipe opens no details: the bottom navigation lands on the recipes tab
        // instead.
        assertEquals(R.id.navigation_recipes, dashboard.mBinding.bottomNav.selectedItemId)
        assertTrue(dashboard.supportFragmentManager.fragments.none { it is RecipeDetailsFragment })
    }

    @Test
    fun theHostsMessageAndNewTokenIntentsReachTheService() {
        Backend.signedInUser()
        // A new-token intent passed to handleIntent ends up stored as the FCM token.
        service.handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "fcm-token-2"))
        assertEquals("fcm-token-2", SharedPrefsHelper.getFCMToken())

        // A plain receive intent carries the same keys that push puts in the data.
        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("title", "Hello").putExtra("body", "News").putExtra("type", "4"))
        // single works here because this is the first notification in this test.
        assertEquals("Hello", shown().single().extras.getString(Notification.EXTRA_TITLE))

        // a notification payload carries its title and body outside the data
        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("gcm.n.e", "1")
            .putExtra("gcm.n.title", "Payload").putExtra("gcm.n.body", "Text").putExtra("type", "4"))
        // Two notifications now exist, so this one is picked out by its title.
        val payload = shown().single { it.extras.getString(Notification.EXTRA_TITLE) == "Payload" }
        assertEquals("Text", payload.extras.getString(Notification.EXTRA_TEXT))
        // A payload message taps through to the dashboard as data messages do.
        assertEquals(DashboardActivity::class.java.name, shadowOf(payload.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun aProductLinkThatNoAppOpensGoesToTheSystemChooser() {
        Backend.signedInUser()
        push(3, target = "https://shop.example.org/products/blender")
        // With activity checks on, Robolectric throws when no installed activity resolves a
        // started intent, so the plain view intent finds no handler.
        shadowOf(app).checkActivities(true)
        installSystemChooser()
        tap(shownFor(3))
        val chooser = shadowOf(app).nextStartedActivity
        // The link is then offered through the system chooser.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // getParcelableExtra(String) is deprecated on newer API levels.
        @Suppress("DEPRECATION")
        assertEquals("https://shop.example.org/products/blender", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString)
    }
}
