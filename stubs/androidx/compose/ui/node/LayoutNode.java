// Stand-in (plain declaration) for Compose UI's LayoutNode (Compose is not in pom.xml)
package androidx.compose.ui.node;

public class LayoutNode {
    public static int a(LayoutNode a, LayoutNode b) { return 0; }
}
