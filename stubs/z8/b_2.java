// Stand-in (plain declaration) for a renamed Firebase In-App Messaging internal (obfuscated name)
package z8;

public class b_2 {
    public b_2(wg.a_2 a, wg.a_2 b, b9.t_2 c) {}
}
