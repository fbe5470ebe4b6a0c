package app.dispatch;

import android.net.Uri;

import androidx.camera.core.impl.SurfaceCombination;
import androidx.camera.core.impl.SurfaceConfig;

import com.my.target.gb_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared static helpers for string building, camera surface combinations and logging.
 */
public abstract class CommonHelpers {

    /**
     * Joins a to e in order and returns the builder unfinished so the caller can keep appending. A
     * null a throws NullPointerException because it seeds the constructor. Later nulls append as
     * "null".
     */
    public static StringBuilder newStringBuilder5(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /**
     * Adds {@code (t1, s1)} and {@code (t2, s2)} to {@code dst}.
     */
    public static void addSurfaceConfigPair(SurfaceConfig.ConfigType t1,
                                            SurfaceConfig.ConfigSize s1,
                                            SurfaceCombination dst,
                                            SurfaceConfig.ConfigType t2,
                                            SurfaceConfig.ConfigSize s2) {
        // Configs go into dst in argument order, (t1, s1) before (t2, s2).
        dst.addSurfaceConfig(SurfaceConfig.create(t1, s1));
        dst.addSurfaceConfig(SurfaceConfig.create(t2, s2));
    }

    /**
     * Logs {@code head} followed by {@code tail}.
     */
    public static void logConcat(String head, String tail) {
        // head must be non-null because it seeds the builder. A null tail is logged as the text
        // "null".
        gb_2.a(new StringBuilder(head).append(tail).toString());
    }

    /**
     * Appends the message of {@code t} to {@code builder} and logs the result.
     */
    public static void logThrowable(Throwable t, StringBuilder builder) {
        // A throwable without a message appends "null". The builder is changed in place before
        // logging.
        builder.append(t.getMessage());
        gb_2.a(builder.toString());
    }

    public static double sinScaleOffset(double angle, double scale, double offset) {
        // Angle is in radians. For example, sin(π/2) * 2 + 1 = 3.
        return Math.sin(angle) * scale + offset;
    }

    public static float scaleFromOffset(float param, float leftShift, float scale, float offset) {
        // For example, (5 - 2) * 3 + 1 = 10.
        return (param - leftShift) * scale + offset;
    }

    public static int sumInts(int a, int b, int c, int d) {
        // Plain int addition wraps on overflow. For example, Integer.MAX_VALUE + 1 + 0 + 0 gives
        // Integer.MIN_VALUE.
        return a + b + c + d;
    }

    /**
     * Adds {@code (type, size)} to {@code dst}, stores {@code addItem} in {@code carry}
     * and returns a fresh combination.
     */
    public static SurfaceCombination addConfigAndCombination(
        SurfaceConfig.ConfigType type,
        SurfaceConfig.ConfigSize size,
        SurfaceCombination dst,
        ArrayList carry,
        SurfaceCombination addItem) {
        // The config is added to dst before addItem is stored. The returned combination is always
        // new and empty, ready to be filled next.
        dst.addSurfaceConfig(SurfaceConfig.create(type, size));
        carry.add(addItem);
        return new SurfaceCombination();
    }

    /**
     * Stores {@code addItem} in {@code carry} and returns a fresh combination.
     */
    public static SurfaceCombination addCombinationToList(
        ArrayList carry,
        SurfaceCombination addItem) {
        // carry is raw, so any object is accepted. The returned combination is always new and
        // empty.
        carry.add(addItem);
        return new SurfaceCombination();
    }

    /**
     * Creates a canceller for {@code coroutineScope} and remembers it in {@code composer}.
     */
    public static androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller rememberScopeCanceller(
        xh.c0 coroutineScope,
        androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller canceller =
            new androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller(coroutineScope);
        composer.updateRememberedValue(canceller);
        return canceller;
    }

    /**
     * Returns {@code list[size - offsetFromEnd]}.
     */
    public static Object getFromEnd(List list, int offsetFromEnd) {
        // An offset of 1 gives the last element. With size 5 and offset 2, the index is 3. An
        // offset of 0, or one larger than size, throws IndexOutOfBoundsException.
        return list.get(list.size() - offsetFromEnd);
    }

    public static String appendInt(int number, String str) {
        // The number goes after str. For example, (7, "id=") gives "id=7".
        return new StringBuilder(str).append(number).toString();
    }

    public static String appendLong(long number, String str, StringBuilder sb) {
        // The number goes before str, the reverse of appendInt. sb is modified and stays so after
        // return.
        sb.append(number);
        sb.append(str);
        return sb.toString();
    }

    public static String appendExceptionMessage(Exception e, StringBuilder sb) {
        // A null message appends "null". sb keeps the appended text.
        sb.append(e.getMessage());
        return sb.toString();
    }

    public static String appendFloat(String a, float dp, String b) {
        // The float is rendered the way Float.toString does it. For example, ("w=", 1.5f, "dp")
        // gives "w=1.5dp".
        return new StringBuilder(a).append(dp).append(b).toString();
    }

    public static String appendUri(String a, Uri b) {
        // The Uri is appended through its toString. A null Uri appends "null".
        return new StringBuilder(a).append(b).toString();
    }

    public static String concat2(String a, String b) {
        return new StringBuilder(a).append(b).toString();
    }

    public static String concat3(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    public static String concat4(String a, String b, String c, String d) {
        return new StringBuilder(a).append(b).append(c).append(d).toString();
    }

    public static String concat5(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    public static String appendList(String s, List list, StringBuilder sb) {
        // The list goes in first, in its toString form such as "[1, 2]", then s.
        sb.append(list);
        sb.append(s);
        return sb.toString();
    }

    public static String appendLongChar(StringBuilder sb, long j, char c) {
        sb.append(j);
        sb.append(c);
        return sb.toString();
    }

    public static String appendIntString(StringBuilder sb, String s, int number) {
        // number goes before s, unlike the argument order.
        sb.append(number);
        sb.append(s);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String appendThreeStrings(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    public static String appendBoolean(StringBuilder sb, boolean value, String s) {
        // Appends "true" or "false", then s.
        sb.append(value);
        sb.append(s);
        return sb.toString();
    }

    public static StringBuilder newStringBuilderIntsStrings(int number, int index,
        String prefix, String middle, String ext) {
        // Order is prefix, number, middle, index, ext. For example, ("img", 3, "_", 4,
        // ".png") gives "img3_4.png".
        return new StringBuilder(prefix).append(number).append(middle)
                                        .append(index).append(ext);
    }

    public static StringBuilder newStringBuilderIntString(int x, String prefix, String suffix) {
        return new StringBuilder(prefix).append(x).append(suffix);
    }

    public static StringBuilder newStringBuilderPair(String a, String b) {
        // The empty constructor means a null a appends "null" instead of throwing, unlike the
        // other builders here.
        return new StringBuilder().append(a).append(b);
    }

    public static StringBuilder newStringBuilder3(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }
}
