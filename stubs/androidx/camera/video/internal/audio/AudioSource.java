// Stand-in (plain declaration) for a CameraX class (library not served)
package androidx.camera.video.internal.audio;

public class AudioSource {
    public static void b(AudioSource target, java.util.concurrent.Executor executor, AudioSourceCallback callback) {}
    public static interface AudioSourceCallback {
    }
    public static Object a(AudioSource target, androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) { return null; }
}
