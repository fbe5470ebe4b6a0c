package app.dispatch;

import android.view.View;

import com.my.target.d9_2;

/**
 * {@link View.OnClickListener} that forwards the clicked view to one of the three
 * handlers of {@link d9_2}, chosen by {@code mode}.
 */
public final class ButtonClickListener implements View.OnClickListener {

    public final d9_2 owner;
    public final int mode;

    public ButtonClickListener(d9_2 owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
      // The mapping is not alphabetical: 0 calls b and 1 calls c. Every other value calls a.
      switch (mode) {
        case 0: owner.b(v); return;
        case 1: owner.c(v); return;
        default: owner.a(v); return;
      }
    }
}
