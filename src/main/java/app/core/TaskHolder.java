/*
 * One adapter type that takes on many unrelated callback and helper roles, choosing its behaviour
 * from the kind number and treating its single target object as whatever that role needs. Callers
 * build it with a kind and a target, or with a kind alone to get a fresh latch, map or byte
 * buffer. They then hand it to code that calls the matching interface method: a component
 * supplier, a response converter, listeners for tasks, rewards, insets and scans, a file download
 * callback, and writers for bytes and JSON. Methods that branch on kind pick a cast and a
 * destination. The rest assume the instance was built with the right target type, and a mismatch
 * surfaces as a ClassCastException.
 */
package app.core;

import adsupport.YandexAdManager;

import android.app.Application;
import android.graphics.Rect;
import android.os.ParcelFileDescriptor;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import cache.FileDownload;

import com.bytedance.sdk.component.tU.Ry.kj_2;
import com.bytedance.sdk.component.tU.Ry.pjf;
import com.bytedance.sdk.component.tU.Ry.tU_2;
import com.bytedance.sdk.component.tU.Ry.zJ;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import common.TransformContext;

import counting.FoldOperation;

import dagger.hilt.android.internal.managers.ComponentSupplier;

import io.deveem.vpn.global.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.CountDownLatch;

import metadata.RequestHeaders;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import placement.AdPlacement;

import retrofit2.Converter;

import scanner.ScanCallback;

import settings.SettingsJsonTransform;

import tracing.Tracer;

import transport.TransportChannel;
import transport.TransportListener;

import widget.InsetsFrameLayout;
import widget.WidgetCallback;

public final class TaskHolder implements ComponentSupplier, Converter<ResponseBody, Object>, TransportListener, OnUserEarnedRewardListener, OnSuccessListener, OnFailureListener, OnCanceledListener, WidgetCallback, OnApplyWindowInsetsListener, FoldOperation, ScanCallback, zJ {

    // Selects which of the roles below this instance serves; target is cast accordingly.
    public final int kind;

    /**
     * The object every role acts on; its runtime type must match whatever the called method casts
     * it to.
     */
    public final Object target;

