// Stand-in (plain declaration) for constraintlayout-core's GridCore (not in pom.xml)
package androidx.constraintlayout.core.utils;

public class GridCore {
    public static int a(String a, String b) { return 0; }
}
