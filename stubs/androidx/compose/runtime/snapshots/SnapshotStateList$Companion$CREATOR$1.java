// Stand-in (plain declaration) for a Compose runtime class (library not served)
package androidx.compose.runtime.snapshots;

public class SnapshotStateList$Companion$CREATOR$1 {
    public static Object a(android.os.Parcel parcel, ClassLoader loader, Integer index) { return null; }
}
