// Stand-in (plain declaration) for a renamed Firebase Crashlytics internal (obfuscated name; report file persistence)
package r7;

public class a_2 {
    public static int f;
}
