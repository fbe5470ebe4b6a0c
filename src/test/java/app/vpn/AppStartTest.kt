package app.vpn

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.vpn.ui.MainActivity
import app.vpn.ui.MainViewModel
import backend.StandInBackendRule
import backend.idleUntil
import io.deveem.vpn.global.R
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start: the stand-in backend over its data file (the sample, or -Dbackend.data=FILE), then App from the manifest and the launcher MainActivity,
 * whose splash loads the servers and routes on. Run alone (see README) it prints the screen reached and the
 * servers loaded, and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @get:Rule
    val backend = StandInBackendRule(File(System.getProperty("backend.data", StandInBackendRule.SAMPLE)))

    @Test
    fun appStartsAndTheSplashRoutesOnWithTheBackendServers() {
        assertEquals(App::class.java, RuntimeEnvironment.getApplication().javaClass)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val destination = { activity.resources.getResourceEntryName(host.navController.currentDestination!!.id) }
        idleUntil("the splash to route on") { destination() != "splashFragment" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val servers = ViewModelProvider(activity)[MainViewModel::class.java].servers.value.orEmpty()
        println("On screen: ${destination()}")
        println("Servers: ${servers.joinToString { it.title ?: it.id }}")
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertEquals("boardingFragment", destination())
        assertTrue("servers loaded", servers.isNotEmpty())
    }
}
