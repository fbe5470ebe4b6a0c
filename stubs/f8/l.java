// Stand-in (plain declaration) for a renamed Firebase Realtime Database internal (obfuscated name)
package f8;

public class l {
    public k a;
}
