// Stand-in (plain declaration) for a renamed RxJava internal (obfuscated name)
package lg;

public class k {
    public zf.j_2 b;
}
