/*
 * Injects one activity and its fragments with objects from the application component's providers.
 * The main activity, home and report screens get a generated members injector built from
 * providers. The other screens receive instances fetched with get(), set either through generated
 * static injectors or straight into their fields. Every injection draws on the preferences
 * provider, and the activity is used only to give the splash fragment its Application.
 */
package core;

import android.app.Activity;

import app.core.AppComponentImpl;
import app.vpn.ui.MainActivity;
import app.vpn.ui.MainActivity_GeneratedInjector;
import app.vpn.ui.MainActivity_MembersInjector;
import app.vpn.ui.paywall.PaywallFragment;
import app.vpn.ui.paywall.PaywallFragment_GeneratedInjector;
import app.vpn.ui.paywall.PaywallFragment_MembersInjector;
import app.vpn.ui.boarding.BoardingFragment;
import app.vpn.ui.boarding.BoardingFragment_GeneratedInjector;
import app.vpn.ui.boarding.BoardingFragment_MembersInjector;
import app.vpn.ui.boarding.NotificationsFragment;
import app.vpn.ui.boarding.NotificationsFragment_GeneratedInjector;
import app.vpn.ui.boarding.NotificationsFragment_MembersInjector;
import app.vpn.ui.splash.SplashFragment;
import app.vpn.ui.splash.SplashFragment_GeneratedInjector;
import app.vpn.ui.serverlist.ServerListFragment;
import app.vpn.ui.serverlist.ServerListFragment_GeneratedInjector;
import app.vpn.ui.serverlist.ServerListFragment_MembersInjector;
import app.vpn.ui.account.AccountFragment;
import app.vpn.ui.account.AccountFragment_GeneratedInjector;
import app.vpn.ui.account.AccountFragment_MembersInjector;
import app.vpn.ui.manageapps.ManageAppsFragment;
import app.vpn.ui.manageapps.ManageAppsFragment_GeneratedInjector;
import app.vpn.ui.manageapps.ManageAppsFragment_MembersInjector;
import app.vpn.ui.home.HomeFragment_MembersInjector;
import app.vpn.ui.report.ReportFragment_MembersInjector;
import viewmodels.FactoryEntryPoint;
import viewmodels.FactorySettings;

/**
 * An activity's component; its fragments share it. Injects the activity and its fragments from the
 * application's bindings.
 */
public final class ActivityComponentImpl implements FactoryEntryPoint, MainActivity_GeneratedInjector,
        SplashFragment_GeneratedInjector,
        PaywallFragment_GeneratedInjector,
        app.vpn.ui.setting.SettingsFragment_GeneratedInjector,
        app.vpn.ui.setting.dialogchangelanguage.ChangeLanguageDialogFragment_GeneratedInjector,
        ServerListFragment_GeneratedInjector,
        BoardingFragment_GeneratedInjector,
        NotificationsFragment_GeneratedInjector,
        ManageAppsFragment_GeneratedInjector,
        AccountFragment_GeneratedInjector,
        app.vpn.ui.home.HomeFragment_GeneratedInjector,
        app.vpn.ui.report.ReportFragment_GeneratedInjector {
    /**
     * Holds the application-wide bindings; every provider read below comes from here.
     */
    public final AppComponentImpl app;
    public final Activity activity;

    public ActivityComponentImpl(AppComponentImpl app, Activity activity) {
        this.app = app;
        this.activity = activity;
    }

    /**
     * Returns a new FactorySettings on each call, built over the application's view model
     * providers.
     */
    public FactorySettings factorySettings() {
        return new FactorySettings(app.viewModelProviders);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
        // The injector receives providers, not instances. Its arguments are positional, so their
        // order has to match the parameter order of create.
        MainActivity_MembersInjector.create(app.preferencesProvider, app.billingManagerProvider, app.admobManagerProvider,
                app.firebaseMessagingProvider, app.yandexAdManagerProvider, app.yandexAdControllerProvider,
                app.inMobiManagerProvider, app.analyticsProvider).injectMembers(mainActivity);
    }

    @Override
    public void injectSplashFragment(SplashFragment splashFragment) {
        // Fields are set directly. Each get() runs at injection time, so the fragment holds
        // whatever the providers return at that moment.
        splashFragment.adManager = app.adManagerProvider.get();
        splashFragment.analyticsFirebase = app.analyticsProvider.get();
        // The Application comes from the host activity, not from the application component.
        splashFragment.application = activity.getApplication();
        splashFragment.prefs = app.preferencesProvider.get();
    }

    @Override
    public void injectPaywallFragment(PaywallFragment paywallFragment) {
        // Uses the generated static injectors, one per field, each given an instance fetched now.
        PaywallFragment_MembersInjector.injectSharedPreferences(paywallFragment, app.preferencesProvider.get());
        PaywallFragment_MembersInjector.injectSubscriptionManager(paywallFragment, app.billingManagerProvider.get());
        PaywallFragment_MembersInjector.injectAnalyticsFirebase(paywallFragment, app.analyticsProvider.get());
    }

    @Override
    public void injectSettingsFragment(app.vpn.ui.setting.SettingsFragment settingsFragment) {
        // Only the preferences are injected, straight into the field.
        settingsFragment.sharedPreferences = app.preferencesProvider.get();
    }

    @Override
    public void injectChangeLanguageDialogFragment(
            app.vpn.ui.setting.dialogchangelanguage.ChangeLanguageDialogFragment fragment) {
        fragment.sharedPreferences = app.preferencesProvider.get();
    }

    @Override
    public void injectServerListFragment(ServerListFragment serverListFragment) {
        ServerListFragment_MembersInjector.injectSharedPreferences(serverListFragment, app.preferencesProvider.get());
    }

    @Override
    public void injectBoardingFragment(BoardingFragment boardingFragment) {
        BoardingFragment_MembersInjector.injectAnalyticsFirebase(boardingFragment, app.analyticsProvider.get());
        BoardingFragment_MembersInjector.injectPrefs(boardingFragment, app.preferencesProvider.get());
    }

    @Override
    public void injectNotificationsFragment(NotificationsFragment notificationsFragment) {
        NotificationsFragment_MembersInjector.injectSharedPreferences(notificationsFragment, app.preferencesProvider.get());
    }

    @Override
    public void injectManageAppsFragment(ManageAppsFragment manageAppsFragment) {
        ManageAppsFragment_MembersInjector.injectSharedPreferences(manageAppsFragment,
                app.preferencesProvider.get());
    }

    @Override
    public void injectAccountFragment(AccountFragment accountFragment) {
        AccountFragment_MembersInjector.injectSharedPreferences(accountFragment,
                app.preferencesProvider.get());
        AccountFragment_MembersInjector.injectAnalyticsFirebase(accountFragment,
                app.analyticsProvider.get());
    }

    @Override
    public void injectHomeFragment(app.vpn.ui.home.HomeFragment homeFragment) {
        // Built from providers, like the main activity, so the argument order has to match create.
        HomeFragment_MembersInjector.create(app.vpnConnectorProvider, app.preferencesProvider,
                app.analyticsProvider, app.adManagerProvider, app.admobManagerProvider,
                app.yandexAdManagerProvider).injectMembers(homeFragment);
    }

    @Override
    public void injectReportFragment(app.vpn.ui.report.ReportFragment reportFragment) {
        ReportFragment_MembersInjector.create(app.preferencesProvider).injectMembers(reportFragment);
    }
}
