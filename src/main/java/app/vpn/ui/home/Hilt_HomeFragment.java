/*
 * Base for the home screen fragment that wraps its context in a ComponentContextWrapper, keeps one
 * lazily built ComponentManager and, on attach, passes the fragment to the injector taken from
 * that manager's component. Both onAttach overloads build the wrapper before injecting, and the
 * injected flag keeps injection to one run per instance.
 */
package app.vpn.ui.home;

import app.viewmodel.ComponentManager;
import app.viewmodel.ComponentContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import base.BaseViewModel;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_HomeFragment<Binding extends ViewBinding, ViewModel extends BaseViewModel> extends base.BaseFragment<Binding, ViewModel> implements GeneratedComponentManager {
   /**
    * Built once and never replaced, so a later attach keeps the first wrapper; that is why
    * onAttach(Activity) checks that it still belongs to the same activity.
    */
   private ContextWrapper componentContext;
   private boolean disableGetContextFix;
   private volatile ComponentManager componentManager;
   private final Object componentManagerLock;
   private boolean injected;

   public Hilt_HomeFragment() {
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   private void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = new ComponentContextWrapper(super.getContext(), this);
         this.disableGetContextFix = libraryversion.ContextUtils.isGetContextFixDisabled(super.getContext());
      }

   }

   public GeneratedComponentManager componentManager() {
      return this.getComponentManager();
   }

   public ComponentManager createComponentManager() {
      return new ComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Before the first attach the base context is null and the flag is still false, so this
      // returns null; once the flag is true, the kept wrapper is returned even with no base
      // context.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return factory.ViewModelFactoryUtils.createFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         // Set before the injector runs, so whichever onAttach overload runs second does not
         // inject again. The casts throw ClassCastException unless this is a HomeFragment and the
         // component implements HomeFragment_GeneratedInjector.
         this.injected = true;
         ((HomeFragment_GeneratedInjector)this.generatedComponent()).injectHomeFragment((HomeFragment)this);
      }

   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // A new wrapper is made on each call, separate from componentContext, and views inflated
      // through the returned inflater get it as their context.
      return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
   }

   public final ComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   @Override
   @CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      utils.Preconditions.checkState(
            this.componentContext == null || ComponentManager.findActivity(this.componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }
}
