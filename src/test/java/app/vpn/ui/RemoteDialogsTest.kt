/*
 * Builds AlertMessageDialog and AppUpdateDialog directly over a started MainActivity and checks
 * the language chosen, whether each dialog can be dismissed, and the update button's store intent.
 * The AlertMessage argument order is Russian title, English title, Russian message, English
 * message, closable. Release takes version code, version name, forced flag, Russian description
 * and English description. Firebase apps are deleted after each test so the next App start begins
 * from none.
 */
package app.vpn.ui

import android.content.Intent
import android.widget.TextView
import app.vpn.model.AlertMessage
import app.vpn.model.Release
import app.vpn.ui.alertmessage.AlertMessageDialog
import app.vpn.ui.appupdate.AppUpdateDialog
import com.google.firebase.FirebaseApp
import io.deveem.vpn.global.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The two dialogs the remote config drives, shown over the started MainActivity. */
@RunWith(RobolectricTestRunner::class)
class RemoteDialogsTest {
    @After
    fun tearDown() {
        FirebaseApp.getApps(RuntimeEnvironment.getApplication()).toList().forEach { it.delete() }
    }

    /**
     * Each call launches a fresh MainActivity through the full create, start and resume sequence.
     */
    private fun activity() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun alertShowsTheAppsLanguageAndOnlyAClosableOneIsDismissed() {
        val activity = activity()
        // With "en" the dialog takes the second and fourth strings, so it shows "Title" and
        // "Message".
        val closable = AlertMessageDialog(AlertMessage("Т", "Title", "С", "Message", true), activity, "en")
        closable.show()
        assertEquals("Title", closable.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        assertEquals("Message", closable.findViewById<TextView>(R.id.tv_message)!!.text.toString())
        // A closable alert is dismissed by its OK button.
        closable.findViewById<TextView>(R.id.btn_ok)!!.performClick()
        assertFalse(closable.isShowing)

        val blocking = AlertMessageDialog(AlertMessage("Заголовок", "T", "Текст", "M", false), activity, "ru")
        blocking.show()
        assertEquals("Текст", blocking.findViewById<TextView>(R.id.tv_message)!!.text.toString())
        // A non-closable alert cannot be cancelled, so back and outside taps leave it showing.
        assertFalse(shadowOf(blocking).isCancelable)
    }

    @Test
    fun forcedUpdateCannotBePutOffAndUpdateOpensTheStore() {
        val activity = activity()
        val dialog = AppUpdateDialog(activity, Release(93, "2.2.6", true, "Новое", "New"), "en")
        dialog.show()
        // The title only has to contain the version name; the surrounding text is not checked.
        assertTrue(dialog.findViewById<TextView>(R.id.tv_title)!!.text.contains("2.2.6"))
        assertEquals("New", dialog.findViewById<TextView>(R.id.tv_subtitle)!!.text.toString())
        assertFalse(shadowOf(dialog).isCancelable)
        val notNow = dialog.findViewById<TextView>(R.id.btn_not_now)!!
        assertFalse(notNow.isEnabled)
        // A forced update shows "Not now" disabled and dimmed to 30 percent alpha.
        assertEquals(0.3f, notNow.alpha)

        dialog.findViewById<TextView>(R.id.btn_update)!!.performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The update button opens a market details link for this app's package.
        assertEquals("market://details?id=" + activity.packageName, intent.dataString)
        // Because the update is forced, the dialog stays up after the store is opened.
        assertTrue(dialog.isShowing)
    }
}
