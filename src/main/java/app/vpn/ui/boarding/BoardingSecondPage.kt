/*
 * Inflates the second onboarding page's layout, checks that its tvTitle view exists and wraps the
 * root in its binding. viewModels() gives this page its own BoardingViewModel, scoped to this
 * fragment.
 */
package app.vpn.ui.boarding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import base.BaseFragment
import databinding.ItemOnboardingSecondPageBinding
import io.deveem.vpn.global.R

class BoardingSecondPage : BaseFragment<ItemOnboardingSecondPageBinding, BoardingViewModel>() {

    override val viewModel: BoardingViewModel by viewModels()

    override fun inflateViewBinding(): ItemOnboardingSecondPageBinding {
        val view: View = layoutInflater.inflate(R.layout.item_onboarding_second_page, null, false)
        // tvTitle is only checked for presence and is not passed to the binding constructor. A
        // layout without it fails here with the resource name in the message.
        if (ViewBindings.findChildViewById<TextView>(view, R.id.tvTitle) == null) {
            val resourceName = view.resources.getResourceName(R.id.tvTitle)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        return ItemOnboardingSecondPageBinding(view as ConstraintLayout)
    }
}
