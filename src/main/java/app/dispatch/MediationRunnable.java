/*
 * Captures every argument of a deferred ad call in fields so the call can run later through run.
 * The mode chosen at construction decides which call run makes and how each untyped field is cast.
 * Mode 0 calls a my.target loader, mode 1 calls MediationServiceImpl.g, and any other mode calls
 * MediationServiceImpl.h.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.u2;
import com.applovin.impl.w2_2;
import com.my.target.h6_2;
import com.my.target.v_2;

import java.util.Map;

/** Runs one of several deferred ad calls; {@code mode} selects which. */
public final class MediationRunnable implements Runnable {
    public final int mode;
    public final Object service;
    public final Object spec;
    public final Object placement;
    public final Object parameters;
    public final Object callback;
    /**
     * Typed as Context. Mode 1 and the default branch cast it to Activity, while mode 0 passes it
     * on as a plain Context.
     */
    public final Context activity;
    public final Object listener;

    /**
     * Always builds a mode 1 runnable with fully typed arguments.
     */
    public MediationRunnable(MediationServiceImpl service, com.applovin.impl.mediation.g spec,
            String placement, MaxAdapterParametersImpl parameters, u2 callback,
            Activity activity, com.applovin.impl.mediation.ads.a_2.a_3 listener) {
        this.mode = 1;
        this.service = service;
        this.spec = spec;
        this.placement = placement;
        this.parameters = parameters;
        this.callback = callback;
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Placement comes before spec here but after it in the typed constructor. The casts in run
     * expect each field to hold the type its mode needs.
     */
    public MediationRunnable(Object service, Object placement, Object spec, Object parameters,
            Object callback, Context host, Object listener, int mode) {
        this.mode = mode;
        this.service = service;
        this.placement = placement;
        this.spec = spec;
        this.parameters = parameters;
        this.callback = callback;
        this.activity = host;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ((v_2.a_2) service).b((String) placement, (com.my.target.j_2) spec,
                        (Map) parameters, (h6_2) callback, activity, (v_2.b_2) listener);
                break;
            case 1:
                MediationServiceImpl.g((MediationServiceImpl) service,
                        (com.applovin.impl.mediation.g) spec, (String) placement,
                        (MaxAdapterParametersImpl) parameters, (u2) callback,
                        (Activity) activity, (com.applovin.impl.mediation.ads.a_2.a_3) listener);
                break;
            default:
                // In this branch the fields carry other roles: placement holds a w2_2, parameters
                // a ViewGroup and callback a Lifecycle.
                MediationServiceImpl.h((MediationServiceImpl) service, (w2_2) placement,
                        (com.applovin.impl.mediation.g) spec, (ViewGroup) parameters,
                        (Lifecycle) callback, (Activity) activity,
                        (com.applovin.impl.mediation.ads.a_2.a_3) listener);
                break;
        }
    }
}
