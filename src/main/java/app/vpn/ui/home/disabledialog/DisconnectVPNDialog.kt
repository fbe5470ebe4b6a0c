/*
 * Shows a disconnect confirmation dialog that the user cannot cancel, with a banner slot and two
 * buttons, from a hand-inflated layout whose expected children are checked before use. The init
 * block sizes the window and then passes the banner container to onBannerAdLoad. It then wires the
 * buttons to companion handlers that empty the container, dismiss the dialog and run cancel or
 * confirm.
 */
package app.vpn.ui.home.disabledialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import databinding.DisconnectVPNDialogBinding
import io.deveem.vpn.global.R

class DisconnectVPNDialog(
    context: Context,
    onBannerAdLoad: (FrameLayout) -> Unit,
    cancel: () -> Unit,
    confirm: () -> Unit
) : Dialog(context) {

    init {
        val view = layoutInflater.inflate(R.layout.dialog_disconnect_vpn, null, false)
        // Each lookup throws through missingViewError when its ID is absent, so a layout lacking
        // any of these five views fails during construction instead of on a later click.
        val admobBannerContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.admobBannerContainer)
            ?: throw missingViewError(view, R.id.admobBannerContainer)
        val btnCancel = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_cancel)
            ?: throw missingViewError(view, R.id.btn_cancel)
        val btnDisconnect = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_disconnect)
            ?: throw missingViewError(view, R.id.btn_disconnect)
        // The header icon and title are looked up only so that a missing view throws, and their
        // results are not kept.
        ViewBindings.findChildViewById<ImageView>(view, R.id.iv_header_icon)
            ?: throw missingViewError(view, R.id.iv_header_icon)
        ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
            ?: throw missingViewError(view, R.id.tv_title)

        val root = view as ConstraintLayout
        val binding = DisconnectVPNDialogBinding(root, admobBannerContainer, btnCancel, btnDisconnect)
        setContentView(root)

        // Apply the rounded dialog background
        window?.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_dialog_rounded))

        // Back presses and outside taps cannot close the dialog, so the user has to tap one of the
        // two buttons.
        setCancelable(false)

        // Set dialog width to 90% of the screen width
        val width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
        // On a 1080-pixel-wide display the width is 972, and the height follows the content.
        window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)

        onBannerAdLoad(admobBannerContainer)

        btnCancel.setOnClickListener {
            onCancelClick(binding, this, cancel)
        }

        btnDisconnect.setOnClickListener {
            onConfirmClick(binding, this, confirm)
        }
    }

    companion object {
        private fun onCancelClick(
            binding: DisconnectVPNDialogBinding,
            dialog: DisconnectVPNDialog,
            cancel: () -> Unit
        ){
            // Clears whatever onBannerAdLoad put into the container before the callback runs and
            // the dialog closes.
            binding.admobBannerContainer.removeAllViews()
            cancel()
            dialog.dismiss()
        }

        private fun onConfirmClick(
            binding: DisconnectVPNDialogBinding,
            dialog: DisconnectVPNDialog,
            confirm: () -> Unit
        ) {
            binding.admobBannerContainer.removeAllViews()
            // The order differs from onCancelClick, which runs cancel before dismiss, while this
            // handler dismisses before running confirm.
            dialog.dismiss()
            confirm()
        }
    }
}

// Error raised when a required view is absent from the inflated layout
private fun missingViewError(view: View, id: Int): NullPointerException =
    NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
