// Stand-in (plain declaration) for a renamed Coil image-loading internal (library not served)
package imageloader;

public class ImageUri {
    public String getScheme() { return null; }
    public String getPath() { return null; }
}
