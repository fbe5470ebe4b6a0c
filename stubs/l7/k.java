// Stand-in (plain declaration) for a renamed Firebase Crashlytics internal (obfuscated name)
package l7;

public class k {
    public m f;
    public k(m controller, long timestamp, Throwable th, Thread thread, t7.g provider) {}
}
