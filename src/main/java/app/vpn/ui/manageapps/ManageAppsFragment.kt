/*
 * Lists installed applications in a RecyclerView and shows a loading container until the list
 * arrives. initView attaches the adapter and asks the view model to load the apps. The observer
 * set up in initSubscribers hands each emitted list to the adapter and swaps the loading view for
 * the list. The adapter and this fragment share the injected preferences, and each time the
 * fragment pauses it copies the per-app proxy set from those preferences into MMKV settings.
 */
package app.vpn.ui.manageapps

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.belvetec.ang.handler.MmkvManager
import dagger.hilt.android.AndroidEntryPoint
import io.deveem.vpn.global.R
import javax.inject.Inject
import prefs.AppPreferences
import w.ManageAppsBinding

@AndroidEntryPoint
class ManageAppsFragment : Hilt_ManageAppsFragment<ManageAppsBinding, ManageAppsViewModel>() {

    @Inject
    lateinit var sharedPreferences: AppPreferences

    /**
     * The adapter is lazy because requireContext and the injected preferences are unavailable when
     * the fragment is constructed.
     */
    private val packageAdapter: PackageAdapter by lazy {
        PackageAdapter(requireContext(), sharedPreferences)
    }

    override val viewModel: ManageAppsViewModel by viewModels()

    override fun inflateViewBinding(): ManageAppsBinding {
        val view = layoutInflater.inflate(R.layout.fragment_manage_apps, null, false)
        val ibtnBack = ViewBindings.findChildViewById<ImageView>(view, R.id.ibtnBack)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ibtnBack))
        val loadingContainer = ViewBindings.findChildViewById<LinearLayout>(view, R.id.loading_container)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.loading_container))
        val rvAppList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_app_list)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rv_app_list))
        // The title view is only checked for presence and is not stored in the binding.
        ViewBindings.findChildViewById<TextView>(view, R.id.tvTitle)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvTitle))
        return ManageAppsBinding(view as ConstraintLayout, ibtnBack, loadingContainer, rvAppList)
    }

    override fun initListeners() {
        binding.ibtnBack.setOnClickListener {
            navigateBack()
        }
    }

    override fun initSubscribers() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. Every
        // emission resubmits the whole list, and setting the visibility again has no further
        // effect.
        viewModel.appsList.observe(viewLifecycleOwner){
            packageAdapter.submitList(it)
            binding.loadingContainer.visibility = View.GONE
            binding.rvAppList.visibility = View.VISIBLE
        }
    }

    override fun initView() {
        binding.rvAppList.adapter = packageAdapter
        viewModel.getApplicationList()
    }

    /**
     * Saving on each pause keeps MMKV in step with whatever was selected, whenever the user leaves
     * this screen.
     */
    override fun onPause() {
        super.onPause()
        MmkvManager.encodeSettings(
            "pref_per_app_proxy_set",
            sharedPreferences.perAppProxySet.toSet()
        )
    }

    companion object {
        /** Static entry point for ViewClickRouter: the back button. */
        @JvmStatic
        fun onBackClick(fragment: ManageAppsFragment, view: View?) = fragment.navigateBack()
    }
}
