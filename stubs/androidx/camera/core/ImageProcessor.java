// Stand-in (plain declaration) for a CameraX class (library not served)
package androidx.camera.core;

public interface ImageProcessor {
    public static interface Request {
    }
}
