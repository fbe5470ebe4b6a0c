// Stand-in (plain declaration) for a Compose runtime class (library not served)
package androidx.compose.runtime.saveable.serialization;

import android.os.Bundle;
import androidx.savedstate.serialization.SavedStateConfiguration;

public class SerializableSaverKt {
    public static Object a(ii.c<?> serializer, SavedStateConfiguration configuration, Bundle bundle) { return null; }
}
