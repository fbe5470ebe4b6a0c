// Stand-in (plain declaration) for a CameraX class (library not served)
package androidx.camera.core.processing;

import androidx.camera.core.DynamicRange;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public class DefaultSurfaceProcessor {
    public static void d(DefaultSurfaceProcessor processor, DynamicRange range, java.util.Map<?, ?> shaders, CallbackToFutureAdapter.Completer<?> completer) {}
    public static void m(DefaultSurfaceProcessor target, Runnable first, Runnable second) {}
}
