/*
 * One class serves many callback roles. kind, fixed at construction, picks the branch in each
 * method that switches on it, and target holds the object that branch casts and delegates to, so
 * the two must match. Some methods, such as c, e, buildComponent, g, onSuccess and
 * onConfigurationChanged, ignore kind. b registers a kind-19 instance whose c feeds an emitter.
 * The kind-25 branch of then reads its controller through an l7.k, the same type g builds for each
 * uncaught exception.
 */
package libraryversion;

import a8.d0;

import app.dispatch.MultiComparator;

import android.content.res.Configuration;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.core.util.ObjectsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import ads.p_2;

import b9.r_2;
import b9.s_2;
import b9.t_2;

import com.facebook.ads.AdView;
import com.facebook.ads.internal.api.AdViewParentApi;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.appbar.AppBarLayout;

import d8.h;

import dagger.internal.DoubleCheck;

import e9.f0;

import f8.l;

import fg.e;

import i8.v_2;

import j6.x_2;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeoutException;

import javax.inject.Provider;

import kg.i;

import l7.m;
import l7.u_2;

import lg.g0_2;
import lg.k;

import zf.g;
import zf.j_2;

/**
 * Shared callback implementation; {@link #kind} selects the behaviour of each method.
 */
public final class MultiDispatcher implements h, OnApplyWindowInsetsListener, AdViewParentApi, g, a7.b_2, g5.b_2, eg.c, zf.c, u_2, SuccessContinuation, j_2 {
    public static volatile MultiDispatcher instance;
    public final int kind;
    /**
     * Object that every method casts to the type its branch expects; a mismatch with kind throws
     * ClassCastException.
     */
    public Object target;

    public MultiDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Leaves target null; the caller must set it before any delegating method runs, as b does.
     */
    public MultiDispatcher(int i) {
        this.kind = i;
    }

    /**
     * Kind 0 with an empty HashSet, the shape LibraryVersionList casts and locks on.
     */
    public MultiDispatcher() {
        this.kind = 0;
        this.target = new HashSet();
    }

    /**
     * Kind 25 pairs with the branch in then that reads the callable's f field.
     */
    public MultiDispatcher(l7.k callable, String str) {
        this.kind = 25;
        this.target = callable;
    }

    @Override
    public void a(bg.b_2 disposable) {
        // Kind 23 hands the disposable to the e in the p_2 target's c_3 field; every other kind
        // passes it, with the k target, to fg.b_2.d.
        switch (this.kind) {
            case 23:
                ((e) ((p_2) this.target).c_3).b(disposable);
                return;
            default:
                fg.b_2.d((k) this.target, disposable);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 22:
                List list = (List) obj;
                // Sorts the caller's list in place and returns that same list object.
                Collections.sort(list, (MultiComparator) this.target);
                return list;
            default:
                // Wraps the single argument in a one-element array for the function in the
                // target's c, and passes its result with a null-value message to gg.c.a before
                // returning it.
                Object apply = ((g0_2) this.target).c.apply(new Object[]{obj});
                gg.c.a(apply, "The zipper returned a null value");
                return apply;
        }
    }

    @Override
    public void b(i emitter) {
        f0.a("Subscribing to analytics events.");
        e9.b_2 owner = (e9.b_2) this.target;
        a7.d connector = owner.a;
        // The kind-19 wrapper is registered under "fiam" so that its c method forwards event
        // strings to the emitter; the registration result is kept in owner.c.
        MultiDispatcher multiDispatcher = new MultiDispatcher(19);
        multiDispatcher.target = emitter;
        owner.c = connector.f("fiam", multiDispatcher);
    }

    @Override
    public void c(int code, Bundle bundle) {
        // Only code 2 is forwarded, as the bundle's "events" string; any other code is ignored.
        if (code == 2) {
            ((i) this.target).onNext(bundle.getString("events"));
        }
    }

