/*
 * Provides the first onboarding page as a fragment. It builds its view binding by inflating
 * item_onboarding_first_page, checks that the poster, subtitle and title views exist, and then
 * wraps the root in OnboardingFirstPageBinding. Its BoardingViewModel is scoped to this fragment.
 */
package app.vpn.ui.boarding

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import base.BaseFragment
import databinding.OnboardingFirstPageBinding
import io.deveem.vpn.global.R

class BoardingFirstPage : BaseFragment<OnboardingFirstPageBinding, BoardingViewModel>() {

    /**
     * viewModels() creates the view model lazily on first access and scopes it to this fragment.
     */
    override val viewModel: BoardingViewModel by viewModels()

    override fun inflateViewBinding(): OnboardingFirstPageBinding {
        val root = layoutInflater.inflate(R.layout.item_onboarding_first_page, null, false)
        // The lookup results are discarded; the calls only fail fast with a NullPointerException
        // naming any id the layout lacks.
        ViewBindings.findChildViewById<ImageView>(root, R.id.ivPoster)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.ivPoster))
        ViewBindings.findChildViewById<TextView>(root, R.id.tvSubtitle)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tvSubtitle))
        ViewBindings.findChildViewById<TextView>(root, R.id.tvTitle)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tvTitle))
        // The cast requires the inflated root to be a ConstraintLayout.
        return OnboardingFirstPageBinding(root as ConstraintLayout)
    }
}
