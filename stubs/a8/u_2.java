// Stand-in (plain declaration) for a renamed Firebase Realtime Database internal (obfuscated name)
package a8;

import java.util.List;

public class u_2 {
    public boolean f() { return false; }
    public List<f8.l> e() { return null; }
    public f8.l d() { return null; }
}
