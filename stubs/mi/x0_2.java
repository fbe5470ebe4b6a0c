// Stand-in (plain declaration) for a renamed kotlinx-serialization internal (obfuscated name)
package mi;

import kotlinx.serialization.descriptors.SerialDescriptor;

public class x0_2 {
    public int c(String name) { return 0; }
    public SerialDescriptor d(int index) { return null; }
    public void i(int index) {}
    public void g(int index) {}
}
