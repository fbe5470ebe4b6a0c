// Stand-in (plain declaration) for a Jetpack Compose class (library not served)
package androidx.compose.material.ripple;

public class RippleHostView {
    public static void a(RippleHostView view) {}
}
