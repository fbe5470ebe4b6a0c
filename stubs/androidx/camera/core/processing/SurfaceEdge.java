// Stand-in (plain declaration) for a CameraX class (library not served)
package androidx.camera.core.processing;

public class SurfaceEdge {
}
