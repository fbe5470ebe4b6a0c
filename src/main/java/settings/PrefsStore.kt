package settings

import android.content.Context
import android.content.SharedPreferences

/**
 * Opens the app's preference file ("VPN", private) straight from a Context, for code that runs
 * before the injected AppPreferences exists (App.attachBaseContext).
 */
class PrefsStore(context: Context) {
    val sharedPreferences: SharedPreferences = context.getSharedPreferences("VPN", Context.MODE_PRIVATE)
}
