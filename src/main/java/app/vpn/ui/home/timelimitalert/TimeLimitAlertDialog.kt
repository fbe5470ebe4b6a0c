/*
 * Shows a fixed alert dialog that the user cannot cancel, sized to most of the screen width. Its
 * only exit is the OK button, and the static dismissDialog entry point closes it the same way.
 */
package app.vpn.ui.home.timelimitalert

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import io.deveem.vpn.global.R
import prefs.AppPreferences

class TimeLimitAlertDialog(context: Context, sharedPreferences: AppPreferences) : Dialog(context) {

    init {
        val view = layoutInflater.inflate(R.layout.dialog_time_limit_alert, null, false)
        val btnOk = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnOk)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btnOk))
        // The text view is looked up only so that a layout without it fails at once; the result is
        // not kept.
        ViewBindings.findChildViewById<TextView>(view, R.id.tvTimeLimitAlert)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvTimeLimitAlert))

        // The cast requires the layout root to be a LinearLayout and throws ClassCastException
        // otherwise.
        setContentView(view as LinearLayout)

        window?.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_dialog_rounded))

        // Back presses and touches outside are ignored, so the dialog stays open until OK is
        // pressed.
        setCancelable(false)

        // Sets the width to 90% of the screen, truncated: on a 1080 px wide display this gives 972
        // px.
        val width = (context.resources.displayMetrics.widthPixels * 0.90).toInt()
        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)

        btnOk.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        /** Static entry point for ViewClickRouter: the OK button. */
        @JvmStatic
        fun dismissDialog(dialog: TimeLimitAlertDialog, view: android.view.View?) = dialog.dismiss()
    }
}
