// Stand-in (plain declaration) for a renamed library internal (origin unknown)
package config;

public class ConfigJob {
    public Object run() { return null; }
}
