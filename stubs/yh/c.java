// Stand-in (plain declaration) for a renamed coroutines Android-dispatcher internal class (obfuscated name)
package yh;

public class c {
    public android.os.Handler b;
}
