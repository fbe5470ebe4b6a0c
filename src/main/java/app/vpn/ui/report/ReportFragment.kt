/*
 * Shows the connection report screen. It inflates the layout, checks that every view the layout
 * must contain is present, wires the back button to navigation and displays the used-traffic text
 * published by the activity-scoped MainViewModel. initView, initListeners and initSubscribers
 * override base-class hooks, and each calls super before adding this screen's work.
 */
package app.vpn.ui.report

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import app.vpn.ui.MainViewModel
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import io.deveem.vpn.global.R
import javax.inject.Inject
import prefs.AppPreferences
import w.ReportBinding

class ReportFragment : Hilt_ReportFragment<ReportBinding, ReportViewModel>() {

    @Inject
    lateinit var sharedPreferences: AppPreferences
    override val viewModel: ReportViewModel by viewModels()
    /**
     * Scoped to the hosting activity, so this screen reads the same MainViewModel instance as
     * other screens of that activity.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun inflateViewBinding(): ReportBinding {
        // Inflated without a parent; the root is later cast to ConstraintLayout, so the layout's
        // root must be one or the cast throws ClassCastException.
        val view: View = layoutInflater.inflate(R.layout.fragment_report, null, false)
        // id always holds the view being checked, so after a break it names the missing one; for
        // example, if cvServer is absent, the loop breaks right after id is set to R.id.cvServer
        // and the error names that resource.
        var id = R.id.cvDetailConnection
        // Every required child must be present; otherwise report the first missing one.
        do {
            if (ViewBindings.findChildViewById<MaterialCardView>(view, id) == null) break
            id = R.id.cvServer
            if (ViewBindings.findChildViewById<MaterialCardView>(view, id) == null) break
            id = R.id.ibtnBack
            // Only ibtnBack and tvUsedTrafficView are kept for the binding; the other lookups just
            // confirm presence.
            val ibtnBack = ViewBindings.findChildViewById<ImageView>(view, id) ?: break
            id = R.id.ivDurationIcon
            if (ViewBindings.findChildViewById<ImageView>(view, id) == null) break
            id = R.id.ivUsedTrafficIcon
            if (ViewBindings.findChildViewById<ImageView>(view, id) == null) break
            id = R.id.ivWorkLoadProgress
            if (ViewBindings.findChildViewById<ImageView>(view, id) == null) break
            id = R.id.sivFlag
            if (ViewBindings.findChildViewById<ShapeableImageView>(view, id) == null) break
            id = R.id.tvConnectionHeader
            if (ViewBindings.findChildViewById<TextView>(view, id) == null) break
            id = R.id.tvCountryName
            if (ViewBindings.findChildViewById<TextView>(view, id) == null) break
            id = R.id.tvDurationTitle
            if (ViewBindings.findChildViewById<TextView>(view, id) == null) break
            id = R.id.tvDurationView
            if (ViewBindings.findChildViewById<TextView>(view, id) == null) break
            id = R.id.tvIPAddress
            if (ViewBindings.findChildViewById<TextView>(view, id) == null) break
            id = R.id.tvTitle
            if (ViewBindings.findChildViewById<TextView>(view, id) == null) break
            id = R.id.tvUsedTrafficTitle
            if (ViewBindings.findChildViewById<TextView>(view, id) == null) break
            id = R.id.tvUsedTrafficView
            val tvUsedTrafficView = ViewBindings.findChildViewById<TextView>(view, id) ?: break
            id = R.id.tvWorkLoadPercent
            if (ViewBindings.findChildViewById<TextView>(view, id) == null) break
            return ReportBinding(view as ConstraintLayout, ibtnBack, tvUsedTrafficView)
        } while (false)
        // getResourceName turns the numeric id into its full resource name for a readable message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun initView() {
        super.initView()
        initServerUI()
    }

    private fun initServerUI() = with(binding) {

    }

    override fun initListeners() {
        super.initListeners()
        // navigateBack comes from the base class; the same call is reachable through onBackClick
        // below.
        binding.ibtnBack.setOnClickListener { navigateBack() }
    }

    override fun initSubscribers() {
        super.initSubscribers()
        // Observed with viewLifecycleOwner so updates stop once the view is destroyed and binding
        // isn't touched after that; each emitted string replaces the shown text.
        mainViewModel.usedTrafficAmount.observe(viewLifecycleOwner, { s ->
            binding.tvUsedTrafficView.text = s
        })
    }

    companion object {
        /** Static entry point for ViewClickRouter: the back button. */
        @JvmStatic
        fun onBackClick(fragment: ReportFragment, view: View?) = fragment.navigateBack()
    }
}
