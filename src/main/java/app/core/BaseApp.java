package app.core;

import androidx.multidex.MultiDexApplication;

import app.viewmodel.ComponentManager;
import app.vpn.App;

import ads.AdManager;

import component.ComponentManagerOwner;

import prefs.AppPreferences;

public abstract class BaseApp extends MultiDexApplication implements ComponentManagerOwner {

    /**
     * generatedComponent delegates to this manager, which receives the application wrapped in a
     * kind-0 TaskHolder.
     */
    public final ComponentManager componentManager = new ComponentManager(new TaskHolder((Object) this, 0));

    public boolean initialized = false;

    @Override // ComponentManagerOwner
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injects the application's dependencies once, before the rest of start-up.
        if (!initialized) {
            initialized = true;
            AppComponent appComponent = (AppComponent) componentManager.generatedComponent();
            // Assumes the running application is App; another subclass fails here with
            // ClassCastException.
            App app = (App) this;
            AppComponentImpl component = (AppComponentImpl) appComponent;
            app.prefs = (AppPreferences) component.preferencesProvider.get();
            AdManager adManager = (AdManager) component.adManagerProvider.get();
        }
        // Fields are assigned before super.onCreate runs.
        super.onCreate();
    }
}
