// Stand-in (plain declaration) for a renamed RxJava internal (obfuscated name)
package lg;

public class g0_2 {
    public zf.g c;
}
