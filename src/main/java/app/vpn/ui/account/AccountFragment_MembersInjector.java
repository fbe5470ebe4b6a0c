/*
 * Fills AccountFragment's preferences and analytics fields from two Dagger providers. create wraps
 * the providers, and injectMembers pulls one value from each and hands it to a static setter that
 * writes the field directly. The static setters can also be called on their own with values
 * already in hand.
 */
package app.vpn.ui.account;

import app.billing.AnalyticsFirebase;

import javax.inject.Provider;

import prefs.AppPreferences;

import dagger.MembersInjector;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<AppPreferences> sharedPreferencesProvider;

  private final Provider<AnalyticsFirebase> analyticsFirebaseProvider;

  private AccountFragment_MembersInjector(Provider<AppPreferences> sharedPreferencesProvider,
      Provider<AnalyticsFirebase> analyticsFirebaseProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsFirebaseProvider = analyticsFirebaseProvider;
  }

  public static MembersInjector<AccountFragment> create(
      Provider<AppPreferences> sharedPreferencesProvider,
      Provider<AnalyticsFirebase> analyticsFirebaseProvider) {
    return new AccountFragment_MembersInjector(sharedPreferencesProvider, analyticsFirebaseProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // Preferences are set before analytics. Each call to injectMembers asks both providers again
    // rather than reusing an earlier value.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectAnalyticsFirebase(instance, analyticsFirebaseProvider.get());
  }

  public static void injectSharedPreferences(AccountFragment instance,
      AppPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectAnalyticsFirebase(AccountFragment instance,
      AnalyticsFirebase analyticsFirebase) {
    instance.analyticsFirebase = analyticsFirebase;
  }
}
