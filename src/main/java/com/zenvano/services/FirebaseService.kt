/*
 * Handles push messages and token refreshes from Firebase Cloud Messaging. onMessageReceived turns
 * each message's notification body into a notification that opens MainActivity. On Android O and
 * later it first creates the notification channel if it is missing, since posting needs an
 * existing channel. onNewToken stores the new token in private shared preferences and sends a
 * broadcast so other components can react.
 */
package com.zenvano.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zenvano.R
import com.zenvano.clean.presentation.mainActivity.MainActivity

class FirebaseService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        val notification = remoteMessage.notification
        // A message without a notification payload gives an empty text.
        val message = notification?.body ?: ""

        val intent = Intent(this, MainActivity::class.java)
        val manager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created only once. Later messages leave its settings alone, including
            // the description taken from the first message's body.
            if (manager.getNotificationChannel("ZenvaNo_Channel") == null) {
                val mChannel = NotificationChannel(
                        "ZenvaNo_Channel",
                        "Glimpse",
                        NotificationManager.IMPORTANCE_HIGH
                )
                mChannel.description = message
                mChannel.enableVibration(true)
                mChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
                manager.createNotificationChannel(mChannel)
            }

            // Request code 0 with FLAG_UPDATE_CURRENT reuses a single PendingIntent and refreshes
            // its extras for each message.
            val notificationIntent = PendingIntent.getActivity(
                    this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

            NotificationCompat.Builder(this, "ZenvaNo_Channel")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle("Glimpse")
                    .setContentIntent(notificationIntent)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setTicker("Glimpse")
                    .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                    .setChannelId("ZenvaNo_Channel")
                    .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        } else {
            val builder = NotificationCompat.Builder(this, "ZenvaNo_Channel")
            // Below O, these flags bring an existing MainActivity to the front instead of stacking
            // a new one; the O branch does not set them.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            builder.setContentTitle("Glimpse")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle("Glimpse")
                    .setContentIntent(pendingIntent)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setTicker("Glimpse")
                    .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                    .setChannelId("ZenvaNo_Channel")
                    .setColor(ContextCompat.getColor(this, R.color.colorPrimary))

            builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
            builder
        }

        // The fixed id 1003 means each new message replaces the notification shown before it.
        manager.notify(1003, builder.build())
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        //save latest fcm id in preferences
        val pref = this.getSharedPreferences("userPreferences", Context.MODE_PRIVATE)
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // receivers of the broadcast sent next can already read the token.
        pref.edit().putString("fcmToken", token).apply()
        sendBroadcast(Intent("com.zenvano.action.FCM_RECEIVED"))
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
