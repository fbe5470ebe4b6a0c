// Stand-in (plain declaration) for a renamed Firebase In-App Messaging internal (obfuscated name)
package e9;

public class f0 {
    public static void a(String message) {}
}
