/*
 * Base for ReportFragment that connects it to dependency injection. Attaching builds a single
 * context wrapper around the host context and this fragment, and then injects the fragment once
 * through the generated component, which comes from a component manager created on first use. The
 * fragment's context, its layout inflaters and its default ViewModel factory are all handed out
 * wrapped, so everything built from this fragment uses the wrapped versions.
 */
package app.vpn.ui.report;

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

public abstract class Hilt_ReportFragment<Binding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment<Binding, ViewModel> implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    private volatile ComponentManager componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the injector runs, so the second onAttach overload, or any later call, returns
     * without injecting again.
     */
    private boolean injected = false;

    /**
     * The null check makes this idempotent: the wrapper and the flag are read from the first host
     * only.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The lock is taken only while no manager exists; after that, reads go through the volatile
     * field alone.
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
        // Returns null only while no host context exists and the flag is still false, which is its
        // state until a wrapper has been built.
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
     * The casts need the generated component to implement ReportFragment_GeneratedInjector and
     * this object to be a ReportFragment; otherwise they throw ClassCastException.
     */
    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ReportFragment_GeneratedInjector) generatedComponent()).injectReportFragment((ReportFragment) this);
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
        // Guards against reusing one fragment across activities: an existing wrapper must resolve
        // to the activity now being attached.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Each call wraps the superclass inflater in a fresh wrapper bound to this fragment and
        // clones it, so inflated views get that context.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }
}
