/*
 * Lets one object stand in for many callback interfaces, so a caller can register it wherever any
 * of them is wanted. The constructor stores a target and a kind. Each callback method either
 * ignores kind and casts target to a single type, or switches on kind to pick the target type and
 * the call. Kind numbers form one space shared by all methods, so a kind chosen for one method
 * falls to the default branch of every other switch. For example, kind 13 routes a() to j3_2.h()
 * but routes a(boolean) to e3_2.
 */
package app.dispatch;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.os.CancellationSignal;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.SpecialEffectsController;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.work.impl.WorkDatabase;

import app.vpn.ui.MainViewModel;
import app.vpn.ui.home.HomeFragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.my.target.InstreamResearch;
import com.my.target.a1_2;
import com.my.target.a3_2;
import com.my.target.a5_2;
import com.my.target.b1_2;
import com.my.target.bc;
import com.my.target.c8_2;
import com.my.target.common.MyTargetActivity;
import com.my.target.d8_2;
import com.my.target.d9_2;
import com.my.target.dc;
import com.my.target.e3_2;
import com.my.target.f1_2;
import com.my.target.f5_2;
import com.my.target.g5_2;
import com.my.target.gc;
import com.my.target.j0_2;
import com.my.target.j3_2;
import com.my.target.l1_2;
import com.my.target.m8_2;
import com.my.target.q6_2;
import com.my.target.q8_2;
import com.my.target.ra_2;
import com.my.target.s3_2;
import com.my.target.s6_2;
import com.my.target.t_2;
import com.my.target.u3_2;
import com.my.target.u7_2;
import com.my.target.ua_2;
import com.my.target.x0_2;
import com.my.target.y5_2;
import com.my.target.y8_2;
import kotlin.jvm.functions.Function2;

/** Shared callback object; {@code kind} selects which target call a callback forwards to. */
public final class CallbackRouter implements s3_2.b_2, a3_2.b_2, f1_2.a_2, a1_2.a_2,
        dc.a_2, l1_2, m8_2, gc.d, f5_2.b_2, com.my.target.d.a_2, j0_2.e.a_2, q8_2.a_2,
        com.my.target.l.b_2, s6_2.b_2.a_2,
        com.my.target.x_2.a_2, x0_2.a_2,
        CallbackToFutureAdapter.Resolver,
        FragmentResultListener,
        CancellationSignal.OnCancelListener,
        x5.o_2,
        SupportSQLiteOpenHelper.Factory,
        OnCompleteListener,
        com.applovin.impl.sdk.c.b_2 {

    /**
     * Fixed at construction; callback methods that have only one target type never read it.
     */
    public final int kind;
    public final Object target;

    /**
     * Target comes first, then kind, the reverse of the field order.
     */
    public CallbackRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a() {
        // Kinds 3, 8, 10, 12, 13, 16 and 17 each pick a target type; any other kind, including 0,
        // casts target to y8_2.
        switch (kind) {
            case 3: ((b1_2) target).a(); break;
            case 8: ((MyTargetActivity) target).finish(); break;
            case 10: ((f5_2) target).a(); break;
            case 12: ((j0_2) target).g(); break;
            case 13: ((j3_2) target).h(); break;
            case 16: s6_2.g((s6_2) target); break;
            case 17: ((u7_2) target).b(); break;
            default: y8_2.a((y8_2) target); break;
        }
    }

    @Override
    public void b() {
        // Only kind 2 reaches a5_2; every other kind treats target as q6_2.e.
        switch (kind) {
            case 2: ((a5_2) target).g(); break;
            default: ((q6_2.e) target).e(); break;
        }
    }

    @Override
    public void a(Context context) {
        ((g5_2) target).a(context);
    }

    @Override
    public void a(View view, int position) {
        ((d9_2) target).a(view, position);
    }

    @Override
    public void a(t_2 ad, com.my.target.m listener) {
        // The ad argument is narrowed to the subtype each target expects: u3_2 for kind 0 and ua_2
        // otherwise. The ad's runtime type must match, or the cast fails.
        switch (kind) {
            case 0: ((InstreamResearch) target).a((u3_2) ad, listener); break;
            default: ((ra_2) target).a((ua_2) ad, listener); break;
        }
    }

    /**
     * Receives an untyped value and narrows it to y5_2 before forwarding it to c8_2.
     */
    @Override
    public void a(Object object) {
        ((c8_2) target).a((y5_2) object);
    }

    @Override
    public void a(com.applovin.impl.sdk.c.a_2 event) {
        com.applovin.impl.sdk.d.b((com.applovin.impl.sdk.d) target, event);
    }

    @Override
    public void a(boolean param) {
        // Passes the flag on unchanged; kinds 1, 4 and 6 choose the receiver, and other kinds use
        // e3_2.
        switch (kind) {
            case 1: ((a3_2) target).a(param); break;
            case 4: ((bc) target).a(param); break;
            case 6: ((d8_2) target).a(param); break;
            default: ((e3_2) target).a(param); break;
        }
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Returns whatever the chosen static helper returns, which the future adapter keeps as a
        // debug tag. Kinds 19 and 20 choose the camera helpers, and others choose the audio
        // source.
        switch (kind) {
            case 19: return CameraRepository.b((CameraRepository) target, completer);
            case 20: return LiveDataObservable.a((LiveDataObservable) target, completer);
            default: return AudioSource.a((AudioSource) target, completer);
        }
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration config) {
        return ((WorkDatabase.Companion) null).a((Context) target, config);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onComplete(Task task) {
        // Kind 27 delivers the finished task to the view model; any other kind sends it to the
        // home screen's review handler.
        switch (kind) {
            case 27: MainViewModel.handleRemoteConfigResult((MainViewModel) target, task); break;
            default: HomeFragment.onReviewFlowComplete((HomeFragment) target, task); break;
        }
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        ((Function2) target).invoke(requestKey, result);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Returns the navigation helper's answer, which is true only when the item led to
        // navigation to a destination.
        return NavigationUI.onNavDestinationSelected(item, (NavController) target);
    }
}
