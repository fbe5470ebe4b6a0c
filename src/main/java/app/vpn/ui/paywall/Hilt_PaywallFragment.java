/*
 * Base for PaywallFragment that ties dependency injection to the fragment lifecycle. On attach it
 * builds one context wrapper from the host context and this fragment, then gets the generated
 * component from a lazily created component manager and injects the fragment through it at most
 * once per instance. getContext returns that wrapper. Layout inflaters and the default ViewModel
 * factory are wrapped too, so views and view models made from this fragment see the wrapping.
 */
package app.vpn.ui.paywall;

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

public abstract class Hilt_PaywallFragment<Binding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment<Binding, ViewModel> implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    /**
     * Volatile so that the unlocked first check in componentManager sees a fully built manager
     * published by another thread.
     */
    private volatile ComponentManager componentManager;
    /**
     * Starts false and is set only together with componentContext, so when it is true the wrapper
     * already exists.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Both onAttach overloads call this after super.onAttach, so super.getContext() is the new
     * host; later calls keep the first wrapper.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking means at most one manager is made per fragment, built by the
     * overridable createComponentManager.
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
        // Before attach, this returns null as the plain fragment would. With the flag set, it
        // keeps returning the cached wrapper even after the host context is gone.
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

    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((PaywallFragment_GeneratedInjector) generatedComponent()).injectPaywallFragment((PaywallFragment) this);
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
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
        // Passes on first attach, when there is no wrapper yet, and on reattach to the same
        // activity; a different activity fails the check.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }
}
