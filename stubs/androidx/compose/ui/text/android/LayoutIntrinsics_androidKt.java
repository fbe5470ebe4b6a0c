// Stand-in (plain declaration) for Compose ui-text's LayoutIntrinsics_androidKt (Compose is not in pom.xml)
package androidx.compose.ui.text.android;

public final class LayoutIntrinsics_androidKt {
    public static int a(xg.p_2 a, xg.p_2 b) { return 0; }
}
