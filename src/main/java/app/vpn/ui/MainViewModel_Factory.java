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
    private MainViewModel_Factory(c realmDatabaseProvider, c remoteConfigProvider, c prefsProvider, c v2RayManagerProvider, c serverRepositoryProvider, c analyticsFirebaseProvider) {
        this.realmDatabaseProvider = realmDatabaseProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.prefsProvider = prefsProvider;
        this.v2RayManagerProvider = v2RayManagerProvider;
        this.serverRepositoryProvider = serverRepositoryProvider;
        this.analyticsFirebaseProvider = analyticsFirebaseProvider;
    }

    public static MainViewModel_Factory create(c realmDatabaseProvider, c remoteConfigProvider, c prefsProvider, c v2RayManagerProvider, c serverRepositoryProvider, c analyticsFirebaseProvider) {
        return new MainViewModel_Factory(realmDatabaseProvider, remoteConfigProvider, prefsProvider, v2RayManagerProvider, serverRepositoryProvider, analyticsFirebaseProvider);
    }

    public static MainViewModel newInstance(AppDatabase realmDatabase, FirebaseRemoteConfig remoteConfig, AppPreferences appPreferences, VpnConnector vpnConnector, ServerRepository serverRepository, AnalyticsFirebase analyticsFirebase) {
        return new MainViewModel(realmDatabase, remoteConfig, appPreferences, vpnConnector, serverRepository, analyticsFirebase);
    }

    @Override // df.c
    public MainViewModel get() {
        return newInstance((AppDatabase) this.realmDatabaseProvider.get(), (FirebaseRemoteConfig) this.remoteConfigProvider.get(), (AppPreferences) this.prefsProvider.get(), (VpnConnector) this.v2RayManagerProvider.get(), (ServerRepository) this.serverRepositoryProvider.get(), (AnalyticsFirebase) this.analyticsFirebaseProvider.get());
    }
}
