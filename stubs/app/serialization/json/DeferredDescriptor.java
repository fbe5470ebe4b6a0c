// Stand-in (plain declaration) for a renamed kotlinx-serialization internal (obfuscated name)
package app.serialization.json;

public class DeferredDescriptor {
    public DeferredDescriptor(Object provider) {}
}
