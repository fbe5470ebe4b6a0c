// Stand-in (plain declaration) for a Firebase Crashlytics internal class (renamed)
package threading;

public class BlockingThreadCheck {
    public BlockingThreadCheck(int arity, Object receiver, Class owner, String name, String signature, int flags) {}
}
