// Stand-in (plain declaration) for a renamed kotlinx-serialization internal (obfuscated name)
package mi;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class g0_2 extends PluginGeneratedSerialDescriptor {
    public g0_2(String serialName, int elementsCount) { super(serialName, null, elementsCount); }
    public void j(String name, boolean isOptional) { addElement(name, isOptional); }
}
