// Stand-in (plain declaration) for a renamed RxJava internal (obfuscated name)
package fg;

public class b_2 {
    public static boolean d(lg.k target, bg.b_2 disposable) { return false; }
}
