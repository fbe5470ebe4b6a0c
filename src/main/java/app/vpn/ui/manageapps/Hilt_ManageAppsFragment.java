/*
 * Base for ManageAppsFragment with the same wiring. getContext and the layout inflater hand out
 * ComponentContextWrapper instances, and generatedComponent goes through a ComponentManager
 * created lazily under a lock. Attaching builds the context wrapper before passing the fragment to
 * ManageAppsFragment_GeneratedInjector, and a per-instance flag keeps that injection to a single
 * run.
 */
package app.vpn.ui.manageapps;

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

import base.BaseViewModel;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ManageAppsFragment<Binding extends ViewBinding, ViewModel extends BaseViewModel>
      extends base.BaseFragment<Binding, ViewModel> implements GeneratedComponentManager {
	private ContextWrapper componentContext;
	/**
	 * Set together with the wrapper from the ContextUtils check, so it keeps its default false
	 * until the wrapper exists.
	 */
	private boolean disableGetContextFix;
	private volatile ComponentManager componentManager;
	private final Object componentManagerLock = new Object();
	private boolean injected = false;

	private void initializeComponentContext() {
		if (componentContext == null) {
			componentContext = new ComponentContextWrapper(super.getContext(), this);
			disableGetContextFix = libraryversion.ContextUtils.isGetContextFixDisabled(super.getContext());
		}
	}

	public GeneratedComponentManager componentManager() {
		return getComponentManager();
	}

	public ComponentManager createComponentManager() {
		return new ComponentManager(this);
	}

	@Override
	public final Object generatedComponent() {
		return getComponentManager().generatedComponent();
	}

	@Override
	public Context getContext() {
		if ((super.getContext() == null) && !this.disableGetContextFix) {
			return null;
		}
		initializeComponentContext();
		return componentContext;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return factory.ViewModelFactoryUtils.createFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public void inject() {
		if (!injected) {
			// Flipping the flag first means that when both onAttach overloads run for one attach,
			// only the first injects.
			injected = true;
			((ManageAppsFragment_GeneratedInjector) generatedComponent()).injectManageAppsFragment((ManageAppsFragment) this);
		}
	}

	@Override
	@CallSuper
	public void onAttach(Context context) {
		super.onAttach(context);
		initializeComponentContext();
		inject();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
	}

	public final ComponentManager getComponentManager() {
		if (componentManager == null) {
			// Double-checked locking: the unlocked read is the fast path once the volatile field
			// is set, and the second read under the lock stops two threads from each calling
			// createComponentManager.
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	@Override
	@CallSuper
	@MainThread
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// On the first attach componentContext is still null, so the condition holds. On a
		// re-attach it holds only if findActivity on the kept wrapper returns this same activity
		// object.
		utils.Preconditions.checkState(componentContext == null
				|| ComponentManager.findActivity(componentContext) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeComponentContext();
		inject();
	}
}
