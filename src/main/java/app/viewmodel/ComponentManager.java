/*
 * Creates one component object lazily and caches it per manager, either from a ComponentSupplier
 * or, for a fragment, by asking the hosting activity for its component, so the fragment and its
 * activity share one object. Exactly one of supplier and fragment is set, depending on which
 * constructor was used. The fragment path works only after the fragment is attached to an activity
 * that is itself a GeneratedComponentManager. findActivity is a separate helper that walks down
 * ContextWrapper bases.
 */
package app.viewmodel;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

import utils.Preconditions;

/**
 * Creates a component once and keeps it: the application's from its supplier, or a fragment's,
 * which is the component of the activity that hosts the fragment.
 */
public final class ComponentManager implements GeneratedComponentManager {
    private final ComponentSupplier supplier;
    private final Fragment fragment;
    private final Object lock = new Object();
    private volatile Object component;

    public ComponentManager(ComponentSupplier supplier) {
        this.supplier = supplier;
        this.fragment = null;
    }

    public ComponentManager(Fragment fragment) {
        this.supplier = null;
        this.fragment = fragment;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    // A null supplier means the fragment constructor was used.
                    component = supplier != null ? supplier.get() : createFragmentComponent();
                }
            }
        }
        return component;
    }

    private Object createFragmentComponent() {
        Preconditions.checkState(fragment.getHost() != null, "Hilt Fragments must be attached before creating the component.");
        Preconditions.checkState(fragment.getActivity() instanceof GeneratedComponentManager,
                "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: " + fragment.getActivity());
        return ((GeneratedComponentManager) fragment.getActivity()).generatedComponent();
    }

    /** The activity behind a context, unwrapping context wrappers. */
    public static Context findActivity(Context context) {
        // Stops at the first Activity or at the first context that is not a wrapper. For example,
        // a ComponentContextWrapper around an Activity yields that Activity, while an application
        // context comes back unchanged, so the result need not be an Activity.
        while (context instanceof ContextWrapper && !(context instanceof android.app.Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }
}
