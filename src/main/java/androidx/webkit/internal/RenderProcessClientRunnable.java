/*
 * Captures a client, a WebView and a render process at construction and later passes the same two
 * objects to one client callback. No state changes after construction, so a single instance can be
 * run more than once with identical arguments.
 */
package androidx.webkit.internal;

import android.webkit.WebView;

import androidx.webkit.WebViewRenderProcess;
import androidx.webkit.WebViewRenderProcessClient;

/**
 * Calls one client callback for a render process. Kind 0 reports it unresponsive; any other kind
 * reports it responsive.
 */
public final class RenderProcessClientRunnable implements Runnable {
    public final int kind;
    public final WebViewRenderProcessClient mClient;
    public final WebViewRenderProcess mRenderProcess;
    public final WebView mWebView;

    public RenderProcessClientRunnable(WebViewRenderProcessClient webViewRenderProcessClient, WebView webView, WebViewRenderProcessImpl webViewRenderProcessImpl, int kind) {
        this.kind = kind;
        this.mClient = webViewRenderProcessClient;
        this.mWebView = webView;
        // Stored under the WebViewRenderProcess interface type, although the constructor accepts
        // only the Impl class.
        this.mRenderProcess = webViewRenderProcessImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only kind 0 is special. Any other value, not just 1, reports the process as responsive.
        switch (this.kind) {
            case 0:
                this.mClient.onRenderProcessUnresponsive(this.mWebView, this.mRenderProcess);
                return;
            default:
                this.mClient.onRenderProcessResponsive(this.mWebView, this.mRenderProcess);
                return;
        }
    }
}
