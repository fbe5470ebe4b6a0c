// Stand-in (plain declaration) for a renamed Firebase Crashlytics internal (obfuscated name; report file persistence)
package r7;

import java.nio.charset.Charset;

public class a_2 {
    public static Charset e_3;
    public static int f;
}
