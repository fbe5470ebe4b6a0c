/*
 * Provides MainActivity with a lazily built component holder and one-time member injection. The
 * injection runs from a listener that fires once the activity has a context. In onCreate it
 * fetches a SavedStateHolder from a retained ViewModel and fills in its creation extras, and
 * onDestroy clears them again. The default ViewModel factory is wrapped so keyed providers from
 * the component take precedence.
 */
package app.vpn.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import dagger.hilt.internal.GeneratedComponentManager;

import core.ActivityComponentImpl;

import lookup.EntryPointLookup;

import managers.ActivityComponentHolder;
import managers.RetainedComponentHolder;
import managers.RetainedComponentViewModel;
import managers.SavedStateHolder;
import app.viewmodel.ViewModelFactory;

import viewmodels.FactoryEntryPoint;
import viewmodels.FactorySettings;
import viewmodels.KeyedViewModelFactory;

public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked first read in getComponentManager sees a fully built holder once
     * another thread has published it.
     */
    private volatile ActivityComponentHolder componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards against injecting twice if inject() is reached more than once.
     */
    private boolean injected = false;
    private SavedStateHolder savedStateHandleHolder;

    public Hilt_MainActivity() {
        // Registering in the constructor ensures the listener exists before the activity gains a
        // context. Both constructors must do this.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_MainActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // When the Application is not a component manager, savedStateHandleHolder stays null and
        // onDestroy skips the clearing step.
        if (getApplication() instanceof GeneratedComponentManager) {
            RetainedComponentHolder retainedHolder = getComponentManager().retainedHolder;
            ComponentActivity storeOwner = retainedHolder.storeOwner;
            ComponentActivity activity = retainedHolder.activity;
            // ViewModelProvider returns the instance already in storeOwner's store if one exists,
            // so the same SavedStateHolder is reused across recreations of the activity.
            SavedStateHolder stateHolder = new ViewModelProvider(storeOwner, new ViewModelFactory(activity)).get(RetainedComponentViewModel.class).stateHolder;
            this.savedStateHandleHolder = stateHolder;
            // Extras are filled only when empty, so a value already set on the retained holder is
            // kept.
            if (stateHolder.extras == null) {
                stateHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    public ActivityComponentHolder createComponentManager() {
        return new ActivityComponentHolder(this);
    }

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        FactorySettings settings = ((ActivityComponentImpl) EntryPointLookup.find(FactoryEntryPoint.class, this)).factorySettings();
        // requireNonNull throws NullPointerException if the superclass returns no factory, rather
        // than building a KeyedViewModelFactory without a fallback.
        return new KeyedViewModelFactory(settings.keys, Objects.requireNonNull(defaultViewModelProviderFactory), settings.viewModelProviders);
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the injector runs, so a reentrant call during injection
            // returns at once.
            this.injected = true;
            ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity((MainActivity) this);
        }
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override // androidx.appcompat.app.AppCompatActivity, androidx.fragment.app.FragmentActivity, android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        SavedStateHolder stateHolder = this.savedStateHandleHolder;
        if (stateHolder != null) {
            stateHolder.extras = null;
        }
    }

    public final ActivityComponentHolder getComponentManager() {
        // Double-checked locking: the lock is taken only while no holder exists. The second check
        // stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Registers the same injection listener as the no-argument constructor.
     */
    public Hilt_MainActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }
}
