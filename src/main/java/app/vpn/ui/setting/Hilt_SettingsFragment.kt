package app.vpn.ui.setting

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ComponentManager
import app.vpn.ui.account.AccountViewModel
import component.ComponentManagerOwner
import databinding.SettingsBinding
import factory.ViewModelFactoryUtils

/**
 * The settings screen's generated base: takes its component from the hosting activity and injects
 * SettingsFragment's fields when it is attached.
 */
abstract class Hilt_SettingsFragment : base.BaseFragment<SettingsBinding, AccountViewModel>(),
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
            (generatedComponent() as SettingsFragment_GeneratedInjector).injectSettingsFragment(this as SettingsFragment)
        }
    }
}
