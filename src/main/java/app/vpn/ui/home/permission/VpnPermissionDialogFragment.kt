/*
 * Presents a permission prompt as a DialogFragment whose dialog is built in onCreateDialog from a
 * hand-inflated layout, shown at full width with a transparent background and equal padding. A
 * listener set through setVpnPermissionDialogListener is told when Grant is tapped, and Cancel
 * only dismisses. The listener lives only in a field, not in the arguments bundle, so a fragment
 * the system recreates starts without one, and Grant then only dismisses.
 */
package app.vpn.ui.home.permission

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import databinding.VpnPermissionDialogBinding
import io.deveem.vpn.global.R

class VpnPermissionDialogFragment : DialogFragment() {

    private var _binding: VpnPermissionDialogBinding? = null
    /**
     * Throws if read before onCreateDialog sets _binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    private var listener: VpnPermissionDialogListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = layoutInflater.inflate(R.layout.dialog_permission, null, false)
        val btnCancel = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_cancel)
            ?: throw missingViewError(view, R.id.btn_cancel)
        val btnGrant = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_grant)
            ?: throw missingViewError(view, R.id.btn_grant)
        // Only the two buttons are checked, and the root is cast to LinearLayout, so any other
        // root type throws ClassCastException.
        _binding = VpnPermissionDialogBinding(view as LinearLayout, btnCancel, btnGrant)

        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Width and height are set both through the window attributes and through setLayout. Decor
        // padding of space_l4 on every side keeps the full-width window away from the screen
        // edges.
        val params = dialog.window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = params
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.decorView?.setPadding(
            resources.getDimensionPixelSize(R.dimen.space_l4),
            resources.getDimensionPixelSize(R.dimen.space_l4),
            resources.getDimensionPixelSize(R.dimen.space_l4),
            resources.getDimensionPixelSize(R.dimen.space_l4)
        )

        binding.btnGrant.setOnClickListener {
            onGrantClick(this, dialog)
        }

        binding.btnCancel.setOnClickListener {
            onCancelClick(dialog)
        }

        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun setVpnPermissionDialogListener(listener: VpnPermissionDialogListener) {
        this.listener = listener
    }

    companion object {
        private fun onGrantClick(
            fragment: VpnPermissionDialogFragment,
            dialog: Dialog
        ) {
            // A null listener is skipped, so Grant then behaves like Cancel.
            fragment.listener?.onPermissionGranted()
            dialog.dismiss()
        }

        private fun onCancelClick(dialog: Dialog) {
            dialog.dismiss()
        }

        /** Static entry point for ViewClickRouter: the Cancel button. */
        @JvmStatic
        fun onCancelClick(dialog: Dialog, view: View?) = onCancelClick(dialog)
    }
}

// Error raised when a required view is absent from the inflated layout
private fun missingViewError(view: View, id: Int): NullPointerException =
    NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
