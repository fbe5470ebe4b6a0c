// Stand-in (plain declaration) for a CameraX class (library not served)
package androidx.camera.video.internal.audio;

public class BufferedAudioStream {
    public static void e(BufferedAudioStream target, AudioStream.AudioStreamCallback callback, java.util.concurrent.Executor executor) {}
}
