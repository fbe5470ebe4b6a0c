package core;

import android.app.Activity;

import app.core.AppComponentImpl;
import app.vpn.ui.MainActivity;
import app.vpn.ui.MainActivity_GeneratedInjector;
import app.vpn.ui.MainActivity_MembersInjector;
import app.vpn.ui.splash.SplashFragment;
import app.vpn.ui.splash.SplashFragment_GeneratedInjector;
import app.vpn.ui.account.AccountFragment;
import app.vpn.ui.account.AccountFragment_GeneratedInjector;
import app.vpn.ui.account.AccountFragment_MembersInjector;
import app.vpn.ui.manageapps.ManageAppsFragment;
import app.vpn.ui.manageapps.ManageAppsFragment_GeneratedInjector;
import app.vpn.ui.manageapps.ManageAppsFragment_MembersInjector;
import viewmodels.FactoryEntryPoint;
import viewmodels.FactorySettings;

/**
 * An activity's component; its fragments share it. Injects the activity and its fragments from the
 * application's bindings.
 */
public final class ActivityComponentImpl implements FactoryEntryPoint, MainActivity_GeneratedInjector,
        SplashFragment_GeneratedInjector,
        ManageAppsFragment_GeneratedInjector, AccountFragment_GeneratedInjector {
    public final AppComponentImpl app;
    public final Activity activity;

    public ActivityComponentImpl(AppComponentImpl app, Activity activity) {
        this.app = app;
        this.activity = activity;
    }

    public FactorySettings factorySettings() {
        return new FactorySettings(app.viewModelProviders);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
        MainActivity_MembersInjector.create(app.preferencesProvider, app.billingManagerProvider, app.admobManagerProvider,
                app.firebaseMessagingProvider, app.yandexAdManagerProvider, app.yandexAdControllerProvider,
                app.inMobiManagerProvider, app.analyticsProvider).injectMembers(mainActivity);
    }

    @Override
    public void injectSplashFragment(SplashFragment splashFragment) {
        splashFragment.adManager = app.adManagerProvider.get();
        splashFragment.analyticsFirebase = app.analyticsProvider.get();
        splashFragment.application = (android.app.Application) activity.getApplication();
        splashFragment.prefs = app.preferencesProvider.get();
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
}
