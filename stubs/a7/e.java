// Stand-in (plain declaration) for a renamed Firebase Crashlytics internal (obfuscated name)
package a7;

public class e {
    public Object d_3;
}
