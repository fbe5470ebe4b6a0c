/*
 * Builds the view-model factory for a fragment from settings read off the component that backs
 * that fragment.
 */
package factory;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import core.ActivityComponentImpl;
import lookup.EntryPointLookup;
import viewmodels.FactoryEntryPoint;
import viewmodels.FactorySettings;
import viewmodels.KeyedViewModelFactory;

/**
 * The view-model factory of a fragment: the graph's view models first, then the default factory.
 */
public final class ViewModelFactoryUtils {
    private ViewModelFactoryUtils() {
    }

    public static ViewModelProvider.Factory createFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        // The lookup needs the fragment to implement GeneratedComponentManager, and its component
        // must be an ActivityComponentImpl, or this line throws. The keys and providers are passed
        // on, with delegate used as the fallback.
        FactorySettings settings = ((ActivityComponentImpl) EntryPointLookup.find(FactoryEntryPoint.class, fragment)).factorySettings();
        return new KeyedViewModelFactory(settings.keys, delegate, settings.viewModelProviders);
    }

    /**
     * Pure delegation to createFactory under a second name.
     */
    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return createFactory(fragment, delegate);
    }
}
