package messaging;

import androidx.annotation.CallSuper;

import app.core.AppComponentImpl;
import app.vpn.services.MyFirebaseMessagingService;
import app.vpn.services.MyFirebaseMessagingService_GeneratedInjector;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.internal.GeneratedComponentManager;

import core.ServiceComponentImpl;

/**
 * The messaging service's generated base (Hilt_MyFirebaseMessagingService under another name): injects
 * the service's fields from a service component over the application's, before the service starts.
 */
public abstract class BaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManager {
    private volatile ServiceComponentImpl componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    AppComponentImpl app = (AppComponentImpl) ((GeneratedComponentManager) getApplication()).generatedComponent();
                    this.componentManager = new ServiceComponentImpl(app, this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // android.app.Service
    @CallSuper
    public void onCreate() {
        inject();
        super.onCreate();
    }

    protected void inject() {
        // The flag makes a second call inject nothing.
        if (!this.injected) {
            this.injected = true;
            ((MyFirebaseMessagingService_GeneratedInjector) generatedComponent())
                    .injectMyFirebaseMessagingService((MyFirebaseMessagingService) this);
        }
    }
}