    /**
     * Creates its own target: kind 18 gets a latch of count one for the task listeners, kind 25 a
     * LinkedHashMap, and every other kind a fresh byte buffer for the write methods.
     */
    public TaskHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 18:
                this.target = new CountDownLatch(1);
                break;
            case 25:
                // Capacity is (int)(8 / 0.75 + 1) = 12, so eight entries fit under the default
                // 0.75 load factor without a resize.
                this.target = new LinkedHashMap((int) ((8 / 0.75f) + 1.0f));
                break;
            default:
                this.target = new ByteArrayOutputStream();
                break;
        }
    }

    /**
     * Wraps a target supplied by the caller; nothing here checks that its type fits the kind.
     */
    public TaskHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 0 wraps the Application and builds its component. */
    @Override // ComponentSupplier
    public Object get() {
        return new AppComponentImpl((Application) this.target);
    }

    /**
     * Kind 16 copies the builder's alternating name and value list into an array, which toString
     * prints as header lines.
     */
    public TaskHolder(httpheaders.HeadersBuilder headersBuilder) {
        this.kind = 16;
        ArrayList arrayList = headersBuilder.namesAndValues;
        this.target = (String[]) arrayList.toArray(new String[arrayList.size()]);
    }

    /**
     * Sets the download to unsuccessful with total length -1, the same state the response path
     * uses for a failed response.
     */
    @Override // zJ
    public void Ry(tU_2 call, IOException iOException) {
        ((FileDownload) this.target).successful = false;
        ((FileDownload) this.target).totalLength = -1L;
    }

    /**
     * Stops the decoder and, under the timer's lock, cancels the idle timer only if it is running,
     * then posts a kind-27 task carrying the result to the view's handler.
     */
    @Override // ScanCallback
    public void onResult(scanner.ScanResult result) {
        ((scanner.ScannerView) this.target).barcodeView.decoder.stop();
        timer.IdleTimer idleTimer = ((scanner.ScannerView) this.target).idleTimer;
        synchronized (idleTimer) {
            if (idleTimer.running) {
                idleTimer.cancel();
            }
        }
        ((scanner.ScannerView) this.target).handler.post(new tasks.TaskRunnable(27, this, result));
    }

    /**
     * Candidate points are ignored.
     */
    @Override // ScanCallback
    public void onPossiblePoints(List list) {
    }

    /**
     * Appends the object's encoded bytes to the buffer target; any failure, checked ones included,
     * is rethrown unchecked with the same message and cause.
     */
    public void writeEncoded(der.DerObject derObject) {
        try {
            ((ByteArrayOutputStream) this.target).write(derObject.getEncoded());
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    @Override // Converter
    public Object convert(ResponseBody responseBody) throws IOException {
        // A null from the wrapped converter becomes Optional.empty() rather than null.
        return Optional.ofNullable(((Converter<ResponseBody, ?>) this.target).convert(responseBody));
    }

    @Override // FoldOperation
    public Object fold(elements.ElementKey key, Object obj, Object obj2) {
        // Counts keys missing from the registry, with obj2 as the running count: a count of 3 with
        // an absent key yields 4, and with a present key it stays 3.
        return ((counting.ElementRegistry) this.target).find(key) == null ? ((Integer) obj2).intValue() + 1 : ((Integer) obj2).intValue();
    }

    /**
     * Uses the same unchecked rethrow rule as writeEncoded.
     */
    public void writeBytes(byte[] bytes) {
        try {
            ((ByteArrayOutputStream) this.target).write(bytes);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * Encodes obj as JSON with the config's encoders and null handling. The final flush pushes all
     * output into the StringWriter. If an IOException occurs, the text written up to that point is
     * returned.
     */
    public String serialize(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            json.JsonEncoderConfig config = (json.JsonEncoderConfig) this.target;
            json.JsonEncoderContext context = new json.JsonEncoderContext(stringWriter, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
            context.add(obj);
            context.finish();
            context.jsonWriter.flush();
        } catch (IOException unused) {
        }
        return stringWriter.toString();
    }

    /**
     * Kind 2 opens the File target directly; any other kind treats the target as a
     * ParcelFileDescriptor.
     */
    public FileChannel openChannel() throws IOException {
        switch (this.kind) {
            case 2:
                return new FileInputStream((File) this.target).getChannel();
            default:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) this.target;
                // A stat size of -1 means the descriptor is not a regular file. It is closed
                // before throwing because no stream will take ownership of it.
                if (parcelFileDescriptor.getStatSize() == -1) {
                    parcelFileDescriptor.close();
                    throw new IllegalArgumentException("Not a file: " + parcelFileDescriptor);
                }
                // From here on the auto-close stream owns the descriptor.
                return new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor).getChannel();
        }
    }

    /**
     * Stores the manager's current ad in its cache's ads map under the placement id. Kind 6 stores
     * it as a primary ad and kind 7 as a primary loader, kind 21 as a secondary ad, and any other
     * kind as a secondary loader.
     */
    public void putEntry() {
        switch (this.kind) {
            case 6:
                YandexAdManager yandexAdManager = (YandexAdManager) this.target;
                ((primary.PrimaryAdCache) yandexAdManager.cache).ads.put(((AdPlacement) yandexAdManager.placement).id, (primaryads.PrimaryAd) yandexAdManager.ad);
                break;
            case 7:
                YandexAdManager yandexAdManager2 = (YandexAdManager) this.target;
                ((primary.PrimaryAdCache) yandexAdManager2.cache).ads.put(((AdPlacement) yandexAdManager2.placement).id, (primaryads.PrimaryAdLoader) yandexAdManager2.ad);
                break;
            case 21:
                YandexAdManager yandexAdManager3 = (YandexAdManager) this.target;
                ((secondary.SecondaryAdCache) yandexAdManager3.cache).ads.put(((AdPlacement) yandexAdManager3.placement).id, (secondaryads.SecondaryAd) yandexAdManager3.ad);
                break;
            default:
                YandexAdManager yandexAdManager4 = (YandexAdManager) this.target;
                ((secondary.SecondaryAdCache) yandexAdManager4.cache).ads.put(((AdPlacement) yandexAdManager4.placement).id, (secondaryads.SecondaryAdLoader) yandexAdManager4.ad);
                break;
        }
    }

    /**
     * The running check and the send happen under the worker's lock, so the preview-failed message
     * goes out only while the worker is marked running.
     */
    public void notifyPreviewFailed() {
        synchronized (((scanner.DecodeWorker) this.target).lock) {
            if (((scanner.DecodeWorker) this.target).running) {
                ((scanner.DecodeWorker) this.target).resultHandler.obtainMessage(R.id.zxing_preview_failed).sendToTarget();
            }
        }
    }

    /**
     * Version 3 uses the V3 transform, and any other number falls back to defaults after a log
     * line. A missing or non-integer settings_version throws JSONException from getInt.
     */
    public settings.Settings parseSettings(JSONObject jSONObject) throws JSONException {
        SettingsJsonTransform transform;
        int i = jSONObject.getInt("settings_version");
        if (i != 3) {
            logging.Logger.instance.log("Could not determine SettingsJsonTransform for settings version " + i + ". Using default settings values.", null);
            transform = new settings.DefaultSettingsJsonTransform();
        } else {
            transform = new settings.SettingsV3JsonTransform();
        }
        return transform.buildFromJson((TransformContext) this.target, jSONObject);
    }

    /**
     * Passes the flag to the channel's in-use tracker, for the channel's own in-use object.
     */
    public void setFlag(boolean z) {
        TransportChannel transportChannel = (TransportChannel) this.target;
        transportChannel.inUseState.updateInUse(transportChannel.inUseObject, z);
    }

    /**
     * Writes big-endian, so 0x01020304 becomes bytes 01, 02, 03, 04; each cast keeps only the low
     * eight bits of the shifted value.
     */
    public void writeInt(int i) {
        ByteArrayOutputStream byteArrayOutputStream = (ByteArrayOutputStream) this.target;
        byteArrayOutputStream.write((byte) (i >>> 24));
        byteArrayOutputStream.write((byte) (i >>> 16));
        byteArrayOutputStream.write((byte) (i >>> 8));
        byteArrayOutputStream.write((byte) i);
    }

    /**
     * Builds the path from the method's full name. With a payload, it switches the stream to GET
     * and carries the encoded payload as the query, so method a/B gives /a/B?<encoded payload>. It
     * then starts the stream under the state lock.
     */
    public void sendRequest(RequestHeaders requestHeaders, byte[] bArr) {
        Tracer.begin();
        try {
            String str = "/" + ((stream.OutgoingStream) this.target).method.fullName;
            if (bArr != null) {
                ((stream.OutgoingStream) this.target).useGet = true;
                str = (str + "?") + encoding.TextEncoding.defaultEncoding.encode(bArr);
            }
            synchronized (((stream.OutgoingStream) this.target).state.lock) {
                stream.StreamState.startStream(((stream.OutgoingStream) this.target).state, requestHeaders, str);
            }
        } catch (Throwable th) {
            // The same Tracer.impl step runs here as on the normal path. Anything it throws is
            // attached as suppressed, so the caller still sees the original throwable.
            try {
                Tracer.impl.getClass();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracer.impl.getClass();
    }

    @Override // OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        InsetsFrameLayout layout = (InsetsFrameLayout) this.target;
        // The Rect is created on first use and reused for every later inset change.
        if (layout.insets == null) {
            layout.insets = new Rect();
        }
        layout.insets.set(windowInsetsCompat.getSystemWindowInsetLeft(), windowInsetsCompat.getSystemWindowInsetTop(), windowInsetsCompat.getSystemWindowInsetRight(), windowInsetsCompat.getSystemWindowInsetBottom());
        layout.onInsetsChanged(windowInsetsCompat);
        // Drawing is skipped unless there are system insets and a foreground drawable.
        layout.setWillNotDraw(!windowInsetsCompat.hasSystemWindowInsets() || layout.insetForeground == null);
        layout.postInvalidateOnAnimation();
        // Consumed so that views further down do not apply the same system insets again.
        return windowInsetsCompat.consumeSystemWindowInsets();
    }

    /**
     * For kind 18, success, failure and cancel all count the latch down, so a waiter wakes on any
     * outcome.
     */
    @Override // com.google.android.gms.tasks.OnCanceledListener
    public void onCanceled() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Kind 15 forwards to the primary rewarded ad's listener and any other kind to the
        // secondary one; the RewardItem itself is not passed on.
        switch (this.kind) {
            case 15:
                ((primaryads.PrimaryRewardedAd) this.target).listener.onUserEarnedReward();
                break;
            default:
                ((secondaryads.SecondaryRewardedAd) this.target).listener.onUserEarnedReward();
                break;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Prints one "name: value" line per pair, so [Host, a, Accept, b] gives "Host: a" and
            // "Accept: b" lines; an odd trailing entry is dropped by the halving.
            case 16:
                StringBuilder sb = new StringBuilder();
                String[] strArr = (String[]) this.target;
                int length = strArr.length / 2;
                for (int i = 0; i < length; i++) {
                    int i2 = i * 2;
                    String str;
                    sb.append((-1 >= i2 || i2 >= strArr.length) ? null : strArr[i2]);
                    sb.append(": ");
                    int i3 = i2 + 1;
                    if (-1 >= i3 || i3 >= strArr.length) {
                        str = null;
                    } else {
                        str = strArr[i3];
                    }
                    sb.append(str);
                    sb.append("\n");
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override // zJ
    public void Ry(tU_2 call, kj_2 response) {
        // A null response is handled like a transport failure.
        if (response == null) {
            ((FileDownload) this.target).successful = false;
            ((FileDownload) this.target).totalLength = -1L;
            return;
        }
        FileDownload download = (FileDownload) this.target;
        InputStream inputStream = null;
        pjf body = null;
        try {
            // LbE decides success; on failure the body is never fetched and only the cleanup below
            // runs.
            download.successful = response.LbE();
            if (!download.successful) {
                download.successful = false;
                download.totalLength = -1L;
                body = null;
            } else {
                body = response.KN();
            }
            if (download.successful && body != null) {
                // totalLength includes the resumed prefix: starting at offset 100 with a
                // 20000-byte body gives 20100, which the finish check later compares with the file
                // length.
                download.totalLength = body.Ry() + download.startOffset;
                inputStream = body.zJ();
            }
            if (inputStream != null) {
                // Bytes collect in one 8192-byte buffer, where i is how full it is and j is how
                // many bytes this response has delivered. Reads never ask for more than the free
                // space.
                byte[] bArr = new byte[8192];
                long position = download.startOffset;
                int i = 0;
                long j = 0;
                while (true) {
                    int read = inputStream.read(bArr, i, 8192 - i);
                    if (read == -1) {
                        break;
                    }
                    i += read;
                    j += read;
                    // Flush whenever a full buffer's worth has arrived or the expected end is reached.
                    boolean z = j % 8192 == 0 || j == download.totalLength - download.startOffset;
                    download.listener.fzd();
                    download.listener.yN();
                    // In the 100/20000 example, writes land at file positions 100, 8292 and 16484,
                    // with 8192, 8192 and 3616 bytes.
                    if (z) {
                        synchronized (download.lock) {
                            RandomAccessFile output = download.output;
                            download.listener.fzd();
                            // A failed write goes on to the catch below, which marks the download
                            // failed, so a file with a gap is never reported as finished.
                            output.seek(position);
                            output.write(bArr, 0, i);
                            position += i;
                            i = 0;
                        }
                    }
                }
                download.listener.yN();
            }
        } catch (Throwable th) {
            download.successful = false;
            download.totalLength = -1L;
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (body != null) {
                    body.close();
                }
                // Streams and the response are closed even on failure, and errors while closing
                // are ignored.
                response.close();
                // Finishes only when the download is still successful and the file holds exactly
                // totalLength bytes, so a short or failed transfer is left unfinished.
                if (download.successful && download.file.length() == download.totalLength) {
                    FileDownload.onFinished(download);
                }
            } catch (Throwable unused2) {
            }
        }
    }
}
