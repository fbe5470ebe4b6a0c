package app.vpn.ui.splash

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.viewmodel.ComponentManager
import base.BaseViewModel
import component.ComponentManagerOwner
import factory.ViewModelFactoryUtils

/**
 * The splash screen's generated base: takes its component from the hosting activity and injects
 * SplashFragment's fields when it is attached.
 */
abstract class Base<Binding : ViewBinding, ViewModel : BaseViewModel> : base.BaseFragment<Binding, ViewModel>(),
    ComponentManagerOwner {

    private val componentManager by lazy { ComponentManager(this) }
    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactoryUtils.createFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            (generatedComponent() as SplashFragment_GeneratedInjector).injectSplashFragment(this as SplashFragment)
        }
    }
}
