// Stand-in for Firebase Crashlytics' CrashlyticsRegistrar: registers CrashlyticsComponent with FirebaseApp.
package crashreports;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;

import java.util.Collections;
import java.util.List;

public class CrashlyticsRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        // Needs only Context, unlike Crashlytics, which also requires FirebaseApp and
        // Installations.
        return Collections.<Component<?>>singletonList(
                Component.builder(CrashlyticsComponent.class)
                        .add(Dependency.required(Context.class))
                        .factory(container -> new CrashlyticsComponent(container.get(Context.class)))
                        .build());
    }
}
