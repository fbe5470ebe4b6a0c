package viewmodels;

import androidx.lifecycle.ViewModel;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * The view models the graph builds (by class name) and their bindings.
 */
public final class FactorySettings {
    public final Set<String> keys;
    public final Map<String, Provider<? extends ViewModel>> viewModelProviders;

    public FactorySettings(Map<String, Provider<? extends ViewModel>> viewModelProviders) {
        this.keys = viewModelProviders.keySet();
        this.viewModelProviders = viewModelProviders;
    }
}
