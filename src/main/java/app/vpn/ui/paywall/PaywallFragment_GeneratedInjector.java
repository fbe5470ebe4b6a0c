package app.vpn.ui.paywall;

/**
 * Injects PaywallFragment's fields.
 */
public interface PaywallFragment_GeneratedInjector {
    void injectPaywallFragment(PaywallFragment paywallFragment);
}
