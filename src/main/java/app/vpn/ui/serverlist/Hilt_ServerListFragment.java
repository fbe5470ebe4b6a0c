/*
 * Base for ServerListFragment that hooks the fragment into dependency injection during attach.
 * Whichever onAttach overload runs first creates one context wrapper around the host context and
 * this fragment, then injects the fragment through the generated component, whose manager is built
 * on first demand. Later calls reuse both. The fragment hands out wrapped contexts, wrapped
 * inflaters and a wrapped default ViewModel factory, so its views and view models are built
 * through the wrapping.
 */
package app.vpn.ui.serverlist;

import app.viewmodel.ComponentContextWrapper;
import app.viewmodel.ComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import utils.Preconditions;

import libraryversion.ContextUtils;

import base.BaseFragment;
import base.BaseViewModel;

import factory.ViewModelFactoryUtils;

public abstract class Hilt_ServerListFragment<Binding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment<Binding, ViewModel> implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    /**
     * Read without the lock on the fast path, so volatile is needed for safe publication.
     */
    private volatile ComponentManager componentManager;
    /**
     * Only ever true once componentContext is set, because both are assigned in the same block.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Creates at most one manager even if several threads call this at once; the second null check
     * inside the lock stops a duplicate.
     */
    public final ComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // If there is no host and the flag is false, this returns null; otherwise it makes sure
        // the wrapper exists and returns it.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryUtils.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag is checked and set without locking, so this relies on attach callbacks running on
     * the main thread. The cast to ServerListFragment means only that subclass can use this base.
     */
    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ServerListFragment_GeneratedInjector) generatedComponent()).injectServerListFragment((ServerListFragment) this);
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // super.onAttach must run first so that super.getContext() returns the new host before the
        // wrapper is built from it.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // If a wrapper already exists, its activity must be this one, so a retained fragment moved
        // to a new activity fails here.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // A new wrapper is made per call around the inflater, not reused from componentContext.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }
}
