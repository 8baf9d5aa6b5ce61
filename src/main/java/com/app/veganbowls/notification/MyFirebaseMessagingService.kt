/*
 * Receives Firebase pushes and turns each into a local notification whose tap opens
 * DashboardActivity, with extras saying what to show. handleIntent routes incoming intents into
 * onMessageReceived, which takes title and body from the notification payload or the data map and
 * passes the merged map to handleNotification. handleNotification does nothing unless
 * SharedPrefsHelper.userDetails is set. It then switches on the numeric type entry and, for every
 * type except Subscription, checks the user's matching preference flag. Refreshed tokens are
 * stored through SharedPrefsHelper.
 */
package com.app.veganbowls.notification

import android.content.Intent

import com.app.veganbowls.dashboard.DashboardActivity
import com.app.veganbowls.utility.ConstantEnum
import com.app.veganbowls.utility.SharedPrefsHelper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.orhanobut.logger.Logger

class MyFirebaseMessagingService : FirebaseMessagingService() {
    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }

    /**
     * Every intent with extras except a new token is rebuilt as a data-only message and handled
     * here, including notification payloads, so the library's own handling is skipped. A new
     * token goes to the default handling, which calls onNewToken. Any exception while doing so
     * falls back to the default handling.
     */
    override fun handleIntent(intent: Intent) {
        try {
            if (intent.extras != null && intent.action != "com.google.firebase.messaging.NEW_TOKEN") {
                val builder = RemoteMessage.Builder("MyFirebaseMessagingService")
                for (key in intent.extras!!.keySet()) {
                    // Every extra becomes a string data entry under its own key; a null extra
                    // becomes the text "null" through Kotlin's nullable toString.
                    builder.addData(key, intent.extras!![key].toString())
                }
                // The rebuilt message is handled on the calling thread. An exception thrown below,
                // such as one from a missing or non-numeric type, lands in the catch, which hands
                // the intent to the default handling.
                onMessageReceived(builder.build())
            } else {
                super.handleIntent(intent)
            }
        } catch (e: Exception) {
            super.handleIntent(intent)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        var title: String?
        var body: String?
        // Check if message contains a notification payload.
        if (remoteMessage.notification != null) {
            title = remoteMessage.notification!!.title
            body = remoteMessage.notification!!.body
            Logger.d("mn13TAG", "Notification Body: " + remoteMessage.notification!!.body)
        } else {
            title = remoteMessage.data["title"]
            body = remoteMessage.data["body"]
        }

        // Both title and body must be non-null to continue; a message lacking either is dropped
        // without any notification.
        if (title != null && body != null) {
            Logger.d("mn13Notification", "Title :- $title \t Message:- $body \n Remote data:- ${remoteMessage.data}")
            // The data map is passed on with the title and body checked above, which handleNotification
            // reads from it.
            handleNotification(remoteMessage.data + mapOf("title" to title, "body" to body))
        }
    }

    /**
     * Requires a type entry holding an integer: a missing entry throws at !!, a non-numeric one
     * throws NumberFormatException, and neither is caught here. Each branch builds a
     * DashboardActivity intent marked isFromNotification and posts it through NotificationUtils.
     */
    private fun handleNotification(remoteMessage: Map<String, String>) {
        Logger.e("remoteMessage:::$remoteMessage")
        // With no stored user details, nothing is shown for any type, since the preference flags
        // are read from that object.
        if (SharedPrefsHelper.userDetails != null) {
            val notificationType = remoteMessage["type"]!!.toInt()
            // A type that matches none of the five ids posts nothing.
            if (notificationType == ConstantEnum.NotificationType.Recipe.id) {
                // Only the value 1 enables this notification; 0 or any other number suppresses it.
                if (SharedPrefsHelper.userDetails!!.userNotificationPreference.new_recipe == 1) {
                    val intent = Intent(applicationContext, DashboardActivity::class.java)
                    intent.putExtra("isFromNotification", true)
                    // The recipe id is passed as whatever string the payload holds, or as null
                    // when the key is absent.
                    intent.putExtra("recipeId", remoteMessage["noti_redirection_data"])
                    intent.putExtra("type", ConstantEnum.NotificationType.Recipe.id)
                    // A missing or blank is_premium is sent as "0", so "  " becomes "0"; any other
                    // text is forwarded unchanged.
                    if (remoteMessage["is_premium"]==null || remoteMessage["is_premium"]!!.isBlank()){
                        intent.putExtra("is_premium", "0")
                    }else{
                        intent.putExtra("is_premium", remoteMessage["is_premium"])
                    }
                    // NEW_TASK is needed to start an activity from a service context, and
                    // CLEAR_TOP drops anything above an existing DashboardActivity in that task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // Title and body are non-null here because onMessageReceived, the only caller
                    // of this method, merges the checked values into the map.
                    NotificationUtils().generateNotification(applicationContext, remoteMessage["title"]!!, remoteMessage["body"]!!, intent)
                }
            } else if (notificationType == ConstantEnum.NotificationType.Guide.id) {
                if (SharedPrefsHelper.userDetails!!.userNotificationPreference.new_guide == 1) {
                    val intent = Intent(applicationContext, DashboardActivity::class.java)
                    intent.putExtra("isFromNotification", true)
                    // Handled the same way as the recipe branch, except the redirection data
                    // travels under guideId.
                    intent.putExtra("guideId", remoteMessage["noti_redirection_data"])
                    intent.putExtra("type", ConstantEnum.NotificationType.Guide.id)
                    if (remoteMessage["is_premium"]==null || remoteMessage["is_premium"]!!.isBlank()){
                        intent.putExtra("is_premium", "0")
                    }else{
                        intent.putExtra("is_premium", remoteMessage["is_premium"])
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    NotificationUtils().generateNotification(applicationContext, remoteMessage["title"]!!, remoteMessage["body"]!!, intent)
                }
            } else if (notificationType == ConstantEnum.NotificationType.Product.id) {
                if (SharedPrefsHelper.userDetails!!.userNotificationPreference.new_products == 1) {
                    val intent = Intent(applicationContext, DashboardActivity::class.java)
                    intent.putExtra("isFromNotification", true)
                    // Products carry the redirection data as redirectingURL and send no is_premium
                    // extra.
                    intent.putExtra("redirectingURL", remoteMessage["noti_redirection_data"])
                    intent.putExtra("type", ConstantEnum.NotificationType.Product.id)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    NotificationUtils().generateNotification(applicationContext, remoteMessage["title"]!!, remoteMessage["body"]!!, intent)
                }
            } else if (notificationType == ConstantEnum.NotificationType.General.id) {
                if (SharedPrefsHelper.userDetails!!.userNotificationPreference.general_announcements == 1) {
                    val intent = Intent(applicationContext, DashboardActivity::class.java)
                    // General announcements add no type or redirection extras, only
                    // isFromNotification.
                    intent.putExtra("isFromNotification", true)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    NotificationUtils().generateNotification(applicationContext, remoteMessage["title"]!!, remoteMessage["body"]!!, intent)
                }
            } else if (notificationType == ConstantEnum.NotificationType.Subscription.id) {
                // Subscription notices skip the preference check and are shown whenever user
                // details exist.
                val intent = Intent(applicationContext, DashboardActivity::class.java)
                intent.putExtra("isFromNotification", true)
                intent.putExtra("type", ConstantEnum.NotificationType.Subscription.id)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                NotificationUtils().generateNotification(applicationContext, remoteMessage["title"]!!, remoteMessage["body"]!!, intent)
            }
        }
    }

    override fun onNewToken(token: String) {
        Logger.e("MyFirebaseMsgServiceRefreshed token: $token")
        // The refreshed token is only saved locally; nothing in this method sends it anywhere.
        SharedPrefsHelper.setFCMToken(token)

    }
}
