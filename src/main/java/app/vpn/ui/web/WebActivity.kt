/*
 * Shows a web page full screen with a close button. onCreate inflates the layout, binds the two
 * required child views by hand, and throws if either is missing. After binding, it applies
 * system-bar padding and white, light-styled bars, then loads the URL passed in the intent extra.
 * The close button and the static onCloseClicked entry both finish the activity.
 */
package app.vpn.ui.web

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBindings
import databinding.ActivityWebBinding
import io.deveem.vpn.global.R

class WebActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWebBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        val view: View = layoutInflater.inflate(R.layout.activity_web, null, false)
        // missingId tracks which required view was not found, so the exception names the first one
        // absent: iv_close if both are missing.
        var missingId = R.id.iv_close
        val ivClose = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_close)
        if (ivClose != null) {
            val root = view as LinearLayout
            val webFaq = ViewBindings.findChildViewById<WebView>(view, R.id.web_faq)
            if (webFaq != null) {
                binding = ActivityWebBinding(root, ivClose, webFaq)
                setContentView(binding.root)
                // Pads the view with id main by the system-bar insets so content stays clear of
                // the bars under edge-to-edge; the !! throws if the layout has no such view.
                ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.main)!!) { v, insets ->
                    val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                    insets
                }

                window.setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                )
                window.statusBarColor = Color.WHITE
                window.navigationBarColor = Color.WHITE
                WindowInsetsControllerCompat(window, binding.root).isAppearanceLightStatusBars = true
                WindowInsetsControllerCompat(window, binding.root).isAppearanceLightNavigationBars = true
                binding.ivClose.setOnClickListener {
                    finish()
                }
                val webView = binding.webFaq
                val url = intent.getStringExtra("MainActivity")
                // With no extra under that key, no page is loaded and the view shows only its
                // white background.
                if (url != null) {
                    webView.loadUrl(url)
                }
                val webSettings = webView.settings
                webSettings.javaScriptEnabled = true
                webView.setBackgroundColor(Color.WHITE)
                return
            }
            missingId = R.id.web_faq
        }
        // Reached only when a required view is missing; the message holds that view's resource
        // name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    companion object {
        /** Static entry point for ViewClickRouter: the close button. */
        @JvmStatic
        fun onCloseClicked(activity: WebActivity, view: View?) = activity.finish()
    }
}
