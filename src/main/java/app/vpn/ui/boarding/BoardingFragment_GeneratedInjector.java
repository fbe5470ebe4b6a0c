/*
 * A one-method interface; the fragment passed in has its fields set.
 */
package app.vpn.ui.boarding;

/**
 * Injects BoardingFragment's fields.
 */
public interface BoardingFragment_GeneratedInjector {
    void injectBoardingFragment(BoardingFragment boardingFragment);
}
