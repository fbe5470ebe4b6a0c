// Stand-in (plain declaration) for a renamed Firebase Crashlytics internal (obfuscated name; report model with keyed custom attributes)
package o7;

public abstract class d2_2 {
    public abstract static class c {
        public String a() { return null; }
    }
}
