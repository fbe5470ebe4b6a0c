package app.vpn.ui.splash

import androidx.viewbinding.ViewBinding
import base.BaseViewModel
import base.InjectingFragment

/**
 * The splash screen's generated base: injects SplashFragment's fields when it is attached.
 */
abstract class Hilt_SplashFragment<Binding : ViewBinding, ViewModel : BaseViewModel> : InjectingFragment<Binding, ViewModel>() {

    override fun inject(component: Any) {
        (component as SplashFragment_GeneratedInjector).injectSplashFragment(this as SplashFragment)
    }
}
