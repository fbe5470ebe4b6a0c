/*
 * Defers a call that needs a Context: the constructor stores the context and a mode, and run later
 * passes that context to one static entry point picked by the mode.
 */
package app.dispatch;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import com.inmobi.media.De;
import com.inmobi.media.Ya;
import com.my.target.ba_2;
import com.my.target.common.MyTargetManager;
import com.my.tracker.obfuscated.b1_2;

/**
 * {@link Runnable} that passes the captured {@link Context} to one of several
 * static entry points, chosen by {@code mode}.
 */
public final class DeferredInitTask implements Runnable {

    public final Context context;
    public final int mode;

    public DeferredInitTask(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public void run() {
      // Modes 0 to 6 each name a branch. Any other value, negatives included, falls to the default
      // and calls Ya.a.
      switch (mode) {
        case 0: ba_2.a(context); break;
        case 1: ProfileInstaller.writeProfile(context); break;
        case 2: ProfileInstaller.writeProfile(context); break;
        case 3: MyTargetManager.a(context); break;
        case 4: b1_2.e(context); break;
        case 5: De.b(context); break;
        case 6: De.d(context); break;
        default: Ya.a(context); break;
      }
    }
}
