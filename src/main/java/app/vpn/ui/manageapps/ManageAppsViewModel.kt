/*
 * Loads the apps that appear in the launcher and hold the INTERNET permission, leaving out one
 * hard-coded package, on an IO coroutine, and publishes them through appsList. Apps not named in
 * SystemPackageList come first, sorted by label. Apps named there follow, in that list's order.
 * Callers observe appsList and call getApplicationList to fill or refresh it.
 */
package app.vpn.ui.manageapps

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import base.BaseViewModel
import t.SystemPackageList

class ManageAppsViewModel(application: Application) : BaseViewModel() {

    private val _appsList = MutableLiveData<List<ApplicationInfo>>()
    val appsList: LiveData<List<ApplicationInfo>> = _appsList
    internal val packageManager = application.packageManager

    /**
     * Each call launches a new job, and the returned Job lets the caller cancel or join it.
     */
    fun getApplicationList(): Job = viewModelScope.launch(Dispatchers.IO) {
        val intent = Intent(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) }
        // A package with several launcher activities resolves several times, so distinct keeps one
        // entry per package name.
        val packageNames = packageManager.queryIntentActivities(intent, PackageManager.MATCH_ALL)
            .mapNotNull { resolveInfo -> resolveInfo.activityInfo?.packageName }.distinct()
            .filterNot { packageName ->
                packageName == "io.deveem.vpn.global" ||
                        packageManager.checkPermission(Manifest.permission.INTERNET, packageName) != PackageManager.PERMISSION_GRANTED
            }

        val applications = packageNames.mapNotNull {
            try {
                // A package removed between the query and this lookup throws NameNotFoundException
                // and is dropped by mapNotNull.
                packageManager.getApplicationInfo(it, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
        }

        val systemPackageNames = SystemPackageList.packageNames
        // Sorted by each package's index in SystemPackageList, so that list's order decides the
        // order on screen.
        val systemApps = applications.filter { it.packageName in systemPackageNames }
            .sortedWith { app1, app2 ->
                systemPackageNames.indexOf(app1.packageName).compareTo(systemPackageNames.indexOf(app2.packageName))
            }

        val userApps = applications.filter { it.packageName !in systemPackageNames }
            .sortedWith(compareBy({ it.loadLabel(packageManager).toString() }))

        val sortedApps = userApps + systemApps
        // postValue is used because this runs on an IO thread, not the main thread.
        _appsList.postValue(sortedApps)
    }
}
