/*
 * Fills the three injected fields of PaywallFragment from providers given at creation.
 * injectMembers calls each provider's get once per call and assigns the results in a fixed order:
 * preferences, then billing manager, then analytics. The static inject methods set one field each,
 * so they can be used without an injector instance.
 */
package app.vpn.ui.paywall;

import app.billing.AnalyticsFirebase;
import app.billing.BillingManager;

import javax.inject.Provider;

import dagger.MembersInjector;

import prefs.AppPreferences;

public final class PaywallFragment_MembersInjector implements MembersInjector {
    private final Provider analyticsFirebaseProvider;
    private final Provider sharedPreferencesProvider;
    private final Provider subscriptionManagerProvider;

    /**
     * Private, so create is the only way to build one; the parameter order differs from the field
     * declaration order.
     */
    private PaywallFragment_MembersInjector(Provider sharedPreferencesProvider, Provider subscriptionManagerProvider, Provider analyticsFirebaseProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.analyticsFirebaseProvider = analyticsFirebaseProvider;
    }

    public static MembersInjector create(Provider sharedPreferencesProvider, Provider subscriptionManagerProvider, Provider analyticsFirebaseProvider) {
        return new PaywallFragment_MembersInjector(sharedPreferencesProvider, subscriptionManagerProvider, analyticsFirebaseProvider);
    }

    public static void injectAnalyticsFirebase(PaywallFragment paywallFragment, AnalyticsFirebase analyticsFirebase) {
        paywallFragment.analyticsFirebase = analyticsFirebase;
    }

    public static void injectSharedPreferences(PaywallFragment paywallFragment, AppPreferences appPreferences) {
        paywallFragment.sharedPreferences = appPreferences;
    }

    public static void injectSubscriptionManager(PaywallFragment paywallFragment, BillingManager billingManager) {
        paywallFragment.subscriptionManager = billingManager;
    }

    /**
     * Bridges the raw MembersInjector interface; any object that is not a PaywallFragment throws
     * ClassCastException here.
     */
    public void injectMembers(Object obj) {
        injectMembers((PaywallFragment) obj);
    }

    public void injectMembers(PaywallFragment paywallFragment) {
        // Each value is cast to its field type, so a provider of the wrong type fails here rather
        // than later.
        injectSharedPreferences(paywallFragment, (AppPreferences) this.sharedPreferencesProvider.get());
        injectSubscriptionManager(paywallFragment, (BillingManager) this.subscriptionManagerProvider.get());
        injectAnalyticsFirebase(paywallFragment, (AnalyticsFirebase) this.analyticsFirebaseProvider.get());
    }
}
