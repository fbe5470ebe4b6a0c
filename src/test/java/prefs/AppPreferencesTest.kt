/*
 * Tests AppPreferences over the "VPN" SharedPreferences file of the Robolectric application.
 * putValue writes a String, Boolean, Int or Long with the matching typed setter and rejects a
 * Double. allowedVpnApps parses the JSON list stored under "AllowedVpnApps" and keeps its order
 * and duplicates, while perAppProxySet removes duplicates. PrefsStore opens the same file.
 */
package prefs

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import settings.PrefsStore

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppPreferencesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val file = context.getSharedPreferences("VPN", Context.MODE_PRIVATE)
    /**
     * prefs and file share one SharedPreferences, so each sees the other's writes.
     */
    private val prefs = AppPreferences(file)

    @Test
    fun putValueStoresEachTypeUnderItsOwnPutAndRefusesOthers() {
        prefs.putValue("s", "x")
        prefs.putValue("b", true)
        prefs.putValue("i", 7)
        prefs.putValue("l", 8L)
        assertEquals("x", file.getString("s", null))
        assertTrue(file.getBoolean("b", false))
        assertEquals(7, file.getInt("i", 0))
        assertEquals(8L, file.getLong("l", 0L))
        // If putValue accepts the Double, the AssertionError is not an IllegalArgumentException,
        // so the catch does not stop it and the test fails.
        try {
            prefs.putValue("d", 1.5)
            throw AssertionError("a Double was accepted")
        } catch (expected: IllegalArgumentException) {
        }
    }

    @Test
    fun allowedVpnAppsAreEmptyUntilSavedThenReadBackFromTheJsonList() {
        // With no "AllowedVpnApps" key yet, the result is an empty list and not an error.
        assertEquals(emptyList<String>(), prefs.allowedVpnApps())
        file.edit().putString("AllowedVpnApps", "[\"a.b\",\"c.d\",\"a.b\"]").apply()
        assertEquals(listOf("a.b", "c.d", "a.b"), prefs.allowedVpnApps())
        // The three entries ["a.b","c.d","a.b"] become a set of two.
        assertEquals(setOf("a.b", "c.d"), prefs.perAppProxySet)
    }

    @Test
    fun prefsStoreOpensTheSameFile() {
        prefs.putValue("AppLanguage", "ru")
        // The "" default would show up if PrefsStore opened a different file, so reading "ru"
        // proves it opens the one prefs wrote to.
        assertEquals("ru", PrefsStore(context).sharedPreferences.getString("AppLanguage", ""))
        assertEquals("ru", prefs.currentLanguageCode())
    }
}
