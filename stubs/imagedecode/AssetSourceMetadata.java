// Stand-in (plain declaration) for a renamed Coil image-loading internal (library not served)
package imagedecode;

public class AssetSourceMetadata {
    public AssetSourceMetadata(String path) {}
}
