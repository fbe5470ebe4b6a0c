/*
 * Defers one no-argument call on a stored object until run is invoked, for code that accepts a
 * Runnable. The constructor stores a target and a kind number. run switches on kind, casts target
 * to the type that case expects, and then either calls a method on it or passes it to a static
 * method. Neither value changes after construction, so one instance makes the same call each time
 * it is run.
 */
package app.dispatch;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.impl.CameraStateRegistry;
import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.SilentAudioStream;
import androidx.compose.material.ripple.RippleHostView;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.room.InvalidationTracker;
import androidx.work.ListenableFutureKt;
import androidx.work.multiprocess.RemoteWorkManagerClient;

import app.vpn.ui.paywall.PaywallFragment;

import com.my.target.a3_2;
import com.my.target.bc;
import com.my.target.common.MyTargetContentProvider;
import com.my.target.d9_2;
import com.my.target.e3_2;
import com.my.target.g5_2;
import com.my.target.j3_2;
import com.my.target.m0_2;
import com.my.target.u9_2;
import com.my.target.yb_2;
import com.yandex.div.core.view2.errors.VariableMonitorView;

import xh.k1_2;

/** Runnable whose {@code kind} selects the action run on {@code target}. */
public final class ActionRunnable implements Runnable {

    /**
     * Selects the case in run. It is not checked here, so a kind with no case is only noticed when
     * run reaches the default branch.
     */
    public final int kind;
    /**
     * Held as Object and cast only inside run. A target that does not match its kind fails with
     * ClassCastException when run is called, not when the object is built.
     */
    public final Object target;

    /**
     * Takes target before kind, the reverse of the field order.
     */
    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds 0 to 22 and 25 to 28 each have a case. Any other value treats target as a
        // MyTargetContentProvider.
        switch (kind) {
            // Cases 0 to 9 call a method directly on the cast target, while most later cases hand
            // the target to a static method of the named class.
            case 0: ((a3_2) target).b(); break;
            case 1: ((bc) target).b(); break;
            case 2: ((d9_2) target).e(); break;
            case 3: ((e3_2) target).g(); break;
            case 4: ((e3_2.b_2) target).d(); break;
            case 5: ((g5_2) target).q(); break;
            case 6: ((j3_2) target).a(); break;
            case 7: ((m0_2) target).c(); break;
            case 8: ((u9_2) target).b(); break;
            case 9: ((yb_2) target).a(); break;
            case 10: VariableMonitorView.a((VariableMonitorView) target); break;
            case 11: Camera2CameraControl.d((Camera2CameraControl) target); break;
            // Cases 12 and 13 cast target to a camera state listener interface and call its single
            // callback.
            case 12: ((CameraStateRegistry.OnOpenAvailableListener) target).onOpenAvailable(); break;
            case 13: ((CameraStateRegistry.OnConfigureAvailableListener) target).onConfigureAvailable(); break;
            case 14: DeferrableSurfaces.b((u6.q_2) target); break;
            case 15: Futures.g((CallbackToFutureAdapter.Completer) target); break;
            case 16: DualSurfaceProcessor.d((DualSurfaceProcessor) target); break;
            case 17: DualSurfaceProcessorNode.a((DualSurfaceProcessorNode) target); break;
            case 18: ProcessCameraProvider.b((ProcessCameraProvider) target); break;
            case 19: SilentAudioStream.a((AudioStream.AudioStreamCallback) target); break;
            case 20: RippleHostView.a((RippleHostView) target); break;
            case 21: AndroidContentCaptureManager.a((AndroidContentCaptureManager) target); break;
            case 22: TextInputServiceAndroid.a((TextInputServiceAndroid) target); break;
            case 25: InvalidationTracker.a((InvalidationTracker) target); break;
            case 26: ListenableFutureKt.e((k1_2) target); break;
            case 27: RemoteWorkManagerClient.b((RemoteWorkManagerClient) target); break;
            case 28: PaywallFragment.enableSubscribeClick((PaywallFragment) target); break;
            // Kinds 23 and 24, negative kinds and anything above 28 land here.
            default: ((MyTargetContentProvider) target).a(); break;
        }
    }
}
