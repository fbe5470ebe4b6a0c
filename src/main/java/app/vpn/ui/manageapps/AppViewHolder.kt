/*
 * Holds either of two row layouts for the app list, kept behind a generic ViewBinding. The caller
 * has to know which binding class it holds. create builds an app row with an icon, a name and a
 * checkbox. createSettingsHolder builds a header row with a search field and a switch. Both
 * factories look up each required child and throw NullPointerException naming the missing resource
 * ID before they build the binding.
 */
package app.vpn.ui.manageapps

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import io.deveem.vpn.global.R
import w.AllowedAppItemBinding
import w.AllowedAppSettingsBinding

/**
 * The binding is typed as ViewBinding, so callers cast it to AllowedAppItemBinding or
 * AllowedAppSettingsBinding depending on which factory made the holder.
 */
class AppViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup): AppViewHolder {
            // Passing parent with attachToRoot false gives the row the parent's layout params
            // while leaving the attaching to RecyclerView.
            val view = inflater.inflate(R.layout.item_allowed_app_layout, parent, false)
            val appIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.app_icon)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.app_icon))
            val appName = ViewBindings.findChildViewById<TextView>(view, R.id.app_name)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.app_name))
            val appSelected = ViewBindings.findChildViewById<CheckBox>(view, R.id.app_selected)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.app_selected))
            return AppViewHolder(AllowedAppItemBinding(view as ConstraintLayout, appIcon, appName, appSelected))
        }

        fun createSettingsHolder(inflater: LayoutInflater, parent: ViewGroup): AppViewHolder {
            val view = inflater.inflate(R.layout.item_allowed_app_settings, parent, false)
            val etSearch = ViewBindings.findChildViewById<EditText>(view, R.id.et_search)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.et_search))
            val switchView = ViewBindings.findChildViewById<SwitchCompat>(view, R.id.switch_view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.switch_view))
            // The description view is only checked for presence and is not stored in the binding.
            ViewBindings.findChildViewById<TextView>(view, R.id.tv_description)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_description))
            val tvSwitchTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_switch_title)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_switch_title))
            // Both factories cast the root, so each layout's root must be a ConstraintLayout.
            return AppViewHolder(AllowedAppSettingsBinding(view as ConstraintLayout, etSearch, switchView, tvSwitchTitle))
        }
    }
}
