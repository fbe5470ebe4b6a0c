// Stand-in (plain declaration) for a renamed Firebase In-App Messaging internal (obfuscated name)
package b9;

public class u_2 implements javax.inject.Provider<Object> {
    public u_2(r_2 module) {}
    public Object get() { return null; }
}
