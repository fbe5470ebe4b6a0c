// Stand-in (plain declaration) for a renamed Firebase In-App Messaging internal (obfuscated name)
package a9;

public class b_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
}
