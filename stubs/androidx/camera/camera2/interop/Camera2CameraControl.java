// Stand-in (plain declaration) for a CameraX class (library not served)
package androidx.camera.camera2.interop;

public class Camera2CameraControl {
    public static void d(Camera2CameraControl control) {}
}
