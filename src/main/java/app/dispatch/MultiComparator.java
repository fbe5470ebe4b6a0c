/*
 * Supplies many orderings behind one Comparator, chosen by a kind fixed at construction. compare
 * casts both arguments to the type that kind expects and returns a negative, zero or positive
 * result. Most kinds delegate to static helpers of other classes, while kinds 10 to 14 use local
 * rules.
 */
package app.dispatch;

import android.net.wifi.ScanResult;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.android.LayoutIntrinsics_androidKt;
import androidx.constraintlayout.core.utils.GridCore;

import com.applovin.impl.r7_2;
import com.applovin.impl.s7_2;
import com.my.target.o8_2;
import com.my.target.w1_2;
import com.my.target.w8_2;
import com.my.target.z1_2;
import com.my.target.za_2;
import com.yandex.div.core.state.DivStatePath;

import java.io.File;
import java.util.Comparator;

import o7.d2_2;

/** Comparator whose {@code kind} selects the ordering used. */
public final class MultiComparator implements Comparator {

    public final int kind;

    public MultiComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 0: return w1_2.a((File) a, (File) b);
            case 1: return z1_2.f.a((ScanResult) a, (ScanResult) b);
            case 2: return za_2.a((o8_2) a, (o8_2) b);
            case 3: return za_2.b((w8_2) a, (w8_2) b);
            case 4: return za_2.a((w8_2) a, (w8_2) b);
            case 5: return LayoutNode.a((LayoutNode) a, (LayoutNode) b);
            case 6: return LayoutIntrinsics_androidKt.a((xg.p_2) a, (xg.p_2) b);
            case 7: return GridCore.a((String) a, (String) b);
            case 8: return r7_2.b((s7_2) a, (s7_2) b);
            case 9: return com.my.tracker.obfuscated.d0.b((ScanResult) a, (ScanResult) b);
            case 10: return compareFlaggedFirst((ia.f) a, (ia.f) b);
            // Newest first: b's time is compared against a's, so a file modified at 2000 sorts
            // before one modified at 1000.
            case 11: return Long.compare(((File) b).lastModified(), ((File) a).lastModified());
            case 12: return compareByKey((d2_2.c) a, (d2_2.c) b);
            case 13: return compareNameDescending((File) a, (File) b);
            case 14: return compareNamePrefix((File) a, (File) b);
            default: return ((DivStatePath.Companion) null).a((DivStatePath) a, (DivStatePath) b);
        }
    }

    // Entries whose e() is true sort first; otherwise by g()'s value.
    private static int compareFlaggedFirst(ia.f a, ia.f b) {
        if (a.e() && !b.e()) {
            return -1;
        }
        if (b.e() && !a.e()) {
            return 1;
        }
        // Reached when both or neither are flagged; smaller g() values sort first.
        return Integer.compare(a.g().getValue(), b.g().getValue());
    }

    private static int compareNamePrefix(File a, File b) {
        // Both names must be at least r7.a_2.f characters long, or substring throws. Only that
        // prefix matters, so names sharing it compare equal.
        return a.getName().substring(0, r7.a_2.f).compareTo(b.getName().substring(0, r7.a_2.f));
    }

    private static int compareNameDescending(File a, File b) {
        // Arguments are swapped to give reverse lexicographic order, so b.txt sorts before a.txt.
        return b.getName().compareTo(a.getName());
    }

    private static int compareByKey(d2_2.c a, d2_2.c b) {
        // Uses the natural ordering of whatever a() returns, ascending.
        return a.a().compareTo(b.a());
    }
}
