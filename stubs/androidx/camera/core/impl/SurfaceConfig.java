// Stand-in (plain declaration) for CameraX camera-core's SurfaceConfig (CameraX is not in pom.xml)
package androidx.camera.core.impl;

public abstract class SurfaceConfig {
    public static SurfaceConfig create(ConfigType type, ConfigSize size) { return null; }
    public enum ConfigType { }
    public enum ConfigSize { }
}
