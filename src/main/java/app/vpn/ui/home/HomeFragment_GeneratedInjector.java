package app.vpn.ui.home;

/**
 * Injects HomeFragment's fields; the activity component implements it.
 */
public interface HomeFragment_GeneratedInjector {
    void injectHomeFragment(HomeFragment homeFragment);
}
