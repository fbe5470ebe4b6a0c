// Stand-in (plain declaration) for a renamed kotlinx-serialization internal (obfuscated name)
package descriptors;

public class DescriptorBuilder {
    public void element(String name, Object descriptor) {}
}
