package app.dispatch;

import android.view.View;

import com.my.target.c1_2;

/**
 * {@link View.OnClickListener} that forwards the clicked view to one of the two
 * handlers of {@link c1_2}, chosen by {@code mode}.
 */
public final class ControlClickListener implements View.OnClickListener {

    public final c1_2 owner;
    public final int mode;

    public ControlClickListener(c1_2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
      // mode 0 calls owner.a. Every other value calls owner.b.
      switch(mode) {
        case 0: owner.a(v); return;
        default: owner.b(v); return;
      }
    }
}
