/*
 * Adapts two callback interfaces to calls that need extra captured state. onSuccess receives an
 * AppSetIdInfo and passes it, with index, extra and tag, to one of two owners chosen by kind.
 * invoke ignores kind and hands its result to yy.g. Both paths share the five fields but cast them
 * to different types, so each instance fits one path.
 */
package app.dispatch;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.my.target.v8_2;
import com.my.tracker.obfuscated.p1_2;
import com.yandex.mobile.ads.impl.dd_2;
import com.yandex.mobile.ads.impl.ji1;
import com.yandex.mobile.ads.impl.xr0;
import com.yandex.mobile.ads.impl.yy;

/**
 * Forwards an app set id result, or a Yandex callback value, together with the
 * captured state to its owner.
 */
public final class ResultForwarder implements OnSuccessListener, xr0.a_2 {

    public final int kind;
    public final Object owner;
    public final int index;
    public final Object extra;
    public final Object tag;

    public ResultForwarder(Object owner, Object extra, int index, Object tag, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
        this.extra = extra;
        this.tag = tag;
    }

    @Override
    public void onSuccess(Object result) {
        // Kind 0 goes to b0_2.a. Every other value takes the default branch.
        switch (kind) {
            case 0: {
                // The tag field must hold a String.
                ((com.my.target.b0_2) owner).a(index, (v8_2) extra, (String) tag, (AppSetIdInfo) result);
                return;
            }
            default: {
                com.my.tracker.obfuscated.h.a((com.my.tracker.obfuscated.h) owner, index, (p1_2) extra, (String) tag, (AppSetIdInfo) result);
                return;
            }
        }
    }

    @Override
    public void invoke(Object result) {
        // On this path owner is cast to dd_2.a_2 and both extra and tag to ji1.c, whatever kind
        // holds.
        yy.g((dd_2.a_2) owner, index, (ji1.c) extra, (ji1.c) tag, (dd_2) result);
    }
}
