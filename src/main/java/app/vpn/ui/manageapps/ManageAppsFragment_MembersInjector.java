package app.vpn.ui.manageapps;

import prefs.AppPreferences;

/**
 * Sets the single injected field, asking the provider again on each call. The Object overload
 * throws ClassCastException for any other type.
 */
public final class ManageAppsFragment_MembersInjector implements te.a_2 {
	private final df.c sharedPreferencesProvider;

	private ManageAppsFragment_MembersInjector(df.c sharedPreferencesProvider) {
		this.sharedPreferencesProvider = sharedPreferencesProvider;
	}

	public static te.a_2 create(
			df.c sharedPreferencesProvider) {
		return new ManageAppsFragment_MembersInjector(sharedPreferencesProvider);
	}

	public void injectMembers(Object instance) {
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
