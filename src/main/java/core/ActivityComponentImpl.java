package core;

import android.app.Activity;

import app.core.AppComponentImpl;
import app.vpn.ui.MainActivity;
import app.vpn.ui.MainActivity_GeneratedInjector;
import app.vpn.ui.MainActivity_MembersInjector;
import app.vpn.ui.splash.SplashFragment;
import app.vpn.ui.splash.SplashFragment_GeneratedInjector;
import app.vpn.ui.home.HomeFragment_MembersInjector;
import app.vpn.ui.report.ReportFragment_MembersInjector;
import viewmodels.FactoryEntryPoint;
import viewmodels.FactorySettings;

/**
 * An activity's component; its fragments share it. Injects the activity and its fragments from the
 * application's bindings.
 */
public final class ActivityComponentImpl implements FactoryEntryPoint, MainActivity_GeneratedInjector,
        SplashFragment_GeneratedInjector, app.vpn.ui.home.HomeFragment_GeneratedInjector,
        app.vpn.ui.report.ReportFragment_GeneratedInjector {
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
    public void injectHomeFragment(app.vpn.ui.home.HomeFragment homeFragment) {
        HomeFragment_MembersInjector.create(app.vpnConnectorProvider, app.preferencesProvider,
                app.analyticsProvider, app.adManagerProvider, app.admobManagerProvider,
                app.yandexAdManagerProvider).injectMembers(homeFragment);
    }

    @Override
    public void injectReportFragment(app.vpn.ui.report.ReportFragment reportFragment) {
        ReportFragment_MembersInjector.create(app.preferencesProvider).injectMembers(reportFragment);
    }
}
