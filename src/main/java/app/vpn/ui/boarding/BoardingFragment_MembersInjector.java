/*
 * Fills BoardingFragment's analytics and preferences fields from two Dagger providers. create
 * stores the providers, injectMembers takes one value from each, and static setters write each
 * field directly, so they can also be used with values already in hand.
 */
package app.vpn.ui.boarding;

import app.billing.AnalyticsFirebase;

import javax.inject.Provider;

import prefs.AppPreferences;

import dagger.MembersInjector;

public final class BoardingFragment_MembersInjector implements MembersInjector<BoardingFragment> {
  private final Provider<AnalyticsFirebase> analyticsFirebaseProvider;

  private final Provider<AppPreferences> prefsProvider;

  /**
   * Private; create is the only way to get an instance.
   */
  private BoardingFragment_MembersInjector(Provider<AnalyticsFirebase> analyticsFirebaseProvider,
      Provider<AppPreferences> prefsProvider) {
    this.analyticsFirebaseProvider = analyticsFirebaseProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<BoardingFragment> create(
      Provider<AnalyticsFirebase> analyticsFirebaseProvider,
      Provider<AppPreferences> prefsProvider) {
    return new BoardingFragment_MembersInjector(analyticsFirebaseProvider, prefsProvider);
  }

  @Override
  public void injectMembers(BoardingFragment instance) {
    // Analytics is set before preferences, and each call asks both providers for values again.
    injectAnalyticsFirebase(instance, analyticsFirebaseProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectAnalyticsFirebase(BoardingFragment instance,
      AnalyticsFirebase analyticsFirebase) {
    instance.analyticsFirebase = analyticsFirebase;
  }

  public static void injectPrefs(BoardingFragment instance, AppPreferences prefs) {
    instance.prefs = prefs;
  }
}
