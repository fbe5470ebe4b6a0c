/*
 * Runs one of fourteen bodies in a single call(), chosen by the kind given at construction, and
 * casts the stored target to the type that body needs. The low kinds wrap WebView boundary objects
 * or forward to helpers. Kind 9 looks for a leftover crash marker and for native crash data. Kind
 * 12 fetches settings JSON over HTTP, and the default reads a JSON snapshot from an app-private
 * file. Any throwable raised inside leaves call() through rethrow$ without being wrapped,
 * including a ClassCastException from a kind paired with the wrong target.
 */
package androidx.webkit.internal;

import android.content.res.AssetFileDescriptor;

import androidx.work.impl.utils.IdGenerator;

import com.google.android.gms.tasks.TaskCompletionSource;

import config.ConfigJob;

import configstore.ConfigFileClient;
import configstore.ConfigSnapshot;

import core.TargetHolder;

import crash.CrashCore;
import crash.CrashInitCheck;
import crash.InitMarker;

import holder.ResultHolder;

import io.appmetrica.analytics.impl.T;
import io.appmetrica.analytics.impl.v0_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.NavigableSet;
import java.util.concurrent.Callable;

import jobs.BackgroundJob;

import logging.LogWriter;
import logging.NativeCrashSupport;

import network.HttpRequest;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import settings.SettingsLoader;
import settings.SettingsQuery;
import settings.SettingsRequestCall;

import threading.BlockingThreadCheck;
import threading.BlockingThreadMessage;
import threading.WorkerThreads;

import xg.k;

// Runs one of several callable bodies, picked by kind.
public final class InternalCallable implements Callable {
    /**
     * Picks the case in call(). Values 0 through 12 have their own bodies; every other value,
     * negative ones included, falls to the default file read.
     */
    public final int kind;
    /**
     * Holds a different type for each kind, for example a TaskCompletionSource for kind 5 or a
     * TargetHolder wrapping a SettingsLoader for kind 12. Nothing checks the pairing until the
     * cast in call().
     */
    public final Object target;

    public InternalCallable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Rethrows any throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original object is thrown as is. At the call
        // site T is inferred as RuntimeException, which lets checked exceptions leave call()
        // without being declared.
        throw (T) thrown;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        try {
            switch (this.kind) {
                case 0:
                    return new JavaScriptReplyProxyImpl((JsReplyProxyBoundaryInterface) this.target);
                case 1:
                    return new WebViewRenderProcessImpl((WebViewRendererBoundaryInterface) this.target);
                case 2:
                    return IdGenerator.b((IdGenerator) this.target);
                case 3:
                    return com.vungle.ads.internal.k.b((k) this.target);
                case 4:
                    return ((ResultHolder) this.target).result;
                // Completes the task with a null result. TaskCompletionSource throws if the task
                // was already completed, and that exception reaches the caller through rethrow$.
                case 5:
                    ((TaskCompletionSource) this.target).setResult(null);
                    return null;
                case 6:
                    return T.e((T) this.target);
                case 7:
                    return ((v0_2) this.target).p();
                case 8:
                    return BackgroundJob.perform((BackgroundJob) this.target);
                case 9: {
                    // True when a crash marker was left behind or the latest open session has native crash data.
                    CrashCore core = ((CrashInitCheck) this.target).core;
                    WorkerThreads.checkBackgroundThread();
                    InitMarker marker = core.initMarker;
                    String markerName = marker.fileName;
                    // The marker is the file named marker.fileName inside marker.files.directory.
                    boolean exists = new File(marker.files.directory, markerName).exists();
                    boolean failed = true;
                    if (!exists) {
                        // Open sessions are consulted only when no marker exists. first() takes
                        // the lowest id in the set's ordering, so with open ids {"s1", "s2"} only
                        // "s1" is checked for native crash data.
                        NavigableSet sessionIds = core.controller.sessions.openSessionIds();
                        String sessionId;
                        if (!sessionIds.isEmpty()) {
                            sessionId = (String) sessionIds.first();
                        } else {
                            sessionId = null;
                        }
                        // failed stays true only when an id exists and hasCrashData reports data
                        // for it. An empty set gives a null id and a false result.
                        if (sessionId == null || !((NativeCrashSupport) core.nativeCrashSupport).hasCrashData(sessionId)) {
                            failed = false;
                        }
                    } else {
                        LogWriter.DEFAULT.verbose("Found previous crash marker.");
                        // Deleting the marker means a repeat call returns true only through the
                        // native-crash branch. The boolean from delete() is ignored, so a marker
                        // that fails to delete is found again next time.
                        new File(marker.files.directory, markerName).delete();
                    }
                    return failed;
                }
                case 10:
                    return (AssetFileDescriptor) this.target;
                case 11:
                    return ((ConfigJob) this.target).run();
                case 12: {
                    SettingsLoader loader = (SettingsLoader) ((TargetHolder) this.target).target;
                    SettingsRequestCall settingsCall = loader.settingsCall;
                    SettingsQuery query = loader.query;
                    String url = settingsCall.url;
                    LogWriter logger = settingsCall.logger;
                    // The thread check runs before any request is built. It passes the
                    // isBlockingThread reference and its message to checkThread.
                    WorkerThreads.Companion.checkThread(new BlockingThreadCheck(0, WorkerThreads.Companion, WorkerThreads.Companion.class, "isBlockingThread", "isBlockingThread()Z", 0), BlockingThreadMessage.INSTANCE);
                    JSONObject jsonObject = null;
                    try {
                        HashMap params = SettingsRequestCall.buildQueryParams(query);
                        HttpRequest request = new HttpRequest(url, params);
                        request.setHeader("User-Agent", "Crashlytics Android SDK/19.4.3");
                        request.setHeader("X-CRASHLYTICS-DEVELOPER-TOKEN", "YOUR_DEVELOPER_TOKEN");
                        SettingsRequestCall.applyHeaders(request, query);
                        logger.debug("Requesting settings from " + url, null);
                        logger.verbose("Settings query params were: " + params);
                        // An IOException from execute or parsing lands in the catch, so the method
                        // logs it and returns null. Other exceptions propagate through rethrow$.
                        jsonObject = settingsCall.parseResponse(request.execute());
                    } catch (IOException e) {
                        logger.error("Settings request failed.", e);
                    }
                    return jsonObject;
                }
                default: {
                    ConfigFileClient client = (ConfigFileClient) this.target;
                    // Locks on the client, so callables sharing one client read its file one at a
                    // time, along with any other code that synchronizes on the same object.
                    synchronized (client) {
                        FileInputStream fileInputStream = null;
                        try {
                            fileInputStream = client.context.openFileInput(client.fileName);
                            int available = fileInputStream.available();
                            byte[] bytes = new byte[available];
                            fileInputStream.read(bytes, 0, available);
                            // The bytes are decoded as UTF-8 and the whole JSON object is handed
                            // to ConfigSnapshot.fromJson.
                            return ConfigSnapshot.fromJson(new JSONObject(new String(bytes, "UTF-8")));
                        } catch (JSONException | FileNotFoundException unused) {
                            return null;
                        } finally {
                            // The stream is null only when openFileInput threw. The close
                            // therefore runs for every opened stream, including after the early
                            // returns.
                            if (fileInputStream != null) {
                                fileInputStream.close();
                            }
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // The throw keyword here only satisfies flow analysis, since rethrow$ always throws
            // and never returns a value.
            throw rethrow$(thrown);
        }
    }
}
