package extensions

import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import java.net.URL
import java.util.concurrent.Executors

private val imageLoader = Executors.newFixedThreadPool(2)

/**
 * Loads the image at [url] off the main thread and shows it; a failed load leaves the view as it was.
 * The view's tag keeps the last url asked for, so a recycled row shows only its own image.
 */
fun ImageView.loadImage(url: String) {
    tag = url
    val handler = Handler(Looper.getMainLooper())
    imageLoader.execute {
        val bitmap = try {
            URL(url).openStream().use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        }
        if (bitmap != null) {
            handler.post { if (tag == url) setImageBitmap(bitmap) }
        }
    }
}
