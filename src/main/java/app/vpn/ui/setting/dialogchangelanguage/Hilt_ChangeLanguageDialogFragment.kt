package app.vpn.ui.setting.dialogchangelanguage

import android.content.Context
import androidx.fragment.app.DialogFragment
import app.viewmodel.ComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The language dialog's generated base: takes its component from the hosting activity and injects
 * ChangeLanguageDialogFragment's fields when it is attached.
 */
abstract class Hilt_ChangeLanguageDialogFragment : DialogFragment(), GeneratedComponentManager<Any> {

    private val componentManager by lazy { ComponentManager(this) }
    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            (generatedComponent() as ChangeLanguageDialogFragment_GeneratedInjector)
                .injectChangeLanguageDialogFragment(this as ChangeLanguageDialogFragment)
        }
    }
}
