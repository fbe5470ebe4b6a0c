// Stand-in (plain declaration) for a Firebase Crashlytics internal class (renamed)
package threading;

public class BlockingThreadMessage {
    public static BlockingThreadMessage INSTANCE;
}
