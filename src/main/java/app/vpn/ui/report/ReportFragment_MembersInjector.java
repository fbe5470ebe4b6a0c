package app.vpn.ui.report;

import df.c;

import te.a_2;

import prefs.AppPreferences;

/**
 * Sets ReportFragment's preferences field from the source given to create.
 */
public final class ReportFragment_MembersInjector implements a_2 {
    private final c sharedPreferencesProvider;

    private ReportFragment_MembersInjector(c sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static a_2 create(c sharedPreferencesProvider) {
        return new ReportFragment_MembersInjector(sharedPreferencesProvider);
    }

    public static void injectSharedPreferences(ReportFragment reportFragment, AppPreferences appPreferences) {
        reportFragment.sharedPreferences = appPreferences;
    }

    /**
     * Any argument that is not a ReportFragment throws ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((ReportFragment) obj);
    }

    public void injectMembers(ReportFragment reportFragment) {
        // get() runs on every injection, so the field takes whatever the source returns at that
        // moment.
        injectSharedPreferences(reportFragment, (AppPreferences) this.sharedPreferencesProvider.get());
    }
}
