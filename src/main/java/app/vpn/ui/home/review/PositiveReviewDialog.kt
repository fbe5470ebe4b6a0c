/*
 * Shows a two-button dialog that cannot be cancelled and reports the user's choice as a Boolean:
 * true for btn_well and false for Not now. The init block inflates the layout, checks that the
 * buttons and title exist and sizes the window. It then binds both buttons to companion handlers
 * that dismiss first and then call callback.
 */
package app.vpn.ui.home.review

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import io.deveem.vpn.global.R

class PositiveReviewDialog(
    context: Context,
    callback: (Boolean) -> Unit
) : Dialog(context) {

    init {
        val view = layoutInflater.inflate(R.layout.dialog_positive_review, null, false)
        val btnNotNow = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_not_now)
            ?: throw missingViewError(view, R.id.btn_not_now)
        val btnWell = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_well)
            ?: throw missingViewError(view, R.id.btn_well)
        // The title lookup is kept only so that a missing view throws early.
        ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
            ?: throw missingViewError(view, R.id.tv_title)
        setContentView(view as ConstraintLayout)

        // Apply the rounded dialog background
        window?.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_dialog_rounded))

        // Back presses and outside taps are ignored, so callback runs only through one of the two
        // buttons, once per tap.
        setCancelable(false)

        // Set dialog width to 90% of the screen width
        val width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
        window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)

        btnNotNow.setOnClickListener {
            onNotNowClick(this, callback)
        }

        btnWell.setOnClickListener {
            onWellClick(this, callback)
        }
    }

    companion object {
        private fun onNotNowClick(
            dialog: PositiveReviewDialog,
            callback: (Boolean) -> Unit
        ) {
            // Both handlers dismiss before calling callback, so the callback runs while the dialog
            // is already closing.
            dialog.dismiss()
            callback(false)
        }

        private fun onWellClick(
            dialog: PositiveReviewDialog,
            callback: (Boolean) -> Unit
        ) {
            dialog.dismiss()
            callback(true)
        }
    }
}

// Error raised when a required view is absent from the inflated layout
private fun missingViewError(view: View, id: Int): NullPointerException =
    NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
