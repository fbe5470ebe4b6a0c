/*
 * Sets NotificationsFragment's single preferences field. create stores one Dagger provider, and
 * injectMembers asks it for a value on each call and passes that value to the static setter, which
 * can also be called directly.
 */
package app.vpn.ui.boarding;

import javax.inject.Provider;

import prefs.AppPreferences;

import dagger.MembersInjector;

public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  private final Provider<AppPreferences> sharedPreferencesProvider;

  private NotificationsFragment_MembersInjector(Provider<AppPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<AppPreferences> sharedPreferencesProvider) {
    return new NotificationsFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(NotificationsFragment instance,
      AppPreferences sharedPreferences) {
    // This writes the field directly, so sharedPreferences must stay accessible from this class.
    instance.sharedPreferences = sharedPreferences;
  }
}