    @Override
    public Object d(a8.k path, Object obj, Object obj2) {
        switch (this.kind) {
            case 3:
                // Passes the target's d(path) result and obj, cast to v_2, to obj2's a, and
                // returns that.
                return ((a8.b_2) obj2).a(((a8.k) this.target).d(path), (v_2) obj);
            case 4:
                a8.u_2 node = (a8.u_2) obj;
                a8.c0 owner = (a8.c0) this.target;
                d0 sink = owner.e;
                // An empty path, or a node whose f() is false, processes every entry from e();
                // otherwise only the entry from d() is handled.
                if (path.isEmpty() || !node.f()) {
                    Iterator it = node.e().iterator();
                    while (it.hasNext()) {
                        f8.k key = ((l) it.next()).a;
                        // Each key is mapped through a8.c0.g, recorded on the owner with h, and
                        // the mapped key goes to the sink.
                        f8.k mapped = a8.c0.g(key);
                        owner.h(key);
                        sink.a(mapped);
                    }
                } else {
                    f8.k key = node.d().a;
                    f8.k mapped = a8.c0.g(key);
                    owner.h(key);
                    sink.a(mapped);
                }
                return null;
            case 8:
                Boolean bool = (Boolean) obj;
                // False delegates to the h target with obj replaced by null; true returns obj2
                // unchanged.
                if (!bool.booleanValue()) {
                    return ((h) this.target).d(path, null, obj2);
                }
                return obj2;
            default:
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                    c8.h value = (c8.h) entry.getValue();
                    // Each entry whose d flag is false is re-sent to the target as a new c8.h with
                    // the same a, b, c and e_3 and d set to true; entries already true are
                    // skipped.
                    if (!value.d) {
                        ((c8.j_2) this.target).f(new c8.h(value.a, value.b, value.c, true, value.e_3));
                    }
                }
                return null;
        }
    }

    public e6.d e(e6.d drawable) {
        // Drawables already of type e6.l come back unchanged; others are wrapped with the negated
        // k() of the target, e.g. 4 becomes -4.
        if (drawable instanceof e6.l) {
            return drawable;
        }
        e6.i shapeDrawable = (e6.i) this.target;
        Paint paint = e6.i.G;

        float k = -shapeDrawable.k();

        return new e6.b_2(k, drawable);
    }

    public a9.b_2 buildComponent() {
        r_2 module = (r_2) this.target;
        // A null r_2 target throws IllegalStateException with r_2's canonical name followed by "
        // must be set".
        if (module != null) {
            a9.b_2 builder = new a9.b_2();
            // DoubleCheck caches a and b, so each creates its value once; g is a plain t_2 and is
            // not cached.
            builder.a = DoubleCheck.provider(new s_2(module));
            builder.b = DoubleCheck.provider(new b9.u_2(module));
            builder.g = new t_2(module);
            Provider first = (Provider) builder.a;
            Provider second = (Provider) builder.b;
            Object obj = builder.g;

            // c, d, e and f each read a, b and g, so those three must be assigned first.
            builder.c = DoubleCheck.provider(new z8.g(first, second, (t_2) obj));
            first = (Provider) builder.a;
            second = (Provider) builder.b;
            obj = builder.g;

            builder.d = DoubleCheck.provider(new z8.i(first, second, (t_2) obj));
            first = (Provider) builder.a;
            second = (Provider) builder.b;
            obj = builder.g;

            builder.e = DoubleCheck.provider(new z8.b_2(first, second, (t_2) obj));
            first = (Provider) builder.a;
            second = (Provider) builder.b;
            obj = builder.g;

            builder.f = DoubleCheck.provider(new z8.e(first, second, (t_2) obj));
            return builder;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(r_2.class.getCanonicalName());
        stringBuilder.append(" must be set");
        throw new IllegalStateException(stringBuilder.toString());
    }

    public void g(t7.g provider, Thread thread, Throwable th) {
        m controller = (m) this.target;
        // Holding the controller lock for the whole handling makes concurrent uncaught exceptions
        // run one after another.
        synchronized (controller) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Handling uncaught exception \"");
            stringBuilder.append(th);
            stringBuilder.append("\" from thread ");
            stringBuilder.append(thread.getName());
            i7.g.b.b(stringBuilder.toString(), null);
            long currentTimeMillis = System.currentTimeMillis();
            m7.b_2 worker = controller.e.a;
            l7.k callable = new l7.k(controller, currentTimeMillis, th, thread, provider);
            Task task;
            // Under worker.c, the crash callable is chained after the task in worker.d on executor
            // worker.b and becomes the new tail, so it runs after earlier queued work.
            synchronized (worker.c) {
                task = worker.d;
                x_2 continuation = new x_2(callable, 3);
                task = task.continueWithTask(worker.b, continuation);
                worker.d = task;
            }
            try {
                // A TimeoutException is logged as a settings timeout, and any other exception is
                // logged with its cause; neither is rethrown.
                l7.f0.a(task);
            } catch (TimeoutException timeout) {
                i7.g.b.c("Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                i7.g.b.c("Error handling uncaught exception", e);
            }
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        WindowInsetsCompat insets;
        switch (this.kind) {
            case 6:
                AppBarLayout appBarLayout = (AppBarLayout) this.target;
                if (appBarLayout.getFitsSystemWindows()) {
                    insets = windowInsetsCompat;
                } else {
                    insets = null;
                }
                // Material 1.4.0 keeps these insets in private AppBarLayout members, so they are not stored here.
                // Returned unconsumed here, whereas the default branch consumes the system window
                // insets.
                return windowInsetsCompat;
            default:
                b5.e layout = (b5.e) this.target;
                // Insets are kept only when the layout fits system windows, else null; layout.F is
                // updated and a layout requested only when that value changes, compared
                // null-safely.
                if (layout.getFitsSystemWindows()) {
                    insets = windowInsetsCompat;
                } else {
                    insets = null;
                }
                if (!ObjectsCompat.equals(layout.F, insets)) {
                    layout.F = insets;
                    layout.requestLayout();
                }
                return windowInsetsCompat.consumeSystemWindowInsets();
        }
    }

    @Override
    public void onComplete() {
        switch (this.kind) {
            // Kind 23 forwards to the zf.c in the p_2 target's d_3 field; every other kind
            // forwards to the k target's b. onError routes the same way.
            case 23:
                ((zf.c) ((p_2) this.target).d_3).onComplete();
                return;
            default:
                ((k) this.target).b.onComplete();
                return;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        AdView.access$001((AdView) this.target, configuration);
    }

    @Override
    public void onError(Throwable th) {
        switch (this.kind) {
            case 23:
                ((zf.c) ((p_2) this.target).d_3).onError(th);
                return;
            default:
                ((k) this.target).b.onError(th);
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        ((k) this.target).b.onSuccess(obj);
    }

    @Override
    public Task then(Object obj) {
        switch (this.kind) {
            case 25:
                t7.d settings = (t7.d) obj;
                m crashController = ((l7.k) this.target).f;
                // Null settings log a warning and return a task already completed with null;
                // otherwise the task completes only once both the m.a and m.f tasks have
                // completed.
                if (settings == null) {
                    i7.g.b.f("Received null app settings, cannot send reports at crash time.", null);
                    return Tasks.forResult(null);
                }
                return Tasks.whenAll(m.a(crashController), crashController.m.f(crashController.e.a, null));
            default:
                settings = (t7.d) obj;
                a7.e owner = (a7.e) this.target;
                // Null settings are logged and return a completed null task. Otherwise both steps
                // start, q gets trySetResult(null), and a completed task returns at once without
                // waiting for them, unlike kind 25.
                if (settings == null) {
                    i7.g.b.f("Received null app settings at app startup. Cannot send cached reports", null);
                    return Tasks.forResult(null);
                }
                m startupController = (m) owner.d_3;
                m.a(startupController);
                startupController.m.f(startupController.e.a, null);
                startupController.q.trySetResult(null);
                return Tasks.forResult(null);
        }
    }
}
