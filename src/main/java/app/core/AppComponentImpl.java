/*
 * Fills AppComponent's provider fields and a map of view-model providers, all backed by
 * DependencyProvider, which receives this component, an id and a type. Each shared binding wraps
 * its DependencyProvider in Single, so its object is built once on the first get() and then
 * reused. View-model providers go into the map unwrapped. The shared bindings use type 0 with ids
 * 0 to 18 apart from 11 and 16, which belong to the two type-0 view models, while the type-1 view
 * models reuse ids 0 to 3 in a separate type.
 */
package app.core;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * Builds the application's bindings from DependencyProvider: the shared objects once each, the
 * view models anew on every request.
 */
public final class AppComponentImpl extends AppComponent {

    /** The view-model bindings, by class name: [type, id] of DependencyProvider. */
    private static final Object[][] VIEW_MODELS = {
            {"app.vpn.ui.account.AccountViewModel", 0, 11},
            {"app.vpn.ui.MainViewModel", 0, 16},
            {"app.vpn.ui.home.HomeViewModel", 1, 0},
            {"app.vpn.ui.manageapps.ManageAppsViewModel", 1, 1},
            {"app.vpn.ui.report.ReportViewModel", 1, 2},
            {"app.vpn.ui.splash.SplashViewModel", 1, 3},
    };

    public final Map<String, Provider<? extends ViewModel>> viewModelProviders = new HashMap<>();

    public AppComponentImpl(Application application) {
        super(application);
        preferencesProvider = single(0);
        adManagerProvider = single(1);
        admobManagerProvider = single(2);
        analyticsProvider = single(3);
        yandexAdManagerProvider = single(4);
        yandexAdControllerProvider = single(5);
        inMobiManagerProvider = single(6);
        billingManagerProvider = single(7);
        coroutineScopeProvider = single(8);
        firebaseMessagingProvider = single(9);
        vpnConnectorProvider = single(10);
        credentialManagerProvider = single(12);
        apiServiceProvider = single(13);
        retrofitProvider = single(14);
        okHttpClientProvider = single(15);
        appDatabaseProvider = single(17);
        remoteConfigProvider = single(18);
        for (Object[] binding : VIEW_MODELS) {
            // binding[1] is the type and binding[2] the id, but the constructor takes the id
            // before the type; e.g. HomeViewModel's row {…, 1, 0} becomes new
            // DependencyProvider(this, 0, 1).
            viewModelProviders.put((String) binding[0], new DependencyProvider<ViewModel>(this, (Integer) binding[2], (Integer) binding[1]));
        }
    }

    /**
     * Every shared binding is type 0; its id must not be one of the type-0 view-model ids, 11 or
     * 16.
     */
    private <T> Provider<T> single(int id) {
        return new Single<>(new DependencyProvider<T>(this, id, 0));
    }

    /** Builds its instance on the first get() and returns the same one after. */
    private static final class Single<T> implements Provider<T> {
        private Provider<T> provider;
        private volatile T instance;

        Single(Provider<T> provider) {
            this.provider = provider;
        }

        @Override
        public T get() {
            // The volatile read lets callers skip the lock once the object exists. The second
            // check inside the lock stops two threads that both saw null from building two
            // objects.
            if (instance == null) {
                synchronized (this) {
                    if (instance == null) {
                        instance = provider.get();
                        // The delegate is released after building, so it is not kept alive
                        // alongside the instance.
                        provider = null;
                    }
                }
            }
            return instance;
        }
    }
}
