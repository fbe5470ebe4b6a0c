/*
 * Injects the Firebase messaging service with the application's preferences, fetched from the
 * provider when injection runs.
 */
package core;

import android.app.Service;

import app.core.AppComponentImpl;
import app.vpn.services.MyFirebaseMessagingService;
import app.vpn.services.MyFirebaseMessagingService_GeneratedInjector;

/**
 * A service's component. Injects the service from the application's bindings.
 */
public final class ServiceComponentImpl implements MyFirebaseMessagingService_GeneratedInjector {
    public final AppComponentImpl app;
    public final Service service;

    public ServiceComponentImpl(AppComponentImpl app, Service service) {
        this.app = app;
        this.service = service;
    }

    @Override
    public void injectMyFirebaseMessagingService(MyFirebaseMessagingService myFirebaseMessagingService) {
        // The value goes straight into the service's field, with no generated injector in between.
        myFirebaseMessagingService.prefs = app.preferencesProvider.get();
    }
}
