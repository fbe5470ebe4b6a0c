/*
 * Both create overloads match the class against keys by its fully qualified name. A keyed view
 * model is therefore always built by its provider and ignores the creation extras, while the
 * extras reach delegate only through the first overload.
 */
package viewmodels;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Builds the view models the graph knows from their bindings, and hands every other class to the
 * default factory.
 */
public final class KeyedViewModelFactory implements ViewModelProvider.Factory {
    private final Set<String> keys;
    private final ViewModelProvider.Factory delegate;
    private final Map<String, Provider<? extends ViewModel>> viewModelProviders;

    public KeyedViewModelFactory(Set<String> keys, ViewModelProvider.Factory delegate, Map<String, Provider<? extends ViewModel>> viewModelProviders) {
        this.keys = keys;
        this.delegate = delegate;
        this.viewModelProviders = viewModelProviders;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
        if (keys.contains(modelClass.getName())) {
            // Each call asks the provider again; whether that gives a new instance depends on its
            // binding. If keys holds a name that viewModelProviders lacks, get returns null and
            // this line throws NullPointerException.
            return (T) viewModelProviders.get(modelClass.getName()).get();
        }
        return delegate.create(modelClass, extras);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (keys.contains(modelClass.getName())) {
            return (T) viewModelProviders.get(modelClass.getName()).get();
        }
        return delegate.create(modelClass);
    }
}
