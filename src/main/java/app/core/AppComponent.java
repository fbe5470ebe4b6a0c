package app.core;

import android.content.Context;

import androidx.credentials.CredentialManager;

import com.google.firebase.messaging.FirebaseMessaging;

import ads.AdManager;
import ads.AdmobManager;
import ads.InMobiInterstitialManager;
import ads.YandexAdController;
import ads.YandexAdManager;
import api.ApiService;
import app.billing.AnalyticsFirebase;
import app.billing.BillingManager;
import app.billing.VpnConnector;
import app.viewmodel.FactoryEntryPoint;
import database.AppDatabase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import df.c;
import kotlinx.coroutines.CoroutineScope;
import ol.x0_2;
import prefs.AppPreferences;
import qi.h0;

/**
 * The application component: the application-wide bindings of the dependency graph.
 */
public abstract class AppComponent implements FactoryEntryPoint {

    /** The application context the bindings are built with. */
    public static final class ContextModule {
        public final Context context;

        public ContextModule(Context context) {
            this.context = context;
        }
    }

    public final ContextModule contextModule;
    public final AppComponent appComponent = this;

    public c<AppPreferences> preferencesProvider;
    public c<AdManager> adManagerProvider;
    public c<AdmobManager> admobManagerProvider;
    public c<AnalyticsFirebase> analyticsProvider;
    public c<YandexAdManager> yandexAdManagerProvider;
    public c<YandexAdController> yandexAdControllerProvider;
    public c<InMobiInterstitialManager> inMobiManagerProvider;
    public c<BillingManager> billingManagerProvider;
    public c<CoroutineScope> coroutineScopeProvider;
    public c<FirebaseMessaging> firebaseMessagingProvider;
    public c<VpnConnector> vpnConnectorProvider;
    public c<CredentialManager> credentialManagerProvider;
    public c<ApiService> apiServiceProvider;
    public c<x0_2> retrofitProvider;
    public c<h0> okHttpClientProvider;
    public c<AppDatabase> appDatabaseProvider;
    public c<FirebaseRemoteConfig> remoteConfigProvider;

    protected AppComponent(Context context) {
        this.contextModule = new ContextModule(context);
    }
}
