// Stand-in (plain declaration) for a renamed Coil image-loading internal (library not served)
package imagedecode;

public class BufferedImageSource {
    public BufferedImageSource(okio.BufferedSource source, Object fileSystem, Object metadata) {}
}
