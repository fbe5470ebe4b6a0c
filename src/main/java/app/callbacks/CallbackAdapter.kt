/*
 * Routes several unrelated callback interfaces through one class, and the `kind` value picks the
 * branch some of them take. For kind 6 the Task continuation checks whether a queued crash report
 * was enqueued, deletes the report's file on success and yields true or false. The purchase
 * listener hands each update to one of two `ub` functions. The insets listener pads a view by the
 * system bars, and companion helpers do nullable casts and expose platform values.
 */
package app.callbacks

import android.app.usage.StorageStatsManager
import android.graphics.ColorSpace
import android.os.storage.StorageManager
import android.view.View
import android.view.autofill.AutofillManager
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.inmobi.media.ub
import com.yandex.div.core.Div2ImageStubProvider
import com.yandex.div.core.DivPreloader
import completion.CompletionCallback
import failures.FailureListener
import hooks.AdapterHook
import logging.CrashLogger
import reports.QueuedReport
import reports.ReportSender
import java.util.UUID

/** One object serving several callback roles; [kind] selects which behaviour each callback uses. */
class CallbackAdapter(
    val kind: Int,
): FailureListener,
    OnApplyWindowInsetsListener,
   Continuation<Any?, Any?>, CompletionCallback,
    PurchasesUpdatedListener,
    AdapterHook,
    Div2ImageStubProvider,
    DivPreloader.Callback {

    /** Creates the adapter that handles the result of enqueuing a crash report. */
    constructor(sender: ReportSender) : this(6)

    override fun onFailure(exception: Exception) {}

    /**
     * Returns whatever `DivPreloader.a` gives for the flag, and `kind` plays no part here.
     */
    override fun finish(hasErrors: Boolean) = DivPreloader.a(hasErrors)

    /**
     * Replaces any existing padding with the system-bar insets, then returns CONSUMED so the
     * insets count as used up.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        return WindowInsetsCompat.CONSUMED
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase?>?,
    ) = when (kind) {
        // Kind 13 goes to `ub.b`, and every other kind, including 6, goes to `ub.a`.
        13 -> {
            ub.b(
                billingResult,
                purchases
            )
        }
        else -> {
            ub.a(
                billingResult,
                purchases
            )
        }
    }


    /**
     * The result type depends on `kind`: a Boolean for 6, the Int 403 for 28 and -1 otherwise, so
     * callers must handle `Any?`.
     */
    override fun then(task: Task<Any?>) = when (kind) {
        6 -> {
            if (task.isSuccessful) {
                // The cast throws ClassCastException if the task's result is not a `QueuedReport`.
                val report = task.result as QueuedReport

                CrashLogger.instance.debug("Crashlytics report successfully enqueued to DataTransport: ${report.reportId()}", null)
                val reportFile = report.reportFile()
                // The file is deleted only after a successful enqueue, and a failed delete is just
                // logged while the result stays true.
                if (reportFile.delete()) {
                    CrashLogger.instance.debug("Deleted report file: ${reportFile.path}", null)
                } else {
                    CrashLogger.instance.warn("Crashlytics could not delete report file: ${reportFile.path}", null)
                }
                true
            } else {
                // On failure the report file is left in place and the task's exception is logged
                // with the warning.
                CrashLogger.instance.warn("Crashlytics report could not be enqueued to DataTransport", task.exception)
                false
            }
        }
        28 -> {
            403
        }
        else -> -1
    }

    companion object {
        /**
         * Each cast returns null for null input and throws ClassCastException for a non-null value
         * of another type.
         */
        @JvmStatic
        fun asStorageStatsManager(value: Any?): StorageStatsManager? = value as StorageStatsManager?

        @JvmStatic
        fun asColorSpace(value: Any?): ColorSpace? = value as ColorSpace?

        @JvmStatic
        fun asAutofillManager(value: Any?): AutofillManager? = value as AutofillManager?

        @JvmStatic
        fun autofillManagerClass(): Class<*> = AutofillManager::class.java

        @JvmStatic
        fun defaultStorageUuid(): UUID = StorageManager.UUID_DEFAULT
    }
}
