/*
 * Builds a modal alert from an AlertMessage model. It inflates the dialog layout, shows the
 * English or Russian title and message according to the language string, and sizes the window to
 * 90% of the screen width. The closable flag drives two things. A closable alert keeps the normal
 * cancel behaviour and its OK button only dismisses the dialog. A non-closable alert blocks back
 * presses and outside taps, and its OK button closes the activity's task and ends the process.
 */
package app.vpn.ui.alertmessage

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.vpn.ui.MainActivity
import com.google.android.material.button.MaterialButton
import io.deveem.vpn.global.R
import kotlin.system.exitProcess
import app.vpn.model.AlertMessage

class AlertMessageDialog(
    alertMessageModel: AlertMessage,
    activity: MainActivity,
    language: String
) : Dialog(activity) {

    /**
     * All setup runs in the constructor, so the dialog can be shown as soon as it is built.
     */
    init {
        val root = layoutInflater.inflate(R.layout.dialog_alert_message, null, false)
        // Each lookup throws a NullPointerException naming the resource id if the layout has no
        // such view, so a layout mismatch fails here at construction rather than later on a click.
        val btnOk = ViewBindings.findChildViewById<MaterialButton>(root, R.id.btn_ok)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.btn_ok))
        val tvMessage = ViewBindings.findChildViewById<TextView>(root, R.id.tv_message)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tv_message))
        val tvTitle = ViewBindings.findChildViewById<TextView>(root, R.id.tv_title)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tv_title))

        // The cast requires the layout's root to be a ConstraintLayout, otherwise a
        // ClassCastException is thrown.
        setContentView(root as ConstraintLayout)

        window?.setBackgroundDrawable(
            ContextCompat.getDrawable(this.context, R.drawable.bg_dialog_rounded)
        )

        // Closable alerts are left with the Dialog defaults, so back and outside taps can still
        // cancel them.
        if (!alertMessageModel.closable) {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
        // A dim amount of 1 fully darkens the content behind the dialog.
        window?.setDimAmount(1f)

        // Set width to 90% of screen width
        val displayMetrics = context.resources.displayMetrics
        // For example, a screen 1080 px wide gives 972 px; toInt truncates any fraction.
        val dialogWidth = (displayMetrics.widthPixels * 0.9).toInt()
        window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Only an exact "en" selects English, so values such as "EN" or "de" get the Russian text.
        tvMessage.text = if (language == "en") {
            alertMessageModel.messageEn
        } else {
            alertMessageModel.messageRu
        }
        tvTitle.text = if (language == "en") {
            alertMessageModel.titleEn
        } else {
            alertMessageModel.titleRu
        }

        if (alertMessageModel.closable) {
            btnOk.setOnClickListener { view -> dismissDialog(this@AlertMessageDialog, view) }
        } else {
            btnOk.setOnClickListener { view -> exitApp(activity, view) }
        }
    }

    companion object {
        @JvmStatic fun dismissDialog(dialog: AlertMessageDialog, view: View) {
            dialog.dismiss()
        }

        @Suppress("UNUSED_PARAMETER")
        @JvmStatic fun exitApp(activity: MainActivity, view: View) {
            activity.finishAffinity()
            exitProcess(0)
        }
    }
}
