// Stand-in (plain declaration) for a renamed Coil image-loading internal (library not served)
package imagerequest;

public class ImageOptions {
    public android.content.Context getContext() { return null; }
    public Object getFileSystem() { return null; }
}
