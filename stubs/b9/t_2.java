// Stand-in (plain declaration) for a renamed Firebase In-App Messaging internal (obfuscated name)
package b9;

public class t_2 {
    public t_2(r_2 module) {}
}
