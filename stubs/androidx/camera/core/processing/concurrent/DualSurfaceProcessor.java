// Stand-in (plain declaration) for a CameraX class (library not served)
package androidx.camera.core.processing.concurrent;
import androidx.camera.core.DynamicRange;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public class DualSurfaceProcessor {
    public static void d(DualSurfaceProcessor processor) {}
    public static void h(DualSurfaceProcessor processor, DynamicRange range, java.util.Map<?, ?> shaders, CallbackToFutureAdapter.Completer<?> completer) {}
    public static void a(DualSurfaceProcessor target, Runnable first, Runnable second) {}
}
