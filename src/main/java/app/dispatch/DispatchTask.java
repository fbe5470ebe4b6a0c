/*
 * Packs a call and up to three of its arguments into a Runnable so the call can run later, on
 * whichever thread or executor takes it. Each constructor sets mode and fills first, second and
 * third once. run then casts those fields to the types that mode expects and calls one target,
 * either as receiver plus arguments of an instance method or as all the arguments of a static
 * helper. The overloaded constructors differ only in how their parameters map onto the fields, so
 * mode and argument order have to be chosen together.
 */
package app.dispatch;

import android.content.Context;

import androidx.browser.customtabs.CustomTabsSession;
import androidx.camera.core.ImageProcessor;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.InternalImageProcessor;
import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.BufferedAudioStream;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.room.QueryInterceptorDatabase;
import androidx.work.WorkerParameters;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkLauncherImpl;
import androidx.work.impl.WorkerWrapper;

import com.applovin.impl.b1_2;
import com.applovin.impl.b8_2;
import com.applovin.impl.g5_2;
import com.applovin.impl.j4_2;
import com.applovin.impl.l2_2;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.t4_2;
import com.applovin.impl.u4_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinPostbackListener;
import com.my.target.bb_2;
import com.my.target.common.MyTargetConfig;
import com.my.target.d3;
import com.my.target.h0;
import com.my.target.h6_2;
import com.my.target.i8_2;
import com.my.target.j7_2;
import com.my.target.lb;
import com.my.target.m3_2;
import com.my.target.nativeads.banners.NativeBanner;
import com.my.target.nativeads.banners.NativePromoBanner;
import com.my.target.s7_2;
import com.my.target.t_2;
import com.my.target.z1_2;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * {@link Runnable} that calls one of many targets with up to three captured values,
 * chosen by {@code mode}.
 */
public final class DispatchTask implements Runnable {

    /**
     * mode fixes the runtime types that run casts first, second and third to. A mismatch is not
     * caught at construction. It throws ClassCastException when run.
     */
    public final int mode;
    /**
     * Receiver for the instance-call modes, or the leading argument of the static helpers; in
     * modes 3 and 4 it holds the banner, which j7_2.a takes second.
     */
    public final Object first;
    /**
     * Middle value of the call; in modes 3 and 4 it is the text that j7_2.a takes first.
     */
    public final Object second;
    /**
     * Holds a Context, Runnable, Executor, Map.Entry, Object[], List and others, depending on
     * mode.
     */
    public final Object third;

    /**
     * Always sets mode 7 and stores the context in third and promoStyle in second, because run
     * calls lb.a with the context before promoStyle.
     */
    public DispatchTask(lb owner, Context context, h0 promoStyle) {
        this.mode = 7;
        this.first = owner;
        this.third = context;
        this.second = promoStyle;
    }

