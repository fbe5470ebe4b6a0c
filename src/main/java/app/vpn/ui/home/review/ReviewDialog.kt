/*
 * Shows a like/dislike prompt as a dialog that cannot be cancelled, whose two cards report true or
 * false through callback, while a close icon dismisses it without calling callback. Construction
 * inflates the layout, checks that five children exist and applies the rounded background and a
 * width of 90% of the screen. It then attaches listeners that route to companion handlers.
 */
package app.vpn.ui.home.review

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import io.deveem.vpn.global.R

class ReviewDialog(
    context: Context,
    callback: (Boolean) -> Unit
) : Dialog(context) {

    init {
        val view = layoutInflater.inflate(R.layout.dialog_review, null, false)
        val btnDislike = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.btnDislike)
            ?: throw missingViewError(view, R.id.btnDislike)
        val btnLike = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.btnLike)
            ?: throw missingViewError(view, R.id.btnLike)
        val ivClose = ViewBindings.findChildViewById<ImageButton>(view, R.id.iv_close)
            ?: throw missingViewError(view, R.id.iv_close)
        // tvLike and tv_title are looked up only so that a missing view throws here, and neither
        // result is kept.
        ViewBindings.findChildViewById<ImageView>(view, R.id.tvLike)
            ?: throw missingViewError(view, R.id.tvLike)
        ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
            ?: throw missingViewError(view, R.id.tv_title)
        setContentView(view as ConstraintLayout)

        // Apply the rounded dialog background
        window?.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_dialog_rounded))

        setCancelable(false)

        // Set dialog width to 90% of the screen width
        val width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
        // A display 1440 pixels wide gives a 1296-pixel dialog.
        window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)

        // The close path never calls callback, so a caller waiting for a result gets none when the
        // user dismisses the dialog this way.
        ivClose.setOnClickListener {
            onCloseClick(this)
        }

        btnLike.setOnClickListener {
            onLikeClick(this, callback)
        }

        btnDislike.setOnClickListener {
            onDislikeClick(this, callback)
        }
    }

    companion object {
        private fun onCloseClick(dialog: ReviewDialog) {
            dialog.dismiss()
        }

        /** Static entry point for ViewClickRouter: the close icon. */
        @JvmStatic
        fun onCloseClick(dialog: ReviewDialog, view: View?) = onCloseClick(dialog)

        private fun onLikeClick(
            dialog: ReviewDialog,
            callback: (Boolean) -> Unit
        ) {
            // Like and dislike both dismiss before reporting, the same order the other review
            // dialogs use.
            dialog.dismiss()
            callback(true)
        }

        private fun onDislikeClick(
            dialog: ReviewDialog,
            callback: (Boolean) -> Unit
        ) {
            dialog.dismiss()
            callback(false)
        }
    }
}

// Error raised when a required view is absent from the inflated layout
private fun missingViewError(view: View, id: Int): NullPointerException =
    NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
