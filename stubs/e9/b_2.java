// Stand-in (plain declaration) for a renamed Firebase In-App Messaging internal (obfuscated name)
package e9;

public class b_2 {
    public a7.d a;
    public Object c;
}
