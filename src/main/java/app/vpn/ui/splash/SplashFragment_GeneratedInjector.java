package app.vpn.ui.splash;

/**
 * Injects SplashFragment's fields.
 */
public interface SplashFragment_GeneratedInjector {
    void injectSplashFragment(SplashFragment splashFragment);
}
