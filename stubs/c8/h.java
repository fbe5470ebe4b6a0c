// Stand-in (plain declaration) for a renamed Firebase Realtime Database internal (obfuscated name)
package c8;

public class h {
    public long a;
    public Object b;
    public long c;
    public boolean d;
    public boolean e_3;
    public h(long a, Object b, long c, boolean d, boolean e_3) {}
}
