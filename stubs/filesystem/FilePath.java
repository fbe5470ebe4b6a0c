// Stand-in (plain declaration) for a renamed Coil image-loading internal (library not served)
package filesystem;

public class FilePath {
    public static FilePath of(String path, boolean normalize) { return null; }
    public String getName() { return null; }
}
