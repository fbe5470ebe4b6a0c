/*
 * Holds the application-wide bindings as one Provider field per shared type, plus the context
 * wrapped in ContextModule. The constructor only captures the context: every Provider field stays
 * null until a subclass constructor assigns it, so none may be read before that constructor has
 * finished. The view-model factory reaches these bindings through the FactoryEntryPoint this class
 * implements.
 */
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
import javax.inject.Provider;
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
        /**
         * The context given to the AppComponent constructor; AppComponentImpl passes its
         * Application, so this context lives as long as the process.
         */
        public final Context context;

        public ContextModule(Context context) {
            this.context = context;
        }
    }

    public final ContextModule contextModule;
    /**
     * Refers back to this same object and is set by its field initializer, so code holding only
     * this field still reaches the component.
     */
    public final AppComponent appComponent = this;

    /**
     * Assigned by AppComponentImpl's constructor; each one that is used needs an assignment there.
     */
    public Provider<AppPreferences> preferencesProvider;
    public Provider<AdManager> adManagerProvider;
    public Provider<AdmobManager> admobManagerProvider;
    public Provider<AnalyticsFirebase> analyticsProvider;
    public Provider<YandexAdManager> yandexAdManagerProvider;
    public Provider<YandexAdController> yandexAdControllerProvider;
    public Provider<InMobiInterstitialManager> inMobiManagerProvider;
    public Provider<BillingManager> billingManagerProvider;
    public Provider<CoroutineScope> coroutineScopeProvider;
    public Provider<FirebaseMessaging> firebaseMessagingProvider;
    public Provider<VpnConnector> vpnConnectorProvider;
    public Provider<CredentialManager> credentialManagerProvider;
    public Provider<ApiService> apiServiceProvider;
    public Provider<x0_2> retrofitProvider;
    public Provider<h0> okHttpClientProvider;
    public Provider<AppDatabase> appDatabaseProvider;
    public Provider<FirebaseRemoteConfig> remoteConfigProvider;

    protected AppComponent(Context context) {
        this.contextModule = new ContextModule(context);
    }
}
