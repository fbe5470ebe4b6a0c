/*
 * Drives MyFirebaseMessagingService under the manifest's App. Two tests feed it an incoming
 * message, one through handleIntent with the short notification keys and one through
 * onMessageReceived with the long bundle keys. Both read back the notification posted with id 0
 * and check that tapping it opens MainActivity. A third test sends a token-rotation intent and
 * reads the token from the app's preferences.
 */
package app.vpn.services

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import app.vpn.App
import app.vpn.ui.MainActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Push messages and token rotation reach the app's messaging service as Android hands them over.
 */
@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {
    /**
     * The cast fails if Robolectric runs some other Application, so this class must not override
     * the manifest's application.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    /**
     * Only create() is called; the tests call the service's entry points directly rather than
     * through onStartCommand.
     */
    private fun startService() = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()

    private fun postedNotification(): android.app.Notification {
        // Posting may go through the main looper, so it is drained before the notification manager
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Only id 0 is looked up; a notification posted under any other id would not be found
        // here.
        return shadowOf(manager).getNotification(0)
    }

    private fun assertOpensMainActivity(notification: android.app.Notification) {
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // The flag is tested as a bit in the flags mask, so other flags may be set alongside
        // SINGLE_TOP.
        assertNotEquals(0, intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }

    @Test
    fun aNotificationMessagePostsItsTitleAndBody() {
        val service = startService()
        // The RECEIVE action with a google.message_id is the platform's delivery form; gcm.n.e set
        // to 1 marks the message as carrying a notification, with its title and body in
        // gcm.n.title and gcm.n.body.
        val intent = Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("google.message_id", "m-1")
            .putExtra("gcm.n.e", "1")
            .putExtra("gcm.n.title", "Server added")
            .putExtra("gcm.n.body", "A new location is online")
        service.handleIntent(intent)

        val notification = postedNotification()
        assertEquals("Server added", shadowOf(notification).contentTitle)
        assertEquals("A new location is online", shadowOf(notification).contentText)
        assertEquals("default_channel", notification.channelId)
        assertOpensMainActivity(notification)
    }

    @Test
    fun aMessageWhoseNotificationIsInItsBundleOnlyPostsItToo() {
        val service = startService()
        val bundle = Bundle().apply {
            putString("gcm.notification.e", "1")
            putString("gcm.notification.title", "Premium")
            putString("gcm.notification.body", "Your trial ends tomorrow")
            putString("offer", "week")
        }
        // This skips handleIntent and builds the RemoteMessage straight from a bundle using the
        // long gcm.notification.* key form; the extra "offer" field rides along as ordinary data.
        service.onMessageReceived(RemoteMessage(bundle))

        val notification = postedNotification()
        assertEquals("Premium", shadowOf(notification).contentTitle)
        assertEquals("Your trial ends tomorrow", shadowOf(notification).contentText)
        assertOpensMainActivity(notification)
    }

    @Test
    fun aNewTokenIsStored() {
        val service = startService()
        // A NEW_TOKEN intent carrying a token extra reaches the service's new-token path, which
        // must store it under FirebaseMessagingToken.
        service.handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "tok-42"))

        assertEquals("tok-42", app.prefs.sharedPreferences.getString("FirebaseMessagingToken", null))
    }
}
