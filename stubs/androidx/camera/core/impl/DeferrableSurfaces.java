// Stand-in (plain declaration) for a CameraX class (library not served)
package androidx.camera.core.impl;

public class DeferrableSurfaces {
    public static void b(u6.q_2 future) {}
}
