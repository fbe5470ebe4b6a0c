/*
 * Injects the single preferences field of ReportFragment. injectMembers fetches one value from the
 * provider per call and assigns it through the static injectSharedPreferences, which can also be
 * called directly.
 */
package app.vpn.ui.report;

import javax.inject.Provider;

import dagger.MembersInjector;

import prefs.AppPreferences;

public final class ReportFragment_MembersInjector implements MembersInjector {
    private final Provider sharedPreferencesProvider;

    private ReportFragment_MembersInjector(Provider sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static MembersInjector create(Provider sharedPreferencesProvider) {
        return new ReportFragment_MembersInjector(sharedPreferencesProvider);
    }

    public static void injectSharedPreferences(ReportFragment reportFragment, AppPreferences appPreferences) {
        reportFragment.sharedPreferences = appPreferences;
    }

    /**
     * A non-ReportFragment argument throws ClassCastException on this cast.
     */
    public void injectMembers(Object obj) {
        injectMembers((ReportFragment) obj);
    }

    public void injectMembers(ReportFragment reportFragment) {
        injectSharedPreferences(reportFragment, (AppPreferences) this.sharedPreferencesProvider.get());
    }
}
