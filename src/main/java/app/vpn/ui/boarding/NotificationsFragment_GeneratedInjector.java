/*
 * A one-method interface; the fragment passed in has its fields set.
 */
package app.vpn.ui.boarding;

/**
 * Injects NotificationsFragment's fields.
 */
public interface NotificationsFragment_GeneratedInjector {
    void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
