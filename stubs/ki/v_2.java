// Stand-in (plain declaration) for a renamed kotlinx-serialization internal (obfuscated name)
package ki;

import kotlinx.serialization.descriptors.SerialKind;

public class v_2 {
    public static final SerialKind a = null;
}
