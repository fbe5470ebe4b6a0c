// Stand-in (plain declaration) for a renamed Coil image-loading internal (library not served)
package imagesupport;

public class ImageUtils {
    public static String mimeTypeFromUrl(String url) { return null; }
    public static Object fileImageSource(filesystem.FilePath path, Object fileSystem) { return null; }
}
