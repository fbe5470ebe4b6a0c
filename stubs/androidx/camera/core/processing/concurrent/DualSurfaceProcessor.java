// Stand-in (plain declaration) for a CameraX class (library not served)
package androidx.camera.core.processing.concurrent;

public class DualSurfaceProcessor {
    public static void d(DualSurfaceProcessor processor) {}
}
