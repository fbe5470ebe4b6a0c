/*
 * Base for screens shown as bottom-sheet fragments with a view binding and a view model.
 * onCreateView inflates the binding, then onViewCreated takes the NavController from the
 * activity's nav host and calls initView, initListeners and initSubscribers in that order; the
 * navigation helpers do nothing until that controller is set. The two subscribeObserver variants
 * turn ApiResource states from LiveData into callbacks.
 */
package base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import api.ApiResource
import api.Status
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.deveem.vpn.global.R
import timber.log.Timber
import ui.BottomSheetShowListener

abstract class BaseFragment<Binding : ViewBinding, ViewModel : BaseViewModel> : BottomSheetDialogFragment() {
    private var _binding: Binding? = null
    /**
     * Throws if read before onCreateView has set the binding.
     */
    open val binding: Binding get() = _binding!!

    private var _navController: NavController? = null
    abstract val viewModel: ViewModel

    abstract fun inflateViewBinding(): Binding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        setShowsDialog(false)

        dialog.setOnShowListener(BottomSheetShowListener())

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = inflateViewBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The nav host is looked up in the activity's fragment manager, so every screen shares the
        // activity's NavController.
        val host = activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        _navController = host.navController

        // The init hooks run only while the fragment is attached; subclasses override whichever
        // they need, since the defaults are empty.
        if (isAdded && activity != null) {
            initView()
            initListeners()
            initSubscribers()
        }
    }

    open fun initView() {}

    open fun initListeners() {}

    open fun initSubscribers() {}

    fun navigate(directions: NavDirections) {
        _navController?.navigate(directions)
    }

    /**
     * Returns without navigating when there is no controller, no current destination, or the
     * current destination has no action for directions.actionId.
     */
    fun navigateSafe(directions: NavDirections) {

        val navController = _navController ?: return

        val currentDestination = navController.currentDestination ?: return

        val action = currentDestination.getAction(directions.actionId)

        // targetId is null when the graph has no node for the action's destination; navigation is
        // then still attempted below.
        val targetId = try {
            val graph = navController.graph
            if (action == null) return
            graph.findNode(action.destinationId)?.id
        } catch (e: Exception) {
            val message = "Can't resolve destination: ${e.message}"
            Timber.tag(message)
            Timber.e("Navigation")
            return
        }

        // Проверяем, не пытаемся ли перейти на ту же (или ведущую в ==) страницу
        if (targetId != null && targetId == currentDestination.id) {
            val message = "Already at destination $targetId, skip navigation"
            Timber.tag(message)
            Timber.d("Navigation")
            return
        }

        // An IllegalArgumentException from the controller is logged and swallowed; other
        // exceptions still propagate.
        try {
            navController.navigate(directions)
        } catch (e: IllegalArgumentException) {
            val message = "Navigation failed: ${e.message}"
            Timber.tag(message)
            Timber.e("Navigation")
        }
    }

    fun navigate(id: Int) {
        _navController?.navigate(id)
    }

    fun navigateBack() {
        _navController?.popBackStack()
    }

    /**
     * Pops the current destination inclusively before opening id, so back does not return to the
     * screen being left.
     */
    fun navigateClearStack(id: Int) {
        val navOptions = NavOptions.Builder()
            .setPopUpTo(_navController?.currentDestination?.id ?: 0, true)
            .build()
        _navController?.navigate(id, null, navOptions)
    }

    fun <T> LiveData<ApiResource<T>>.subscribeObserver(
        lifecycle: LifecycleOwner = viewLifecycleOwner,
        success: (T) -> Unit,
        error: (() -> Unit)? = null,
        failure: ((String?) -> Unit)? = null
    ) {
        // Only a non-null SUCCESS value reaches success; ERROR calls error and then failure with
        // the message, and LOADING is ignored. The default owner, viewLifecycleOwner, exists only
        // once the view does.
        observe(
            lifecycle, Observer { apiResource ->
                when (apiResource.status) {
                    Status.SUCCESS -> {
                        val value = apiResource.data
                        if (value != null) success(value)
                    }

                    Status.ERROR -> {
                        error?.invoke()
                        failure?.invoke(apiResource.message)
                    }

                    Status.LOADING -> {}
                }
            }
        )
    }

    /**
     * The data is handed on as the type the success handler takes. LOADING calls onLoading, SUCCESS
     * calls onSuccess (null data too), ERROR calls onError with the message ("" when none).
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> subscribeObserver(
        liveData: LiveData<out ApiResource<*>>,
        onLoading: (() -> Unit)? = null,
        onSuccess: (T?) -> Unit,
        onError: (String) -> Unit
    ) {
        liveData.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.LOADING -> onLoading?.invoke()
                // The cast is unchecked: a wrong T is not caught here but fails where onSuccess
                // uses the value.
                Status.SUCCESS -> onSuccess(resource.data as T?)
                Status.ERROR -> onError(resource.message ?: "")
            }
        }
    }
}
