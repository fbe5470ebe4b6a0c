// Stand-in (plain declaration) for a renamed RxJava internal (obfuscated name)
package fg;

public class e {
    public boolean b(bg.b_2 disposable) { return false; }
}