    /**
     * General form: values land in first, second and third exactly as given, and mode must name
     * the branch whose casts fit them.
     */
    public DispatchTask(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The banner is stored as first and the text as second, against the parameter order, so that
     * run can call j7_2.a(text, banner, context). Mode 4 casts first to NativePromoBanner, so with
     * that mode the banner passed here must be of that type.
     */
    public DispatchTask(String text, NativeBanner banner, Context context, int mode) {
        this.mode = mode;
        this.second = text;
        this.first = banner;
        this.third = context;
    }

    @Override
    public void run() {
        // The case labels are not in numeric order (13 comes before 11), but only the values
        // matter. Any mode not listed, negatives or values above 28, runs the default branch.
        switch (mode) {
            case 0: ((bb_2) first).a((String) second, (Context) third); break;
            case 1: ((d3) first).c((h6_2) second, (Context) third); break;
            case 2: ((i8_2) first).a((s7_2) second, (Context) third); break;

            // Modes 3 and 4 call the same static name; only the cast on first decides which
            // overload is chosen.
            case 3: j7_2.a((String) second, (NativeBanner) first, (Context) third); break;
            case 4: j7_2.a((String) second, (NativePromoBanner) first, (Context) third); break;

            // Of cases 0 to 9, case 5 is the only one whose third value is com.my.target.m rather
            // than a Context.
            case 5: ((com.my.target.l) first).a((t_2) second, (com.my.target.m) third); break;
            case 6: ((com.my.target.l) first).b((h6_2) second, (Context) third); break;
            // The stored order is reversed here: third, the Context, goes first and second
            // follows.
            case 7: ((lb) first).a((Context) third, (h0) second); break;
            case 8: m3_2.c((m3_2) first, (h6_2) second, (Context) third); break;
            case 9: ((z1_2) first).c((MyTargetConfig) second, (Context) third); break;

            // Modes 10 and 13 have the same shape, a processor followed by two Runnables, but call
            // different classes, so swapping their modes changes which processor runs.
            case 10: DefaultSurfaceProcessor.m((DefaultSurfaceProcessor) first, (Runnable) second, (Runnable) third); break;
            case 13: DualSurfaceProcessor.a((DualSurfaceProcessor) first, (Runnable) second, (Runnable) third); break;
            case 11: InternalImageProcessor.b((InternalImageProcessor) first, (ImageProcessor.Request) second, (CallbackToFutureAdapter.Completer) third); break;
            case 12: SurfaceProcessorNode.a((SurfaceProcessorNode) first, (SurfaceEdge) second, (Map.Entry) third); break;

            // Case 14 takes the Executor as second, while case 15 takes it as third. Keep the
            // order per case.
            case 14: AudioSource.b((AudioSource) first, (Executor) second, (AudioSource.AudioSourceCallback) third); break;
            case 15: BufferedAudioStream.e((BufferedAudioStream) first, (AudioStream.AudioStreamCallback) second, (Executor) third); break;

            // Modes 16 and 17 differ in the shape of third: an Object[] for helper j and a List
            // for helper g, each with the String in second.
            case 16: QueryInterceptorDatabase.j((QueryInterceptorDatabase) first, (String) second, (Object[]) third); break;
            case 17: QueryInterceptorDatabase.g((QueryInterceptorDatabase) first, (String) second, (List) third); break;

            // second must be a u6.q_2 and third the WorkerWrapper, in that order.
            case 18: Processor.c((Processor) first, (u6.q_2) second, (WorkerWrapper) third); break;
            case 19: WorkLauncherImpl.a((WorkLauncherImpl) first, (StartStopToken) second, (WorkerParameters.RuntimeExtras) third); break;

            case 20: com.applovin.impl.adview.a_2.m((com.applovin.impl.adview.a_2) first, (String) second, (String) third); break;
            case 21: b1_2.a((b1_2) first, (com.applovin.impl.sdk.ad.b_2) second, (CustomTabsSession) third); break;
            case 22: b1_2.b((b1_2) first, (List) second, (CustomTabsSession) third); break;
            case 23: b8_2.e((b8_2) first, (com.applovin.impl.sdk.network.e) second, (AppLovinPostbackListener) third); break;
            case 24: g5_2.e((g5_2) first, (u4_2) second, (t4_2.a_2) third); break;
            case 25: j4_2.d((j4_2) first, (Executor) second, (j4_2.b_2) third); break;
            // Of modes 20 to 28 and the default, only this one casts first to something other than
            // the class whose static method it calls: first is the listener and third the ad.
            case 26: l2_2.B((MaxAdReviewListener) first, (String) second, (MaxAd) third); break;

            case 27: MaxAdViewImpl.b((MaxAdViewImpl) first, (com.applovin.impl.mediation.ads.a_2.a_3) second,
                    (com.applovin.impl.mediation.d.b_2) third); break;

            case 28: MaxFullscreenAdImpl.b_2.a((MaxFullscreenAdImpl.b_2) first, (String) second, (MaxError) third); break;
            // Because the default takes every unlisted mode, a mistyped mode is not skipped. It
            // runs this postback call with whatever the fields hold.
            default: com.applovin.impl.sdk.network.b_2.e((com.applovin.impl.sdk.network.b_2) first,
                    (com.applovin.impl.sdk.network.d) second, (AppLovinPostbackListener) third); break;
        }
    }
}
