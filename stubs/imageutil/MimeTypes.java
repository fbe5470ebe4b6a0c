// Stand-in (plain declaration) for a renamed Coil image-loading internal (library not served)
package imageutil;

public class MimeTypes {
    public static final java.util.Map<String, String> extensionToMimeType = null;
}
