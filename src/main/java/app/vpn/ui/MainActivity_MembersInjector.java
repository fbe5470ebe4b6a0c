/*
 * Fills eight fields of a MainActivity from eight providers. injectMembers asks each provider once
 * per call and hands the value to the matching static setter. The providers are untyped, so the
 * concrete type of each dependency is enforced only by the casts in injectMembers. Correct wiring
 * therefore depends on create receiving its arguments in the documented order.
 */
package app.vpn.ui;

import ads.AdmobManager;
import ads.InMobiInterstitialManager;
import ads.YandexAdController;
import ads.YandexAdManager;

import app.billing.AnalyticsFirebase;
import app.billing.BillingManager;

import com.google.firebase.messaging.FirebaseMessaging;

import javax.inject.Provider;

import prefs.AppPreferences;

import dagger.MembersInjector;

public final class MainActivity_MembersInjector implements MembersInjector {
    private final Provider admobManagerProvider;
    private final Provider analyticsFirebaseProvider;
    private final Provider easyYandexAdManagerProvider;
    private final Provider firebaseMessagingProvider;
    private final Provider inmobiManagerProvider;
    private final Provider prefsProvider;
    private final Provider subscriptionManagerProvider;
    private final Provider yandexAdManagerProvider;

    /**
     * All providers share type Provider, so create must pass them in this order. The order is prefs,
     * subscription, admob, messaging, yandex, easy yandex, inmobi, analytics. A swap still
     * compiles and fails only at the casts in injectMembers.
     */
    private MainActivity_MembersInjector(Provider prefsProvider, Provider subscriptionManagerProvider, Provider admobManagerProvider, Provider firebaseMessagingProvider, Provider yandexAdManagerProvider, Provider easyYandexAdManagerProvider, Provider inmobiManagerProvider, Provider analyticsFirebaseProvider) {
        this.prefsProvider = prefsProvider;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.admobManagerProvider = admobManagerProvider;
        this.firebaseMessagingProvider = firebaseMessagingProvider;
        this.yandexAdManagerProvider = yandexAdManagerProvider;
        this.easyYandexAdManagerProvider = easyYandexAdManagerProvider;
        this.inmobiManagerProvider = inmobiManagerProvider;
        this.analyticsFirebaseProvider = analyticsFirebaseProvider;
    }

    /**
     * Takes its arguments in the same order as the constructor and passes them through unchanged.
     */
    public static MembersInjector create(Provider prefsProvider, Provider subscriptionManagerProvider, Provider admobManagerProvider, Provider firebaseMessagingProvider, Provider yandexAdManagerProvider, Provider easyYandexAdManagerProvider, Provider inmobiManagerProvider, Provider analyticsFirebaseProvider) {
        return new MainActivity_MembersInjector(prefsProvider, subscriptionManagerProvider, admobManagerProvider, firebaseMessagingProvider, yandexAdManagerProvider, easyYandexAdManagerProvider, inmobiManagerProvider, analyticsFirebaseProvider);
    }

    /**
     * Each static setter writes one field directly, so the target fields must stay visible from
     * this package.
     */
    public static void injectAdmobManager(MainActivity mainActivity, AdmobManager admobManager) {
        mainActivity.admobManager = admobManager;
    }

    public static void injectAnalyticsFirebase(MainActivity mainActivity, AnalyticsFirebase analyticsFirebase) {
        mainActivity.analyticsFirebase = analyticsFirebase;
    }

    public static void injectEasyYandexAdManager(MainActivity mainActivity, YandexAdController yandexAdController) {
        mainActivity.easyYandexAdManager = yandexAdController;
    }

    public static void injectFirebaseMessaging(MainActivity mainActivity, FirebaseMessaging firebaseMessaging) {
        mainActivity.firebaseMessaging = firebaseMessaging;
    }

    public static void injectInmobiManager(MainActivity mainActivity, InMobiInterstitialManager inMobiInterstitialManager) {
        mainActivity.inmobiManager = inMobiInterstitialManager;
    }

    public static void injectPrefs(MainActivity mainActivity, AppPreferences appPreferences) {
        mainActivity.prefs = appPreferences;
    }

    public static void injectSubscriptionManager(MainActivity mainActivity, BillingManager billingManager) {
        mainActivity.subscriptionManager = billingManager;
    }

    public static void injectYandexAdManager(MainActivity mainActivity, YandexAdManager yandexAdManager) {
        mainActivity.yandexAdManager = yandexAdManager;
    }

    @Override // MembersInjector
    public void injectMembers(Object obj) {
        // Bridges the untyped MembersInjector interface; a non-MainActivity argument fails here
        // with ClassCastException.
        injectMembers((MainActivity) obj);
    }

    /**
     * Fields are set one by one in a fixed order. If a provider or cast throws, the fields before
     * it are already assigned and the later ones keep their old values. Whether two activities
     * share an instance depends on each provider, since get() is called afresh on every injection.
     */
    public void injectMembers(MainActivity mainActivity) {
        injectPrefs(mainActivity, (AppPreferences) this.prefsProvider.get());
        injectSubscriptionManager(mainActivity, (BillingManager) this.subscriptionManagerProvider.get());
        injectAdmobManager(mainActivity, (AdmobManager) this.admobManagerProvider.get());
        injectFirebaseMessaging(mainActivity, (FirebaseMessaging) this.firebaseMessagingProvider.get());
        injectYandexAdManager(mainActivity, (YandexAdManager) this.yandexAdManagerProvider.get());
        injectEasyYandexAdManager(mainActivity, (YandexAdController) this.easyYandexAdManagerProvider.get());
        injectInmobiManager(mainActivity, (InMobiInterstitialManager) this.inmobiManagerProvider.get());
        injectAnalyticsFirebase(mainActivity, (AnalyticsFirebase) this.analyticsFirebaseProvider.get());
    }
}
