/*
 * Sets up the application process: attachBaseContext wraps the base context in a locale chosen by
 * localizeContext, and onCreate then runs a fixed sequence of one-time startup steps. Those steps
 * register a Timber debug tree with Logger, initialize Firebase, turn on and persist Crashlytics
 * collection, and attach custom crash keys. They then load Remote Config defaults from a bundled
 * XML resource, give WebView a per-process data directory on secondary processes, and initialize
 * MMKV and V2RayDataStore. Firebase must be initialized before every FirebaseApp.getInstance call
 * that follows it.
 */
package app.vpn

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.Log
import android.webkit.WebView
import androidx.compose.runtime.snapshots.c
import app.vpn.ui.MainActivity
import utils.putValue
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.tencent.mmkv.MMKV
import com.belvetec.ang.preference.V2RayDataStore
import configs.ConfigDefaults
import continuations.ConfigTaskContinuation
import app.core.BaseApp
import crashreports.CrashlyticsBuilder
import crashreports.CrashlyticsComponent
import app.dispatch.SwitchRunnable
import executors.ConfigSuccessHandler
import io.deveem.vpn.global.R
import java.io.IOException
import java.util.HashMap
import java.util.Locale
import logging.Logger
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import remoteconfig.RemoteConfigComponent
import prefs.AppPreferences
import settings.PrefsStore
import timber.log.Timber

class App : BaseApp() {

    lateinit var prefs: AppPreferences

