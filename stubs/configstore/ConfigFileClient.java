// Stand-in (plain declaration) for a Firebase Remote Config internal class (renamed)
package configstore;

public class ConfigFileClient {
    public android.content.Context context;
    public String fileName;
}
