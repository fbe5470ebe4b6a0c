/*
 * Defers one fixed call into camera, WorkManager or third-party SDK code behind a single Runnable.
 * A constructor stores up to four values in the target, argument, extra and context fields, along
 * with an integer kind. Later, run() casts those fields back to the types the chosen call expects
 * and passes them in that call's own parameter order. Nothing is checked at construction, so the
 * caller must put each value in the field its branch reads, with the type that branch casts to.
 * The fields never change, so every run() repeats the same call.
 */
package app.dispatch

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.ImageView
import androidx.camera.core.DynamicRange
import androidx.camera.core.ImageCapture
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.Configuration
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkGenerationalId
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.impl.b1_2
import com.applovin.impl.h2_2
import com.applovin.impl.l2_2
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.y1_2
import com.applovin.impl.z1_2
import com.applovin.sdk.AppLovinAd
import com.ironsource.adapters.mintegral.MintegralAdapter
import com.ironsource.mediationsdk.sdk.InterstitialSmashListener
import com.ironsource.mediationsdk.sdk.RewardedVideoSmashListener
import com.ironsource.rr
import com.ironsource.sr
import com.ironsource.yr
import com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler
import com.mbridge.msdk.out.BaseExtraInterfaceForHandler
import com.mbridge.msdk.out.MBBidRewardVideoHandler
import com.my.target.rb_2
import com.my.target.u5_2
import com.my.target.z2_2
import com.my.tracker.obfuscated.b3
import com.my.tracker.obfuscated.m0_2
import com.my.tracker.obfuscated.q2_2
import com.my.tracker.obfuscated.w0_2
import com.my.tracker.obfuscated.w1_2
import com.my.tracker.obfuscated.y2_2
import com.my.tracker.personalize.PersonalizeApiClient
import com.my.tracker.personalize.PersonalizeRequest
import com.my.tracker.personalize.PersonalizeResponse
import com.vungle.ads.internal.load.c.c
import com.yandex.div.core.images.DivImageDownloadCallback
import com.yandex.mobile.ads.impl.d20
import java.io.File
import java.util.ArrayList
import java.util.concurrent.Executor
import kotlin.jvm.internal.l0_2
import org.json.JSONObject
import sdkinit.InitCallback

// Shared deferred task; kind selects which captured call run() performs.
class TaskRunnable : Runnable {
    /**
     * All five fields are read-only and set once by a constructor. The constructor chosen decides
     * which field a value lands in, and run() reads each field back under a cast that depends on
     * kind.
     */
    val target: Any?
    val argument: Any?
    val extra: Any?
    val context: Any?
    val kind: Int

    /**
     * Takes the String as the fourth parameter and stores it in argument, while the third
     * parameter goes to context. The overloads are told apart only by parameter order and types,
     * so swapping two values of the same type silently changes which field each one reaches.
     */
    constructor(target: Any?, extra: Any?, context: Any?, argument: String?, kind: Int) {
        this.kind = kind
        this.target = target
        this.extra = extra
        this.context = context
        this.argument = argument
    }

    /**
     * Differs from the previous overload only in taking the String third and context fourth. The
     * fields receive the same roles either way.
     */
    constructor(target: Any?, extra: Any?, argument: String?, context: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.extra = extra
        this.argument = argument
        this.context = context
    }

    /**
     * Requires a Context first and stores it in context. Kinds 19 and 22 read context as a
     * Context.
     */
    constructor(context: Context?, target: Any?, argument: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.context = context
        this.target = target
        this.argument = argument
        this.extra = extra
    }

    /**
     * The most general overload, with every slot untyped, so values must still match the casts of
     * the kind passed.
     */
    constructor(target: Any?, argument: Any?, extra: Any?, context: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.argument = argument
        this.extra = extra
        this.context = context
    }

    /**
     * Accepts a KeyEvent.Callback for argument and a Context for context, and stores both
     * unchanged.
     */
    constructor(target: Any?, argument: KeyEvent.Callback?, context: Context?, extra: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.argument = argument
        this.context = context
        this.extra = extra
    }

    /**
     * Puts three Strings in argument, target and extra and the handler in context, which is the
     * layout kinds 15 and 17 read.
     */
    constructor(argument: String?, target: String?, extra: String?, context: BaseExtraInterfaceForHandler?, kind: Int) {
        this.kind = kind
        this.argument = argument
        this.target = target
        this.extra = extra
        this.context = context
    }

    /**
     * Fixes kind at 25 and keeps the parameter order of the call run() makes for it. With (ctx,
     * "id", j, cb), run() calls com.vungle.ads.internal.j_2.c(ctx, "id", j, cb).
     */
    constructor(context: Context?, argument: String?, target: com.vungle.ads.internal.j_2?, extra: InitCallback?) {
        this.kind = 25
        this.context = context
        this.argument = argument
        this.target = target
        this.extra = extra
    }

