package base

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.viewmodel.ComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import factory.ViewModelFactoryUtils

/**
 * A screen's generated base: takes its component from the hosting activity and injects the screen's
 * fields once, when it is first attached.
 */
abstract class InjectingFragment<Binding : ViewBinding, ViewModel : BaseViewModel> : BaseFragment<Binding, ViewModel>(),
    GeneratedComponentManager<Any> {

    private val componentManager by lazy { ComponentManager(this) }
    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactoryUtils.createFactory(this, super.defaultViewModelProviderFactory)

    /** Sets the screen's injected fields from its component. */
    protected abstract fun inject(component: Any)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            inject(generatedComponent())
        }
    }
}
