// Stand-in (plain declaration) for a CameraX class (library not served)
package androidx.camera.core.impl;

public class CameraStateRegistry {
    public interface OnOpenAvailableListener {
        void onOpenAvailable();
    }
    public interface OnConfigureAvailableListener {
        void onConfigureAvailable();
    }
}
