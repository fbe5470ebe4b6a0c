/*
 * Builds view models for ViewModelProvider. Each create() wraps the given CreationExtras in a new
 * ExtrasHolder, resolves the application component through the application context, and passes a
 * new Repository over it to AppViewModel.
 */
package app.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.core.AppComponent
import app.core.Repository
import libraryversion.ContextUtils
import lookup.ComponentLookup

class ViewModelFactory(val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val holder = ExtrasHolder()
        holder.extras = extras
        // Resolve the application-level component.
        val appComponent = (ComponentLookup.entryPoint(FactoryEntryPoint::class.java, ContextUtils.getComponent(context.applicationContext)) as AppComponent).appComponent
        // modelClass is never consulted, so every request gets an AppViewModel, and the unchecked
        // cast to T defers any type mismatch to the caller.
        return AppViewModel(Repository(appComponent), holder) as T
    }
}
