/*
 * A one-method interface; the activity passed in has its fields set.
 */
package app.vpn.ui;

/**
 * Injects MainActivity's fields.
 */
public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity mainActivity);
}
