// Stand-in (plain declaration) for a Jetpack Compose class (library not served)
package androidx.compose.ui.contentcapture;

public class AndroidContentCaptureManager {
    public static void a(AndroidContentCaptureManager manager) {}
}
