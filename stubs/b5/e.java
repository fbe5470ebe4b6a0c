// Stand-in (plain declaration) for a renamed Material Components internal (obfuscated name)
package b5;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.core.view.WindowInsetsCompat;

public class e extends FrameLayout {
    public WindowInsetsCompat F;
    public e(Context context) { super(context); }
}
