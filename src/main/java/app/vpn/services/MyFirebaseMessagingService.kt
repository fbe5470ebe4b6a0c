/*
 * Turns incoming Firebase messages that carry a notification payload into a system notification
 * that opens MainActivity, and stores each new messaging token in preferences.
 */
package app.vpn.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import app.vpn.ui.MainActivity
import utils.putValue
import com.google.firebase.messaging.RemoteMessage
import io.deveem.vpn.global.R
import messaging.BaseMessagingService
import prefs.AppPreferences

class MyFirebaseMessagingService : BaseMessagingService() {

    lateinit var prefs: AppPreferences

    override fun onMessageReceived(message: RemoteMessage) {
        // Check if message contains a notification payload.
        // Messages whose bundle carries notification keys but no parsed notification get one built
        // by getNotification from the bundle. Messages with neither post nothing.
        message.notification?.let { notification ->
            val title = notification.title
            val body = notification.body

            val intent = Intent(this, MainActivity::class.java)
            // SINGLE_TOP reuses MainActivity when it is already on top instead of stacking a new
            // instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // FLAG_IMMUTABLE stops the receiver from altering the intent. FLAG_ONE_SHOT lets the
            // pending intent fire only once.
            val pendingIntent = PendingIntent.getActivity(
                this, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )

            val channelId = getString(R.string.default_notification_channel_id)
            val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)

            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Notification channels exist only from API 26. Creating a channel with an existing id
            // does not duplicate it, so doing this for every message is harmless.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    channelId,
                    "Default Channel",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                notificationManager.createNotificationChannel(channel)
            }

            // The fixed id 0 means each new message replaces the previous notification rather than
            // adding another.
            notificationManager.notify(0, notificationBuilder.build())
        }
    }

    override fun onNewToken(token: String) {
        // The token is saved under "FirebaseMessagingToken" and replaces any earlier token each
        // time Firebase issues a new one.
        prefs.sharedPreferences.putValue("FirebaseMessagingToken", token)
    }
}
