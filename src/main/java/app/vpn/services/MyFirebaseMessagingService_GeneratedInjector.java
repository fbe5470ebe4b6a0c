/*
 * A one-method interface; the service instance passed in has its fields set.
 */
package app.vpn.services;

/**
 * Injects MyFirebaseMessagingService's fields.
 */
public interface MyFirebaseMessagingService_GeneratedInjector {
    void injectMyFirebaseMessagingService(MyFirebaseMessagingService myFirebaseMessagingService);
}
