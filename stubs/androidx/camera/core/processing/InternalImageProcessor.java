// Stand-in (plain declaration) for a CameraX class (library not served)
package androidx.camera.core.processing;

public class InternalImageProcessor {
    public static void b(InternalImageProcessor target, androidx.camera.core.ImageProcessor.Request request, androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {}
}
