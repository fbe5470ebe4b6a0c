package app.dispatch;

import android.content.Context;

import com.my.target.bb_2;
import com.my.target.h0;

import java.util.List;
import java.util.Map;

/**
 * {@link Runnable} that passes the captured list, map, target, number and context
 * to {@link bb_2}; {@code mode} selects the type of the target.
 */
public final class ContinuationTask implements Runnable {

    public final bb_2 owner;
    public final List list;
    public final Map map;
    public final Object t;
    public final int childNumber;
    public final Context context;
    /**
     * mode only changes the type t is cast to. Everything else goes to owner.a unchanged.
     */
    public final int mode;

    public ContinuationTask(bb_2 owner, List list, Map map, Object t, int childNumber, Context context, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.list = list;
        this.map = map;
        this.t = t;
        this.childNumber = childNumber;
        this.context = context;
    }

    @Override
    public void run() {
      switch(mode) {
        case 0: {
            // The static type h0 chooses which owner.a overload runs.
            owner.a(list, map, (h0) t, childNumber, context);
            return;
        }
        default: {
            // Any mode other than 0 casts t to com.my.target.o_2 and uses the other overload.
            owner.a(list, map, (com.my.target.o_2) t, childNumber, context);
            return;
        }
      }
    }
}
