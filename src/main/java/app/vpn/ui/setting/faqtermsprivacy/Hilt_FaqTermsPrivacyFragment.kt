package app.vpn.ui.setting.faqtermsprivacy

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import base.BaseFragment
import base.BaseViewModel
import factory.ViewModelFactoryUtils

/**
 * The FAQ/terms/privacy page's generated base: a base.BaseFragment (shown in place, not as a
 * dialog) whose view models come from the activity's graph.
 */
abstract class Hilt_FaqTermsPrivacyFragment<Binding : ViewBinding, VM : BaseViewModel> : BaseFragment<Binding, VM>() {

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactoryUtils.createFactory(this, super.defaultViewModelProviderFactory)
}
