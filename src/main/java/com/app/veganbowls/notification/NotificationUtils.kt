/*
 * Builds and posts one notification whose tap launches the given intent, and can cancel all of the
 * app's notifications. generateNotification takes one id from the clock and uses it as both the
 * PendingIntent request code and the notification id. Calls made in different milliseconds
 * therefore give separate notifications, each with its own pending intent. The app_name string
 * serves as both the channel id and the channel name. On Android O and later the channel is
 * created before each post.
 */
package com.app.veganbowls.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.app.veganbowls.R

class NotificationUtils {
    /**
     * Reduces epoch milliseconds modulo Int.MAX_VALUE to fit an Int. Two calls in the same
     * millisecond get the same id, so the later notification replaces the earlier one.
     */
    private fun currentTimeMillis(): Int = (System.currentTimeMillis() % Int.MAX_VALUE).toInt()

    fun generateNotification(context: Context, name: String, message: String, intent: Intent) {
        val id = currentTimeMillis()
        val channelId = context.getString(R.string.app_name) // The id of the channel.
        // FLAG_IMMUTABLE stops the holder of the pending intent from changing its extras, and
        // newer Android versions require a mutability flag to be given.
        val contentIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_IMMUTABLE)
        val mBuilder = NotificationCompat.Builder(context, channelId)
                .setWhen(System.currentTimeMillis())
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
                .setContentTitle(name)
                .setContentText(message)
                .setTicker(message)
                .setAutoCancel(true)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE)
                .setContentIntent(contentIntent)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBuilder.setSmallIcon(R.drawable.ic_splash)
            mBuilder.setColor(ContextCompat.getColor(context, R.color.white))
        } else {
            mBuilder.setSmallIcon(R.mipmap.ic_launcher)
        }

        val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
            channel.enableLights(true)
            channel.enableVibration(true)
            // Creating a channel that already exists with this id does not change its importance,
            // so repeating this call on every post is harmless.
            mNotificationManager.createNotificationChannel(channel)
        }

        // Build the notification.
        mNotificationManager.notify(id, mBuilder.build())
    }

    fun clearNotifications(context: Context) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
    }
}
