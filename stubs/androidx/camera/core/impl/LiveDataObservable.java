// Stand-in (plain declaration) for a CameraX class (library not served)
package androidx.camera.core.impl;

public class LiveDataObservable {
    public static Object a(LiveDataObservable target, androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) { return null; }
}
