/*
 * Writes the one AppPreferences dependency into ManageAppsFragment. injectMembers asks the
 * provider on every call and stores the result through the static injectSharedPreferences, which
 * other code can also call directly.
 */
package app.vpn.ui.manageapps;

import dagger.MembersInjector;
import javax.inject.Provider;
import prefs.AppPreferences;

public final class ManageAppsFragment_MembersInjector implements MembersInjector {
	private final Provider sharedPreferencesProvider;

	private ManageAppsFragment_MembersInjector(Provider sharedPreferencesProvider) {
		this.sharedPreferencesProvider = sharedPreferencesProvider;
	}

	public static MembersInjector create(
			Provider sharedPreferencesProvider) {
		return new ManageAppsFragment_MembersInjector(sharedPreferencesProvider);
	}

	public void injectMembers(Object instance) {
		// Anything other than a ManageAppsFragment throws ClassCastException here.
		injectMembers((ManageAppsFragment) instance);
	}

	public void injectMembers(ManageAppsFragment instance) {
		injectSharedPreferences(instance, (AppPreferences) sharedPreferencesProvider.get());
	}

	public static void injectSharedPreferences(ManageAppsFragment instance,
			AppPreferences sharedPreferences) {
		instance.sharedPreferences = sharedPreferences;
	}
}
