/*
 * Shows a FAQ, terms of use or privacy policy page in a WebView, picked by a navigation argument
 * that also becomes the screen title. inflateViewBinding builds the binding by hand from the
 * inflated layout and fails if a required child view is absent. initView then maps the destination
 * text to a URL through string resources, and the back button pops the navigation back stack.
 */
package app.vpn.ui.setting.faqtermsprivacy

import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings

import app.vpn.ui.home.HomeViewModel

import dagger.hilt.android.AndroidEntryPoint

import databinding.FragmentFaqTermsPrivacyBinding

import io.deveem.vpn.global.R

@AndroidEntryPoint
class FaqTermsPrivacyFragment : Hilt_FaqTermsPrivacyFragment<FragmentFaqTermsPrivacyBinding,
        HomeViewModel>() {

    override val viewModel: HomeViewModel by viewModels()

    /**
     * Parsed from the fragment's arguments on first use; destination is both the visible title and
     * the key for choosing the URL.
     */
    private val navArgs: FaqTermsPrivacyFragmentArgs by navArgs()

    override fun inflateViewBinding(): FragmentFaqTermsPrivacyBinding {
        // Inflated with no parent, and the root must be a ConstraintLayout for the cast when the
        // binding is built.
        val view = layoutInflater.inflate(R.layout.fragment_faq_terms_privacy, null, false)
        // Id of the first required child that could not be found
        var missingId = R.id.ibtnBack
        val ibtnBack = ViewBindings.findChildViewById<ImageView>(view, R.id.ibtnBack)
        if (ibtnBack != null) {
            // Each view that is found moves missingId on to the next one checked, so the exception
            // names the first absent view: if ibtnBack and tvScreenName exist but webView does
            // not, the message names webView.
            missingId = R.id.tvScreenName
            val tvScreenName = ViewBindings.findChildViewById<TextView>(view, R.id.tvScreenName)
            if (tvScreenName != null) {
                missingId = R.id.webView
                val webView = ViewBindings.findChildViewById<WebView>(view, R.id.webView)
                if (webView != null) {
                    return FragmentFaqTermsPrivacyBinding(view as ConstraintLayout, ibtnBack, tvScreenName, webView)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initView() {
        val destination = navArgs.destination

        binding.tvScreenName.text = destination

        // Destination is compared with the localized resource texts, so the caller must pass
        // exactly one of these three strings; any other value falls to else.
        val url = when (destination) {
            getString(R.string.faq) -> getString(R.string.url_faq)
            getString(R.string.terms_of_use) -> getString(R.string.url_terms_of_use)
            getString(R.string.privacy_policy) -> getString(R.string.url_privacy_policy)
            else -> ""
        }

        with(binding.webView) {
            loadUrl(url)
            settings.javaScriptEnabled = true
        }
    }

    override fun initListeners() {
        binding.ibtnBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    companion object {
        /** Static entry point for ViewClickRouter: the back button. */
        @JvmStatic
        fun onBackClick(fragment: FaqTermsPrivacyFragment, view: android.view.View?) = fragment.findNavController().popBackStack()
    }
}
