/*
 * Asks for written feedback in a dialog that cannot be cancelled, sized to 90% of the screen width
 * and built from a hand-inflated layout whose required children are checked at construction. Not
 * now just closes it, while Send closes it and passes the typed text to the callback held as a
 * property. The companion handlers take the dialog and binding as arguments instead of reading
 * them from the instance.
 */
package app.vpn.ui.home.review

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import databinding.NegativeReviewDialogBinding
import io.deveem.vpn.global.R

class NegativeReviewDialog(
    context: Context,
    private val callback: (String) -> Unit
) : Dialog(context) {

    init {
        val view = layoutInflater.inflate(R.layout.dialog_negative_review, null, false)
        val btnNotNow = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_not_now)
            ?: throw missingViewError(view, R.id.btn_not_now)
        val btnSend = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_send)
            ?: throw missingViewError(view, R.id.btn_send)
        val edtFeedback = ViewBindings.findChildViewById<EditText>(view, R.id.edt_feedback)
            ?: throw missingViewError(view, R.id.edt_feedback)
        // The container and title lookups only confirm that the views exist, and a missing one
        // throws before the dialog is shown.
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.linearLayout)
            ?: throw missingViewError(view, R.id.linearLayout)
        ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
            ?: throw missingViewError(view, R.id.tv_title)

        val root = view as ConstraintLayout
        // Kept as a local and handed to onSendClick through the Send listener, since the class has
        // no binding field.
        val binding = NegativeReviewDialogBinding(root, btnNotNow, btnSend, edtFeedback)
        setContentView(root)

        window?.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_dialog_rounded))

        setCancelable(false)

        // Set dialog width to 90% of the screen width
        val width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
        // For example, a display 720 pixels wide gives a 648-pixel dialog.
        window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)

        btnNotNow.setOnClickListener {
            onNotNowClick(this)
        }

        btnSend.setOnClickListener {
            onSendClick(this, binding)
        }
    }

    companion object {
        private fun onNotNowClick(
            dialog: NegativeReviewDialog
        ) {
            dialog.dismiss()
        }

        /** Static entry point for ViewClickRouter: the Not now button. */
        @JvmStatic
        fun onNotNowClick(dialog: NegativeReviewDialog, view: View?) = onNotNowClick(dialog)

        private fun onSendClick(
            dialog: NegativeReviewDialog,
            binding: NegativeReviewDialogBinding
        ) {
            // The dialog is dismissed first, and the text is then read from the EditText, whose
            // content is still in place after dismissal.
            dialog.dismiss()
            val feedback = binding.edtFeedback.text.toString()
            // An untouched field yields an empty string, which still reaches callback, because no
            // trimming or blank check happens here.
            dialog.callback(feedback)
        }
    }
}

// Error raised when a required view is absent from the inflated layout
private fun missingViewError(view: View, id: Int): NullPointerException =
    NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
