package com.app.veganbowls.utility

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import com.orhanobut.logger.Logger

object CommonMethods {

    /**
     * Asks Firebase Messaging for this device's token and stores it. On failure the stored value
     * stays as it is.
     */
    fun firebaseToken(context: Context) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) SharedPrefsHelper.setFCMToken(task.result)
            else Logger.e("FCMToken::${task.exception?.message}")
        }
    }
}
