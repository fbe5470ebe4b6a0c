// Stand-in (plain declaration) for a renamed Firebase Crashlytics internal (obfuscated name)
package t7;

public interface g {
}
