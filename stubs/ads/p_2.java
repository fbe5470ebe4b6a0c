// Stand-in (plain declaration) for a renamed RxJava internal (obfuscated name)
package ads;

public class p_2 {
    public Object c_3;
    public Object d_3;
}
