// Stand-in (plain declaration) for a CameraX class (library not served)
package androidx.camera.lifecycle;

public class ProcessCameraProvider {
    public static void b(ProcessCameraProvider provider) {}
}
