// Stand-in (plain declaration) for a renamed Firebase analytics-connector internal (obfuscated name)
package a7;

import android.os.Bundle;

public interface b_2 {
    void c(int code, Bundle bundle);
}
