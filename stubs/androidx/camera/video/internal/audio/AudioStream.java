// Stand-in (plain declaration) for a CameraX class (library not served)
package androidx.camera.video.internal.audio;

public interface AudioStream {
    interface AudioStreamCallback {
    }
}