    /**
     * The locale is applied before super.attachBaseContext, so the application's resources resolve
     * strings in the chosen language from the start.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(localizeContext(base))
    }

    override fun onCreate() {
        super.onCreate()

        // Register the debug log tree
        val loggerProvider = Logger.provider
        val tree: Timber.Tree = Timber.DebugTree()
        // The identity check rejects the tree only when it is the very object stored in
        // Logger.provider.
        if (tree === loggerProvider) {
            throw IllegalArgumentException("Cannot plant Timber into itself.")
        }
        val trees = Logger.trees
        // The list and the array snapshot are changed under the same lock so the two stay
        // consistent, and the array is rebuilt after every add.
        synchronized(trees) {
            trees.add(tree)
            Logger.treeArray = trees.toTypedArray()
        }

        // FirebaseApp.getInstance throws if no default app has been initialized, so this call has
        // to come before the component lookups below.
        FirebaseApp.initializeApp(this)

        // Enable crash collection and persist the setting
        val crashReporter = FirebaseApp.getInstance().get(CrashlyticsComponent::class.java)
            ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
        val arbiter = crashReporter.core.collectionArbiter
        synchronized(arbiter) {
            // Clearing the manifest override lets the value set here take effect. The flag is also
            // written to preferences so it persists across launches.
            arbiter.manifestOverride = false
            arbiter.collectionEnabled = true
            val editor = arbiter.preferences.edit()
            editor.putBoolean("firebase_crashlytics_collection_enabled", true)
            editor.apply()
            synchronized(arbiter.lock) {
                // The enabled task is resolved at most once, and taskResolved records that. If
                // collection reports disabled after the task was resolved, a fresh
                // TaskCompletionSource is created so that later waiters block again.
                if (arbiter.isCollectionEnabled()) {
                    if (!arbiter.taskResolved) {
                        arbiter.enabledTask.trySetResult(null)
                        arbiter.taskResolved = true
                    }
                } else if (arbiter.taskResolved) {
                    arbiter.enabledTask = TaskCompletionSource()
                    arbiter.taskResolved = false
                }
            }
        }

        // Attach custom keys to crash reports
        val keysReporter = FirebaseApp.getInstance().get(CrashlyticsComponent::class.java)
            ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
        val keysInit = c(this, 17)
        val keysBuilder = CrashlyticsBuilder()
        keysInit.invoke(keysBuilder)
        // The keys are handed to the crash core's worker queue only when the builder produced at
        // least one. With no keys, nothing is queued.
        val keys = keysBuilder.customKeys.values
        val crashCore = keysReporter.core
        if (keys.isNotEmpty()) {
            crashCore.worker.queue.submit(SwitchRunnable(13, crashCore, keys))
        }

        // Load remote config defaults from the bundled XML
        val remoteConfig = FirebaseApp.getInstance().get(RemoteConfigComponent::class.java).defaultInstance()
        val configContext = remoteConfig.context
        val defaults = HashMap<String, String>()
        // The labelled run block lets a missing Resources object end parsing early while still
        // reaching the defaults-container step, which then gets an empty map.
        run parse@{
            try {
                val resources = configContext.resources
                if (resources == null) {
                    Log.e(
                        "FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML."
                    )
                    return@parse
                }
                val xml = resources.getXml(R.xml.remote_config_defaults)
                var eventType = xml.eventType
                var tagName: String? = null
                var key: String? = null
                var value: String? = null
                // The parser keeps the last opened tag name and collects key and value text until
                // an entry closes. For example, <entry><key>a</key><value>b</value></entry> stores
                // defaults["a"] = "b". An entry lacking either part is logged and dropped, and a
                // repeated key overwrites the earlier value.
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = xml.name
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (xml.name == "entry") {
                            if (key != null && value != null) {
                                defaults[key] = value
                            } else {
                                Log.w(
                                    "FirebaseRemoteConfig",
                                    "An entry in the defaults XML has an invalid key and/or value tag."
                                )
                            }
                            key = null
                            value = null
                        }
                        // Every end tag clears tagName, so whitespace text between tags is not
                        // taken as a key or value.
                        tagName = null
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        when (tagName) {
                            "key" -> key = xml.text
                            "value" -> value = xml.text
                            else -> Log.w(
                                "FirebaseRemoteConfig",
                                "Encountered an unexpected tag while parsing the defaults XML."
                            )
                        }
                    }
                    eventType = xml.next()
                }
            } catch (error: XmlPullParserException) {
                // A parse error stops the loop, but the entries collected before the error are
                // still used below.
                Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", error)
            } catch (error: IOException) {
                Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", error)
            }
        }

        // If the map cannot be turned into a JSON container, the result is null and nothing is
        // written to the defaults cache.
        val defaultsContainer = try {
            val containerBuilder = ConfigDefaults.builder()
            containerBuilder.configs = JSONObject(defaults as Map<*, *>)
            containerBuilder.build()
        } catch (error: JSONException) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", error)
            Tasks.forResult<Void?>(null)
            null
        }
        if (defaultsContainer != null) {
            remoteConfig.defaultsCache.put(defaultsContainer)
                .onSuccessTask(ConfigSuccessHandler.INSTANCE, ConfigTaskContinuation(24))
        }

        // Both getProcessName and setDataDirectorySuffix need API 28. Only processes whose name
        // differs from the package name get a suffix, so WebView data in those processes is kept
        // apart from the main process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = Application.getProcessName()
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }

        MMKV.initialize(this)
        V2RayDataStore.init(this, MainActivity::class)
    }

    companion object {

        /**
         * The language is read from "AppLanguage". When that value is empty, the device language
         * is used if it is "en" or "ru", otherwise R.string.default_language. The choice is then
         * saved, so later launches skip detection. For example, a device set to "de" gets the
         * default_language string. Locale.setDefault changes the default locale for the whole
         * process, and the returned context carries only the locale change.
         */
        fun localizeContext(context: Context): Context {
            val translations = arrayOf("en", "ru")

            val prefs = PrefsStore(context)
            var language = prefs.sharedPreferences.getString("AppLanguage", "").toString()

            val config = Configuration()
            if (language.isEmpty()) {
                language = Locale.getDefault().language.let {
                    if (it in translations) it else context.getString(R.string.default_language)
                }
                prefs.sharedPreferences.putValue("AppLanguage", language)
                val locale = Locale(language)
                Locale.setDefault(locale)
                config.setLocale(locale)
            } else {
                val locale = Locale(language)
                Locale.setDefault(locale)
                config.setLocale(locale)
            }

            return context.createConfigurationContext(config)
        }
    }
}
