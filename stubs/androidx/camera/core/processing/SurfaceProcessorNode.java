// Stand-in (plain declaration) for a CameraX class (library not served)
package androidx.camera.core.processing;

public class SurfaceProcessorNode {
    public static void a(SurfaceProcessorNode target, SurfaceEdge edge, java.util.Map.Entry entry) {}
}
