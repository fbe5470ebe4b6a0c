package app.vpn.ui.setting

import app.vpn.ui.account.AccountViewModel
import base.InjectingFragment
import databinding.SettingsBinding

/**
 * The settings screen's generated base: injects SettingsFragment's fields when it is attached.
 */
abstract class Hilt_SettingsFragment : InjectingFragment<SettingsBinding, AccountViewModel>() {

    override fun inject(component: Any) {
        (component as SettingsFragment_GeneratedInjector).injectSettingsFragment(this as SettingsFragment)
    }
}
