/*
 * A RecyclerView adapter with a settings row at position 0, followed by one checkbox row per app,
 * and a text filter over the apps. The selected package names live in selectedList. It is loaded
 * from AppPreferences at construction, and each change writes it both as JSON to preferences and
 * to MmkvManager. The "pref_per_app_proxy" flag in MmkvManager decides whether app rows are
 * enabled. submitList replaces the data without calling notifyDataSetChanged. Data-binding
 * listeners reach the private handlers through the companion object.
 */
package app.vpn.ui.manageapps

import android.content.Context
import android.content.pm.ApplicationInfo
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.belvetec.ang.handler.MmkvManager
import io.deveem.vpn.global.R
import java.util.Locale
import prefs.AppPreferences
import w.AllowedAppItemBinding
import w.AllowedAppSettingsBinding

class PackageAdapter(
    context: Context, private val sharedPreferences: AppPreferences
) : RecyclerView.Adapter<AppViewHolder>(), Filterable {
    private val inflater = LayoutInflater.from(context)
    private val pm = context.packageManager
    private var packages: List<ApplicationInfo> = listOf()
    /**
     * The rows shown, in display order. Adapter positions are shifted by one against this list
     * because of the settings row.
     */
    private var filteredData = packages
    /**
     * The mutable set of selected package names. It is read when binding and when sorting, and
     * written by both the app and settings handlers.
     */
    private var selectedList = loadSelectedApps()

    /** The search field's one watcher; rebinding the settings row replaces it rather than adding another. */
    private val searchWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) = filter.filter(editable)

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    }

    init {
        setHasStableIds(true)
    }

    private fun bindSettingsView(holder: AppViewHolder) {
        val binding = holder.binding as AllowedAppSettingsBinding
        binding.label.setText(R.string.vpn_disallow_radio)
        // The switch shows the inverse of the stored flag. Checked means per-app proxy is off, so
        // the search field is enabled only while the flag is true.
        binding.perAppProxySwitch.isChecked = !MmkvManager.decodeSettingsBool("pref_per_app_proxy", false)
        binding.searchField.isEnabled = MmkvManager.decodeSettingsBool("pref_per_app_proxy", false)
        // The dimming follows the "AllowedAppsVpnAreDisallowed" preference (default true), not the
        // proxy flag.
        binding.searchField.alpha = if (sharedPreferences.preferences.getBoolean("AllowedAppsVpnAreDisallowed", true)) 0.5f else 1f

        binding.perAppProxySwitch.setOnCheckedChangeListener { optionCompoundButton, isChecked -> onSettingsChecked(binding, optionCompoundButton, isChecked) }
        binding.searchField.removeTextChangedListener(searchWatcher)
        binding.searchField.addTextChangedListener(searchWatcher)
    }

    private fun onSettingsChecked(binding: AllowedAppSettingsBinding, optionCompoundButton: CompoundButton, isChecked: Boolean) {
        // The inverse of the switch is stored, matching how bindSettingsView reads it.
        MmkvManager.encodeSettings("pref_per_app_proxy", !isChecked)

        binding.searchField.isEnabled = !isChecked

        // Turning per-app proxy off clears the selection, in memory and stored.
        if (isChecked) {
            selectedList.clear()
            saveSelectedApps(selectedList)
        }
        // A full refresh makes every app row rebind with the new enabled state.
        notifyDataSetChanged()
    }

    private fun bindViewApp(position: Int, holder: AppViewHolder) {
        val binding = holder.binding as AllowedAppItemBinding
        val checkbox = binding.checkBox

        // position is already shifted down by one in onBindViewHolder.
        val applicationInfo = filteredData[position]
        // Falls back to the package name when the label is empty.
        binding.appName.text = applicationInfo.loadLabel(pm).takeIf { it.isNotEmpty() } ?: applicationInfo.packageName
        binding.appIcon.setImageDrawable(applicationInfo.loadIcon(pm))
        // The listener from an earlier bind of this recycled view is dropped first, so setting the
        // checked state below does not change the selection.
        checkbox.setOnCheckedChangeListener(null)
        checkbox.tag = applicationInfo.packageName
        checkbox.isChecked = selectedList.contains(applicationInfo.packageName)

        // With the flag off, rows are dimmed and shown unchecked. Because the listener is detached
        // here, selectedList keeps its entries.
        if (!MmkvManager.decodeSettingsBool("pref_per_app_proxy", false)) {
            holder.itemView.alpha = 0.5f
            checkbox.isEnabled = false
            checkbox.isChecked = false // allowedList not emptied
            holder.itemView.setOnClickListener(null)
        } else {
            holder.itemView.alpha = 1f
            holder.itemView.setOnClickListener { }
            checkbox.isEnabled = true
        }

        // Attached only after every state change above, so binding itself never triggers
        // onAppChecked.
        checkbox.setOnCheckedChangeListener { compoundButton, isChecked -> onAppChecked(compoundButton, isChecked) }
    }

    private fun onAppChecked(compoundButton: CompoundButton, isChecked: Boolean) {
        val packageName = compoundButton.tag as String
        // Read before the set changes, so a toggle that leaves membership unchanged causes no
        // write.
        val isPreviouslySelected = selectedList.contains(packageName)

        if (isChecked) {
            selectedList.add(packageName)
        } else {
            selectedList.remove(packageName)
        }

        if (isPreviouslySelected != isChecked) { // if no change has been done then we don't store persistent
            saveSelectedApps(selectedList)
        }
    }

    private fun loadSelectedApps(): MutableSet<String> {
        return sharedPreferences.allowedVpnApps().toMutableSet()
    }

    private fun saveSelectedApps(set: MutableSet<String>) {
        // Stored as a JSON array of names under "AllowedVpnApps", and the same set goes to MMKV
        // under "pref_per_app_proxy_set".
        val list = set.distinct().toList()
        val preferences = sharedPreferences.preferences
        val allowedListSerialized = Gson().toJson(list)
        preferences.edit().putString("AllowedVpnApps", allowedListSerialized).apply()
        MmkvManager.encodeSettings("pref_per_app_proxy_set", set)
    }

    private fun sortAppsBySelection(list: List<ApplicationInfo>): List<ApplicationInfo> {
        // Comparing app2's membership to app1's puts selected apps first. For example, with app1
        // unselected and app2 selected, true.compareTo(false) is 1, so app1 sorts after app2.
        // sortedWith is stable, so the incoming order holds within each group.
        return list.sortedWith { app1, app2 ->
            selectedList.contains(app2.packageName).compareTo(selectedList.contains(app1.packageName))
        }
    }

    override fun getFilter(): Filter = ItemFilter()

    /**
     * The extra row is the settings row at position 0.
     */
    override fun getItemCount(): Int = filteredData.size + 1 // We must add one to include the first item for Settings

    override fun getItemId(position: Int): Long = when(position) {
        // The settings row has a fixed id. App rows use the hash of their package name, which
        // keeps ids stable across filtering.
        0 -> 1434631203
        else -> filteredData[position - 1].packageName.hashCode().toLong()
    }

    /**
     * Type 0 is the settings row and 1 is an app row, matching the holders made in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when(position) {
        0 -> 0
        else -> 1
    }

    fun submitList(appList: List<ApplicationInfo>) {
        packages = appList
        // packages keeps the list as given, for filtering. Only filteredData is reordered by the
        // current selection.
        filteredData = sortAppsBySelection(appList)
    }

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        when(position) {
            0 -> bindSettingsView(holder)
            else -> bindViewApp(position - 1, holder) // first item is Settings, then there are the apps
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder = when(viewType) {
        0 -> AppViewHolder.createSettingsHolder(inflater, parent)
        else -> AppViewHolder.create(inflater, parent)
    }

    inner class ItemFilter : Filter() {
        override fun performFiltering(chars: CharSequence?): FilterResults {
            // A null or empty query gives an empty pattern, which returns the full list. Matching
            // is case-insensitive under the default locale.
            val filterPattern = chars?.toString()?.lowercase(Locale.getDefault()).orEmpty()
            val results = FilterResults()

            val filteredList = if (filterPattern.isEmpty()) {
                packages // No filter, use full list
            } else {
                packages.filter { app ->
                    val itemName = app.loadLabel(pm).ifEmpty { app.packageName }.toString()
                    itemName.lowercase(Locale.getDefault()).contains(filterPattern)
                }
            }

            // Filter runs this off the UI thread and passes the list to publishResults.
            val sortedFilteredList = sortAppsBySelection(filteredList)
            results.values = sortedFilteredList
            results.count = sortedFilteredList.size

            return results
        }

        override fun publishResults(charSequence: CharSequence?, results: FilterResults) {
            // Sorted again on publish, so the selection at publish time decides the order.
            filteredData = sortAppsBySelection(results.values as List<ApplicationInfo>)
            notifyDataSetChanged()
        }
    }

    /** Static entry points for ManageAppsCheckListener, ManageAppsClickListener and ManageAppsSwitchListener. */
    companion object {
        /**
         * Forwards to the private onSettingsChecked, which the companion can reach.
         */
        @JvmStatic
        fun onAppToggled(binding: AllowedAppSettingsBinding, adapter: PackageAdapter, buttonView: CompoundButton, isChecked: Boolean) {
            adapter.onSettingsChecked(binding, buttonView, isChecked)
        }

        /** App rows have an empty click handler while per-app proxy is on. */
        @JvmStatic
        fun onItemClick(view: View) {
        }

        /**
         * Forwards to the private onAppChecked.
         */
        @JvmStatic
        fun onSwitchToggled(adapter: PackageAdapter, buttonView: CompoundButton, isChecked: Boolean) {
            adapter.onAppChecked(buttonView, isChecked)
        }
    }
}
