package app.dispatch;

import android.view.View;

import com.my.target.l4_2;
import com.my.target.w4_2;

/**
 * {@link View.OnClickListener} that forwards the click and the captured {@link l4_2}
 * to one of the two handlers of {@link w4_2}, chosen by {@code mode}.
 */
public final class ClickForwarder implements View.OnClickListener {

    /**
     * mode 0 calls listener.a. Every other value calls listener.b.
     */
    public final int mode;
    public final w4_2 listener;
    public final l4_2 ad;

    public ClickForwarder(w4_2 listener, l4_2 ad, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                listener.a(ad, view);
                return;
            default:
                listener.b(ad, view);
                return;
        }
    }
}
