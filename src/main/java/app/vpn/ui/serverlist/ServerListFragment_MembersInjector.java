/*
 * Injects the preferences field of ServerListFragment. injectMembers asks the provider for one
 * value on each call and stores it through the static injectSharedPreferences, which writes the
 * field directly.
 */
package app.vpn.ui.serverlist;

import javax.inject.Provider;

import dagger.MembersInjector;

import prefs.AppPreferences;

public final class ServerListFragment_MembersInjector implements MembersInjector {
    private final Provider sharedPreferencesProvider;

    /**
     * Private, so instances come only from create.
     */
    private ServerListFragment_MembersInjector(Provider sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static MembersInjector create(Provider sharedPreferencesProvider) {
        return new ServerListFragment_MembersInjector(sharedPreferencesProvider);
    }

    public static void injectSharedPreferences(ServerListFragment serverListFragment, AppPreferences appPreferences) {
        serverListFragment.sharedPreferences = appPreferences;
    }

    /**
     * Casts the untyped argument, so anything other than a ServerListFragment throws
     * ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((ServerListFragment) obj);
    }

    public void injectMembers(ServerListFragment serverListFragment) {
        injectSharedPreferences(serverListFragment, (AppPreferences) this.sharedPreferencesProvider.get());
    }
}
