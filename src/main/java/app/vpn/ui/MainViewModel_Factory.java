package app.vpn.ui;

import app.billing.AnalyticsFirebase;
import app.billing.VpnConnector;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import database.AppDatabase;

import df.c;

import prefs.AppPreferences;

import repository.ServerRepository;

/**
 * Builds a MainViewModel from six providers.
 */
public final class MainViewModel_Factory implements c {
    private final c analyticsFirebaseProvider;
    private final c prefsProvider;
    private final c realmDatabaseProvider;
    private final c remoteConfigProvider;
    private final c serverRepositoryProvider;
    private final c v2RayManagerProvider;

    /**
     * Parameter order matches newInstance. The providers are all type c, so a mismatch surfaces
     * only as ClassCastException in get().
     */
    private MainViewModel_Factory(c provider, c provider2, c provider3, c provider4, c provider5, c provider6) {
        this.realmDatabaseProvider = provider;
        this.remoteConfigProvider = provider2;
        this.prefsProvider = provider3;
        this.v2RayManagerProvider = provider4;
        this.serverRepositoryProvider = provider5;
        this.analyticsFirebaseProvider = provider6;
    }

    public static MainViewModel_Factory create(c provider, c provider2, c provider3, c provider4, c provider5, c provider6) {
        return new MainViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static MainViewModel newInstance(AppDatabase realmDatabase, FirebaseRemoteConfig remoteConfig, AppPreferences appPreferences, VpnConnector vpnConnector, ServerRepository serverRepository, AnalyticsFirebase analyticsFirebase) {
        return new MainViewModel(realmDatabase, remoteConfig, appPreferences, vpnConnector, serverRepository, analyticsFirebase);
    }

    @Override // df.c
    public MainViewModel get() {
        return newInstance((AppDatabase) this.realmDatabaseProvider.get(), (FirebaseRemoteConfig) this.remoteConfigProvider.get(), (AppPreferences) this.prefsProvider.get(), (VpnConnector) this.v2RayManagerProvider.get(), (ServerRepository) this.serverRepositoryProvider.get(), (AnalyticsFirebase) this.analyticsFirebaseProvider.get());
    }
}
