/*
 * Connects AccountFragment to Hilt: on attach it wraps the host context once, creates a component
 * manager lazily, and injects the fragment's dependencies a single time. getContext and
 * onGetLayoutInflater hand out ComponentContextWrapper objects in place of the raw context, and
 * the default ViewModel factory is passed through ViewModelFactoryUtils.
 */
package app.vpn.ui.account;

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

public abstract class Hilt_AccountFragment<Binding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment<Binding, ViewModel> implements GeneratedComponentManager {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile ComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  public ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new ComponentContextWrapper(super.getContext(), this);
      disableGetContextFix = ContextUtils.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach the flag is still false, so null comes back. After a detach
    // super.getContext() is null, so null also comes back unless the flag read at setup was true,
    // in which case the old wrapper is returned.
    if (super.getContext() != null || disableGetContextFix) {
      initializeComponentContext();
      return componentContext;
    }
    return null;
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
    ContextWrapper wrappedActivity = componentContext;
    // Checked only on a repeat attach: an existing wrapper's activity must be the one attaching
    // now, or the check fails with this message.
    Preconditions.checkState(wrappedActivity == null || ComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }

  public void inject() {
    // Both onAttach overloads call inject and one may run inside the other, so the flag limits
    // injection to one pass. The cast needs this object to be an AccountFragment.
    if (!injected) {
      injected = true;
      ((AccountFragment_GeneratedInjector) generatedComponent()).injectAccountFragment((AccountFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call builds a fresh ComponentContextWrapper, so views inflated with the cloned inflater
    // get that wrapper as their context.
    return localInflater.cloneInContext(new ComponentContextWrapper(localInflater, this));
  }

  public final ComponentManager lazyComponentManager() {
    // Double-checked locking on a volatile field, so concurrent first calls still create only one
    // manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactoryUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
