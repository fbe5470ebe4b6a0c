// Stand-in (plain declaration) for a renamed Firebase Crashlytics internal (obfuscated name)
package l7;

public interface u_2 {
    void g(t7.g provider, Thread thread, Throwable th);
}
