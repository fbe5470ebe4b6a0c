/*
 * Application base that hands out the dependency component on request and, in onCreate, fills the
 * App's preferences and creates the ad manager before platform start-up runs.
 */
package app.core;

import androidx.multidex.MultiDexApplication;

import app.viewmodel.ComponentManager;
import app.vpn.App;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApp extends MultiDexApplication implements GeneratedComponentManager {

    /**
     * Builds the component through a kind-0 TaskHolder that wraps this application.
     */
    public final ComponentManager componentManager = new ComponentManager(new TaskHolder(this, 0));

    public boolean initialized = false;

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injects the application's dependencies once, before the rest of start-up.
        if (!initialized) {
            initialized = true;
            AppComponent component = (AppComponent) componentManager.generatedComponent();
            // The cast holds only when the concrete application is App.
            App app = (App) this;
            app.prefs = component.preferencesProvider.get();
            component.adManagerProvider.get();
        }
        super.onCreate();
    }
}
