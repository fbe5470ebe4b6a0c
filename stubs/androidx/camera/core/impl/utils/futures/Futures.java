// Stand-in (plain declaration) for a CameraX class (library not served)
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class Futures {
    public static void g(CallbackToFutureAdapter.Completer completer) {}
}
