// Stand-in for Material's ScrimInsetsFrameLayout (renamed)
package widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import androidx.core.view.WindowInsetsCompat;

public class InsetsFrameLayout extends FrameLayout {

    public Rect insets;

    public Drawable insetForeground;

    /**
     * Sets no insets listener or scrim, unlike ScrimInsetsFrameLayout.
     */
    public InsetsFrameLayout(Context context) {
        super(context);
    }

    public void onInsetsChanged(WindowInsetsCompat insets) {
    }
}
