// Stand-in (plain declaration) for a renamed Firebase In-App Messaging internal (obfuscated name)
package b9;

public class r_2 {
}
