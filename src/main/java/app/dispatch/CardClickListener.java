package app.dispatch;

import android.view.View;

import com.my.target.d8_2;

/**
 * {@link View.OnClickListener} that forwards the captured {@link d8_2} and the clicked
 * view to one of its two static click handlers, chosen by {@code mode}.
 */
public final class CardClickListener implements View.OnClickListener {

    public final d8_2 owner;
    public final int mode;

    public CardClickListener(d8_2 owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
      switch(mode) {
        // mode 0 calls d8_2.a. Every other value calls d8_2.b. Both receive owner and the view.
        case 0: d8_2.a(this.owner, view); return;
        default: d8_2.b(this.owner, view); return;
      }
    }
}
