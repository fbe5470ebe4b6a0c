// Stand-in (plain declaration) for a renamed Firebase Crashlytics internal (obfuscated name)
package i7;

public class g {
    public static g b;
    public void b(String message, Throwable th) {}
    public void c(String message, Throwable th) {}
    public void f(String message, Throwable th) {}
}
