// Stand-in (plain declaration) for CameraX camera-core's SurfaceCombination (CameraX is not in pom.xml)
package androidx.camera.core.impl;

public final class SurfaceCombination {
    public boolean addSurfaceConfig(SurfaceConfig surfaceConfig) { return false; }
}
