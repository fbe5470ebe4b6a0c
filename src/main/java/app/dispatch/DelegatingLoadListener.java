package app.dispatch;

import com.my.target.c3;
import com.my.target.h3_2;
import com.my.target.l3_2;
import com.my.target.p3_2;
import com.my.target.t_2;
import com.my.target.v5;
import com.my.target.w3_2;

/**
 * Listener that passes the captured config and scale, together with the received
 * section and meta, to its owner; {@code mode} selects the owner type.
 */
public final class DelegatingLoadListener implements com.my.target.l.b_2 {

    public final Object owner;
    public final t_2 config;
    public final float scale;
    /**
     * mode picks the owner, config and section types. scale passes through unchanged.
     */
    public final int mode;

    public DelegatingLoadListener(Object owner, t_2 config, float scale, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.config = config;
        this.scale = scale;
    }

    @Override
    public void a(t_2 section, com.my.target.m meta) {
      // Mode 0 needs c3, w3_2 and h3_2. Any other mode needs l3_2, v5 and p3_2, or a
      // ClassCastException follows.
      switch(mode) {
        case 0: ((c3) owner).a((w3_2) config, scale, (h3_2) section, meta); return;
        default: ((l3_2) owner).a((v5) config, scale, (p3_2) section, meta); return;
      }
    }
}
