// Stand-in (plain declaration) for a CameraX class (library not served)
package androidx.camera.core;

public class ImageCapture {
    public static void e(ImageCapture capture, ImageCapture.OutputFileOptions options, java.util.concurrent.Executor executor, ImageCapture.OnImageSavedCallback callback) {}
    public static class OutputFileOptions {
    }
    public interface OnImageSavedCallback {
    }
}
