// Stand-in for Firebase Remote Config's RemoteConfigRegistrar: registers RemoteConfigComponent with FirebaseApp.
package remoteconfig;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;

import java.util.Collections;
import java.util.List;

/**
 * Requires only Context; the real registrar also needs FirebaseApp, installations and more.
 */
public class RemoteConfigRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Collections.<Component<?>>singletonList(
                Component.builder(RemoteConfigComponent.class)
                        .add(Dependency.required(Context.class))
                        .factory(container -> new RemoteConfigComponent(container.get(Context.class)))
                        .build());
    }
}
