// Stand-in (plain declaration) for a CameraX camera2 internal class (renamed) with a string-append helper
package androidx.camera.camera2.internal;

public class r0_2 {
    public static String p(StringBuilder sb, Object value, String suffix) { return null; }
}
