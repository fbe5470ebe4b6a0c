/*
 * Shows the available servers split into a premium tab and a free tab, lets the user pick one and
 * hands the choice back to the home screen. The server list lives in the activity-scoped
 * MainViewModel: initSubscribers requests it, and onServersLoaded fills the adapter with the
 * premium or free subset depending on the subscription flag in AppPreferences. Each tab selection
 * replaces the previous tab's observer with one that re-filters the list on every update. A click
 * either marks the server active and returns its id as a fragment result before popping back to
 * home, or opens the paywall.
 */
package app.vpn.ui.serverlist

import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.vpn.model.Server
import app.vpn.ui.MainViewModel
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentServerListBinding
import io.deveem.vpn.global.R
import javax.inject.Inject
import prefs.AppPreferences
import base.BaseViewModel

@AndroidEntryPoint
class ServerListFragment :
    Hilt_ServerListFragment<FragmentServerListBinding, BaseViewModel>() {

    @Inject
    lateinit var sharedPreferences: AppPreferences

    companion object {
        /**
         * Key under which the chosen server's id is stored in the result bundle sent by
         * onServerClick.
         */
        const val SERVER_LIST_SERVER_BUNDLE = "serverListBundle"
        /**
         * Request key for the result posted by onServerClick.
         */
        const val SERVER_LIST_SERVER_REQUEST = "serverListRequest"

        /** Static entry point for ViewClickRouter: the back button. */
        @JvmStatic
        fun navigateBack(fragment: ServerListFragment, view: View) = fragment.navigateBack(view)
    }

    private var position: Int = 0

    override val viewModel by viewModels<BaseViewModel>()

    /**
     * Scoped to the activity, so the server list and the active server set here are shared with
     * other fragments of the same activity.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Lazy because the adapter needs the injected sharedPreferences. The first access happens from
     * initView, not at construction, when the lateinit field would not yet be set.
     */
    private val serversAdapter: ServerListAdapter by lazy {
        createServersAdapter()
    }

    private fun createServersAdapter(): ServerListAdapter {
        return ServerListAdapter(this::onServerClick, sharedPreferences)
    }

    private fun navigateBack(view: View) {
        findNavController().popBackStack()
    }

    /**
     * With three servers of which one is premium, a subscriber sees tab 0 with that one server and
     * anyone else sees tab 1 with the other two. Selecting a different tab also fires the listener
     * from initView, whose observer fills the same subset again.
     */
    private fun onServersLoaded(list: List<Server>) {
        val premiumList = mutableListOf<Server>()
        list.forEach { if (it.premium) premiumList.add(it) }
        val freeList = mutableListOf<Server>()
        list.forEach { if (!it.premium) freeList.add(it) }
        if (sharedPreferences.isPremium()) {
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0), true)
            updateList(premiumList)
        } else {
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1), true)
            updateList(freeList)
        }
    }

    /**
     * Equivalent to !server.premium || isPremium(): free servers always pass, and premium ones
     * pass only for subscribers.
     */
    internal fun onServerClick(server: Server) {
        // Premium servers are only selectable with a subscription; otherwise the paywall opens.
        if ((server.premium && sharedPreferences.isPremium()) || !server.premium) {
            mainViewModel.setActiveServer(server.id)
            val bundle = Bundle()
            bundle.putString(SERVER_LIST_SERVER_BUNDLE, server.id)
            setFragmentResult(SERVER_LIST_SERVER_REQUEST, bundle)
            // Pops every destination above homeFragment but keeps homeFragment itself, so home is
            // shown and can read the posted result.
            findNavController().popBackStack(R.id.homeFragment, false)
        } else {
            // Passes the source label "servers" and the clicked server's id to the paywall.
            navigateSafe(
                ServerListFragmentDirections.actionServerListFragmentToPaywallFragment(
                    "servers",
                    server.id
                )
            )
        }
    }

    /**
     * Resets the selected position before swapping the data, so a highlight from the previous
     * tab's list does not carry over to a row of the new list.
     */
    internal fun updateList(dataList: MutableList<Server>?) {
        serversAdapter.clearSelectedPosition()
        serversAdapter.clearData()
        serversAdapter.addData(dataList)
    }

    override fun initListeners() {
        binding.ibtnBack.setOnClickListener { navigateBack(it) }
    }

    override fun initSubscribers() {
        val accessToken = getString(R.string.server_access_token)
        mainViewModel.getApiServers(accessToken)
        // Bound to viewLifecycleOwner, so this observer is dropped when the view is destroyed.
        mainViewModel.servers.observe(viewLifecycleOwner, ::onServersLoaded)
    }

    override fun initView() {
        arguments?.let {
           position = it.getInt("serversArgPosition")
        }
        binding.rvServers.adapter = serversAdapter
        binding.run {
            // The premium tab is added first, making it index 0 and the free tab index 1, which is
            // what getTabAt in onServersLoaded relies on.
            val premiumTab = tabLayout.newTab()
            val premiumTabView = layoutInflater.inflate(R.layout.item_custom_tab, null)
            val freeTab = tabLayout.newTab()
            premiumTabView.findViewById<TextView>(R.id.tvTitleCustomTab)!!.text =
                getString(R.string.premium_servers)
            premiumTabView.findViewById<ImageView>(R.id.ivCustomTabIcon)!!
                .setImageResource(R.drawable.ic_white_crown)
            premiumTab.customView = premiumTabView
            tabLayout.addTab(premiumTab)
            freeTab.setText(getString(R.string.free_servers))
            tabLayout.addTab(freeTab)
            // Subscribers never see the tab bar; onServersLoaded keeps them on the premium tab.
            if (sharedPreferences.isPremium()) flTabLayout.visibility = View.GONE
            // getSystemService can return null, which is why the vibration call below is
            // null-safe.
            val vibrator = requireActivity().getSystemService<Vibrator>()
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // The observer of the selected tab; selecting another tab replaces it.
                private var tabObserver: Observer<List<Server>>? = null

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // VibrationEffect exists only from API 26, so older devices get no haptic
                        // feedback; a 44 ms pulse at the device's default strength.
                        vibrator?.vibrate(VibrationEffect.createOneShot(44, VibrationEffect.DEFAULT_AMPLITUDE))
                    }
                    // Removing the previous tab's observer keeps both tabs' filters from rewriting
                    // the adapter in turn on each list update.
                    tabObserver?.let { mainViewModel.servers.removeObserver(it) }
                    // LiveData delivers its current value to a newly added active observer, so the
                    // list switches at once. Tabs are matched against the two Tab objects created
                    // above.
                    tabObserver = Observer<List<Server>> {
                        if (tab == premiumTab) {
                            premiumTabView.findViewById<TextView>(R.id.tvTitleCustomTab)!!
                                .setTextColor(
                                    ContextCompat.getColor(requireContext(), R.color.black)
                                )
                            val premiumList = mutableListOf<Server>()
                            it.forEach { if (it.premium) premiumList.add(it) }
                            updateList(premiumList)
                        } else if (tab == freeTab) {
                            val freeList = mutableListOf<Server>()
                            it.forEach { if (!it.premium) freeList.add(it) }
                            updateList(freeList)
                        }
                    }.also { mainViewModel.servers.observe(viewLifecycleOwner, it) }
                }

                // Only the premium tab has a custom view to dim; the free tab's plain text is
                // styled by the TabLayout itself.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    if (tab == premiumTab) {
                        premiumTabView.findViewById<TextView>(R.id.tvTitleCustomTab)!!.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white70
                            )
                        )
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }
    }

    /**
     * Looks up each required child in turn; id always holds the last ID tried, so a failure
     * reports exactly which view was missing.
     */
    override fun inflateViewBinding(): FragmentServerListBinding {
        val view = layoutInflater.inflate(R.layout.fragment_server_list, null, false)
        var id = R.id.flTabLayout
        val flTabLayout = ViewBindings.findChildViewById<FrameLayout>(view, id)
        if (flTabLayout != null) {
            id = R.id.ibtnBack
            val ibtnBack = ViewBindings.findChildViewById<ImageView>(view, id)
            if (ibtnBack != null) {
                id = R.id.rvServers
                val rvServers = ViewBindings.findChildViewById<RecyclerView>(view, id)
                if (rvServers != null) {
                    id = R.id.tabLayout
                    val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, id)
                    if (tabLayout != null) {
                        return FragmentServerListBinding(
                            view as ConstraintLayout,
                            flTabLayout,
                            ibtnBack,
                            rvServers,
                            tabLayout
                        )
                    }
                }
            }
        }
        // Reached only when one lookup returned null; throws so a mismatched layout fails
        // immediately.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
