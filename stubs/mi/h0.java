// Stand-in (plain declaration) for a renamed kotlinx-serialization internal (obfuscated name)
package mi;

import kotlinx.serialization.descriptors.SerialDescriptor;

public class h0<T extends Enum<T>> {
    public T[] a;
    public SerialDescriptor b;
}
