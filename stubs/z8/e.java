// Stand-in (plain declaration) for a renamed Firebase In-App Messaging internal (obfuscated name)
package z8;

public class e implements javax.inject.Provider<Object> {
    public e(javax.inject.Provider a, javax.inject.Provider b, b9.t_2 c) {}
    public Object get() { return null; }
}
