// Stand-in (plain declaration) for a renamed Coil image-loading internal (library not served)
package imageloader;

public interface Image {
}
