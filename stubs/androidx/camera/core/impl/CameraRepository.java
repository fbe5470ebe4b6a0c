// Stand-in (plain declaration) for a CameraX class (library not served)
package androidx.camera.core.impl;

public class CameraRepository {
    public static Object b(CameraRepository target, androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) { return null; }
}