    /**
     * Every cast happens here rather than at construction. A value of the wrong type for its kind
     * therefore throws ClassCastException only when the task runs, on whichever thread executes
     * it. The nullable casts let null through to the callee.
     */
    override fun run() {
        // Kinds 0 to 28 each pick one call. Any other value, including negatives, falls to the
        // final branch, so kind 29 and kind -1 both run d20.f.
        when (kind) {
            0 -> rb_2.b(target as rb_2?, argument as String?, extra as u5_2.a_2?, context as Context?)
            // Unlike the other branches, target is cast to non-null z2_2, so a null target throws
            // here instead of reaching the callee.
            1 -> (target as z2_2).a(argument as String?, extra as u5_2.a_2?, context as Context?)
            2 -> ImageCapture.e(target as ImageCapture?, argument as ImageCapture.OutputFileOptions?, extra as Executor?, context as ImageCapture.OnImageSavedCallback?)
            3 -> DefaultSurfaceProcessor.d(target as DefaultSurfaceProcessor?, argument as DynamicRange?, extra as Map<*, *>?, context as CallbackToFutureAdapter.Completer<*>?)
            4 -> DualSurfaceProcessor.h(target as DualSurfaceProcessor?, argument as DynamicRange?, extra as Map<*, *>?, context as CallbackToFutureAdapter.Completer<*>?)
            5 -> Schedulers.b(target as List<*>?, argument as WorkGenerationalId?, extra as Configuration?, context as WorkDatabase?)
            6 -> b1_2.c(target as b1_2?, extra as com.applovin.impl.adview.a_2?, context as Activity?, argument as String?)
            7 -> com.applovin.impl.f.a(target as com.applovin.impl.f?, extra as com.applovin.impl.f.b_2?, argument as String?, context as String?)
            8 -> h2_2.c(target as h2_2?, context as Context?, extra as AppLovinFullscreenAdViewObserver?, argument as ViewGroup?)
            9 -> l2_2.r(target as AppLovinAdViewEventListener?, argument as AppLovinAd?, extra as AppLovinAdView?, context as AppLovinAdViewDisplayErrorCode?)
            10 -> MaxFullscreenAdImpl.j(target as MaxFullscreenAdImpl?, argument as Activity?, context as Context?, extra as com.applovin.impl.mediation.d.b_2?)
            11 -> MaxFullscreenAdImpl.c(target as MaxFullscreenAdImpl?, argument as String?, extra as String?, context as Activity?)
            12 -> com.applovin.impl.sdk.c.b(target as com.applovin.impl.sdk.c?, argument as File?, extra as com.applovin.impl.sdk.c.c_2?, context as com.applovin.impl.sdk.c.a_2?)
            13 -> ImageViewUtils.d(target as com.applovin.impl.sdk.j_2?, argument as String?, extra as ImageView?, context as Uri?)
            14 -> z1_2.a(target as z1_2?, argument as String?, extra as y1_2?, context as JSONObject?)
            15 -> MintegralAdapter.a(argument as String?, target as String?, extra as String?, context as MBBidRewardVideoHandler?)
            16 -> MintegralAdapter.d(target as MintegralAdapter?, extra as JSONObject?, argument as String?, context as RewardedVideoSmashListener?)
            17 -> MintegralAdapter.g(argument as String?, target as String?, extra as String?, context as MBBidNewInterstitialHandler?)
            18 -> MintegralAdapter.f(target as MintegralAdapter?, extra as JSONObject?, argument as String?, context as InterstitialSmashListener?)
            // Both context and extra are cast to Context, so the same context or two different
            // ones may be stored in those fields.
            19 -> yr.b(context as Context?, target as rr?, argument as sr?, extra as Context?)
            20 -> com.my.tracker.obfuscated.l2_2.a(target as com.my.tracker.obfuscated.l2_2?, argument as q2_2?, extra as Boolean?, context as b3?)
            21 -> m0_2.g(target as ArrayList<*>?, argument as String?, extra as m0_2.b_2?, context as Context?)
            22 -> w0_2.b(context as Context?, target as y2_2?, argument as com.my.tracker.obfuscated.e0_2?, extra as w1_2?)
            23 -> PersonalizeApiClient.a(target as PersonalizeApiClient?, extra as PersonalizeApiClient.OnCompleteListener?, context as PersonalizeRequest?, argument as String?)
            24 -> PersonalizeApiClient.c(target as PersonalizeApiClient?, argument as PersonalizeApiClient.OnCompleteListener?, extra as PersonalizeRequest?, context as PersonalizeResponse?)
            // Reads the fields in the same order the kind-25 constructor took them.
            25 -> com.vungle.ads.internal.j_2.c(context as Context?, argument as String?, target as com.vungle.ads.internal.j_2?, extra as InitCallback?)
            26 -> c.a(target as File?, argument as c?, extra as com.vungle.ads.internal.downloader.i?, context as com.vungle.ads.internal.load.c?)
            27 -> com.vungle.ads.internal.load.f.a(target as com.vungle.ads.internal.load.e?, argument as com.vungle.ads.internal.util.m?, extra as com.vungle.ads.internal.downloader.k?, context as com.vungle.ads.internal.executor.f?)
            28 -> d20.d(target as l0_2?, extra as d20?, argument as String?, context as DivImageDownloadCallback?)
            else -> d20.f(target as l0_2?, extra as d20?, argument as String?, context as ImageView?)
        }
    }
}
