/*
 * Shows an update prompt for a Release. The title comes from the update_available string formatted
 * with versionName, and the subtitle is the English or Russian description. The force flag decides
 * whether the dialog can be cancelled and whether the "not now" button does anything. When force
 * is set, that button is disabled, faded and given no listener, so opening the store is the only
 * action. The update button opens the store listing through a market URI and falls back to the
 * https store page when no activity handles market links.
 */
package app.vpn.ui.appupdate

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import io.deveem.vpn.global.R
import app.vpn.model.Release

class AppUpdateDialog(
    context: Context,
    releasesModel: Release,
    language: String
) : Dialog(context) {

    init {
        val root = layoutInflater.inflate(R.layout.dialog_app_update, null, false)
        val btnNotNow = ViewBindings.findChildViewById<MaterialButton>(root, R.id.btn_not_now)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.btn_not_now))
        val btnUpdate = ViewBindings.findChildViewById<MaterialButton>(root, R.id.btn_update)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.btn_update))
        val tvSubtitle = ViewBindings.findChildViewById<TextView>(root, R.id.tv_subtitle)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tv_subtitle))
        val tvTitle = ViewBindings.findChildViewById<TextView>(root, R.id.tv_title)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tv_title))

        setContentView(root as ConstraintLayout)

        window?.setBackgroundDrawable(
            ContextCompat.getDrawable(context, R.drawable.bg_dialog_rounded)
        )

        // With force true, both calls receive false, so back presses and outside taps do not close
        // the dialog; with force false, both receive true.
        setCancelable(!releasesModel.force)
        setCanceledOnTouchOutside(!releasesModel.force)

        // Set width to 90% of screen width
        val displayMetrics = context.resources.displayMetrics
        // For example, a 1080 px wide screen gives a 972 px dialog width.
        val dialogWidth = (displayMetrics.widthPixels * 0.9).toInt()
        window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Any language other than exactly "en" shows the Russian description.
        tvSubtitle.text = if (language == "en") {
            releasesModel.descriptionEn
        } else {
            releasesModel.descriptionRu
        }
        // versionName is passed as the format argument of the update_available string.
        tvTitle.text = context.getString(R.string.update_available, releasesModel.versionName)

        if (releasesModel.force) {
            // The button is disabled and drawn at 30% opacity; no click listener is attached in
            // this branch.
            btnNotNow.setEnabled(false)
            btnNotNow.setAlpha(0.3f)
        } else {
            btnNotNow.setOnClickListener { view -> dismissDialog(this@AppUpdateDialog, view) }
        }
        // Tapping update does not dismiss the dialog, so it is still showing when the user returns
        // from the store.
        btnUpdate.setOnClickListener { view -> openStore(context, view) }
    }

    companion object {
        @JvmStatic fun dismissDialog(dialog: AppUpdateDialog, view: View) {
            dialog.dismiss()
        }

        /**
         * The view argument is not used; the listing is found from the app's own package name.
         */
        @JvmStatic fun openStore(context: Context, view: View) {
            val appPackageName = context.packageName
            val marketIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$appPackageName")
            )
            // startActivity throws ActivityNotFoundException when nothing handles the market
            // scheme, and the catch then opens the same listing as an https page.
            try {
                context.startActivity(marketIntent)
            } catch (e: ActivityNotFoundException) {
                val webIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
                context.startActivity(webIntent)
            }
        }
    }
}
