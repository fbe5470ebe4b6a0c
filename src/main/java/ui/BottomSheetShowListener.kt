/*
 * When the dialog is shown, this removes the window dim and opens the bottom sheet fully expanded,
 * with the collapsed state skipped when the sheet goes down.
 */
package ui

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.deveem.vpn.global.R

class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        val dialog = dialogInterface as BottomSheetDialog
        dialog.window?.setDimAmount(0.0f)
        val bottomSheetInternal =
            dialog.findViewById<View>(R.id.design_bottom_sheet)
        // Only the dim changes if the dialog has no design_bottom_sheet view.
        bottomSheetInternal?.let {
            val behavior: BottomSheetBehavior<*> =
                BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
    }
}
