// Stand-in (plain declaration) for a renamed Coil image-loading internal (library not served)
package imageuri;

import imageloader.ImageUri;

public class UriUtils {
    public static java.util.List<String> pathSegments(ImageUri uri) { return null; }
    public static String filePath(ImageUri uri) { return null; }
}
