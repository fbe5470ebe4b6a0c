/*
 * Builds MainViewModel instances from six untyped providers. Each get() asks every provider once,
 * casts the result and passes it to newInstance in constructor order. A new view model is returned
 * each time, so any sharing across calls comes from the providers, not from this factory.
 */
package app.vpn.ui;

import app.billing.AnalyticsFirebase;
import app.billing.VpnConnector;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import database.AppDatabase;

import javax.inject.Provider;

import prefs.AppPreferences;

import repository.ServerRepository;

public final class MainViewModel_Factory implements Provider {
    private final Provider analyticsFirebaseProvider;
    private final Provider prefsProvider;
    private final Provider realmDatabaseProvider;
    private final Provider remoteConfigProvider;
    private final Provider serverRepositoryProvider;
    private final Provider v2RayManagerProvider;

    /**
     * Parameter order matches newInstance. The providers are all type Provider, so a mismatch surfaces
     * only as ClassCastException in get().
     */
    private MainViewModel_Factory(Provider realmDatabaseProvider, Provider remoteConfigProvider, Provider prefsProvider, Provider v2RayManagerProvider, Provider serverRepositoryProvider, Provider analyticsFirebaseProvider) {
        this.realmDatabaseProvider = realmDatabaseProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.prefsProvider = prefsProvider;
        this.v2RayManagerProvider = v2RayManagerProvider;
        this.serverRepositoryProvider = serverRepositoryProvider;
        this.analyticsFirebaseProvider = analyticsFirebaseProvider;
    }

    /**
     * Provider positions follow newInstance: the provider named realmDatabaseProvider must supply
     * an AppDatabase, and v2RayManagerProvider must supply a VpnConnector.
     */
    public static MainViewModel_Factory create(Provider realmDatabaseProvider, Provider remoteConfigProvider, Provider prefsProvider, Provider v2RayManagerProvider, Provider serverRepositoryProvider, Provider analyticsFirebaseProvider) {
        return new MainViewModel_Factory(realmDatabaseProvider, remoteConfigProvider, prefsProvider, v2RayManagerProvider, serverRepositoryProvider, analyticsFirebaseProvider);
    }

    /**
     * The static form lets callers with concrete dependencies build the view model without going
     * through providers.
     */
    public static MainViewModel newInstance(AppDatabase realmDatabase, FirebaseRemoteConfig remoteConfig, AppPreferences appPreferences, VpnConnector vpnConnector, ServerRepository serverRepository, AnalyticsFirebase analyticsFirebase) {
        return new MainViewModel(realmDatabase, remoteConfig, appPreferences, vpnConnector, serverRepository, analyticsFirebase);
    }

    @Override // Provider
    public MainViewModel get() {
        return newInstance((AppDatabase) this.realmDatabaseProvider.get(), (FirebaseRemoteConfig) this.remoteConfigProvider.get(), (AppPreferences) this.prefsProvider.get(), (VpnConnector) this.v2RayManagerProvider.get(), (ServerRepository) this.serverRepositoryProvider.get(), (AnalyticsFirebase) this.analyticsFirebaseProvider.get());
    }
}
