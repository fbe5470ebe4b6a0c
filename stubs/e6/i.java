// Stand-in (plain declaration) for a renamed Material Components internal (obfuscated name)
package e6;

import android.graphics.Paint;

public class i {
    public static Paint G;
    public float k() { return 0; }
}
