/*
 * Holds the main screen's state as LiveData and fills it from remote config, a backend server list
 * or a Firebase database tree. Construction schedules a remote-config fetch.
 * handleRemoteConfigResult copies flags and base URLs into preferences, rebuilds the secondary
 * Firebase database and posts release and alert messages. getApiServers asks the repository first
 * and falls back to getFirebaseServers on failure or an empty list; both paths hand the list to
 * setServers, which turns one random config per server into a stored profile before posting
 * servers. setActiveServer then picks from that list by the id kept under the ActiveServer
 * preference, matching it to the user's premium state.
 */
package app.vpn.ui

import com.google.android.gms.tasks.Task
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.Status
import base.BaseViewModel
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.belvetec.ang.dto.EConfigType
import com.belvetec.ang.extension.isNotNullEmpty
import com.belvetec.ang.fmt.Hysteria2Fmt
import com.belvetec.ang.fmt.ShadowsocksFmt
import com.belvetec.ang.fmt.SocksFmt
import com.belvetec.ang.fmt.TrojanFmt
import com.belvetec.ang.fmt.VlessFmt
import com.belvetec.ang.fmt.VmessFmt
import com.belvetec.ang.fmt.WireguardFmt
import com.belvetec.ang.handler.AngConfigManager
import com.belvetec.ang.handler.MmkvManager
import prefs.AppPreferences
import core.VpnState
import database.AppDatabase
import io.deveem.vpn.global.R
import kotlinx.coroutines.launch
import app.vpn.model.AlertMessage
import app.vpn.model.Config
import app.vpn.model.EncryptedResponse
import app.vpn.model.Release
import app.vpn.model.Server
import app.vpn.model.ServerList
import org.json.JSONArray
import org.json.JSONObject
import repository.ServerRepository
import app.billing.AnalyticsFirebase
import app.billing.VpnConnector
import timber.log.Timber
import utils.EncryptionHelper
import utils.TimeUtils
import utils.putValue
import java.util.UUID
import kotlin.math.round
import kotlin.random.Random

/**
 * realmDatabase also supplies the Android context and holds the Firebase database instance that
 * handleRemoteConfigResult replaces and getFirebaseServers reads at the time of each call.
 */
class MainViewModel(private val realmDatabase: AppDatabase,
                    private val remoteConfig: FirebaseRemoteConfig,
                    private val prefs: AppPreferences,
                    private val v2RayManager: VpnConnector,
                    private val serverRepository: ServerRepository,
                    private val analyticsFirebase: AnalyticsFirebase) : BaseViewModel() {

    /**
     * Starts as false from init; later values come only through setAdSDKReady.
     */
    private val _adSDKReady = MutableLiveData<Boolean>()
    val adSDKReady: LiveData<Boolean>
        get() = _adSDKReady

    /**
     * Written with setValue in purchaseSuccessCallback, so that call must run on the main thread,
     * unlike the postValue setters elsewhere.
     */
    private val _purchaseSuccessState = MutableLiveData<Boolean>()
    val purchaseSuccessState: LiveData<Boolean>
        get() = _purchaseSuccessState

    /**
     * Posted true only after a successful fetch has been applied; a failed fetch posts nothing
     * here.
     */
    private val _remoteConfigFetched = MutableLiveData<Boolean>()
    val remoteConfigFetched: LiveData<Boolean>
        get() = _remoteConfigFetched

    /**
     * Posted only by setServers. Because postValue is asynchronous, value can still hold the old
     * list just after setServers returns.
     */
    private val _servers = MutableLiveData<List<Server>>()
    val servers: LiveData<List<Server>>
        get() = _servers

    private val _vpnState = MutableLiveData<VpnState>()
    val vpnState: LiveData<VpnState>
        get() = _vpnState

    /**
     * Kept private; callers reach it only as the return value of setActiveServer.
     */
    private val _activeServer = MutableLiveData<Server>()
    private val activeServer: LiveData<Server>
        get() = _activeServer

    private val _usedTrafficAmount = MutableLiveData<String>()
    val usedTrafficAmount: LiveData<String>
        get() = _usedTrafficAmount

    private val _lastRelease = MutableLiveData<Release>()
    val lastRelease: LiveData<Release>
        get() = _lastRelease

    /**
     * Public and mutable so the UI can record that the dialog was shown; nothing in this class
     * reads it.
     */
    val lastReleaseDialogShown = MutableLiveData<Boolean>()

    private val _alertMessage = MutableLiveData<AlertMessage>()
    val alertMessage: LiveData<AlertMessage>
        get() = _alertMessage

    val alertMessageDialogShown = MutableLiveData<Boolean>()

    /**
     * Carries LOADING, SUCCESS or ERROR for the server-list load.
     */
    private val _apiServers = MutableLiveData<Status>()
    val apiServers: LiveData<Status>
        get() = _apiServers

    /**
     * Returns Unit, which lets setActiveServer chain it with run before returning activeServer.
     */
    private fun postActiveServer(server: Server) {
        _activeServer.postValue(server)
    }

    private fun setFreeServerRandomly(): Server? {
        // The result is null while no server list has been posted yet, or when it holds no free
        // server.
        return servers.value?.filter { !it.premium }?.randomOrNull()
    }

    /**
     * Created on first access and never posted by this class.
     */
    val isRunning by lazy { MutableLiveData<Boolean>() }

    init {
        // The fetch runs after a 1500 delay through TimeUtils, so remoteConfigFetched cannot
        // change during construction.
        TimeUtils.postDelayed(1500) { setupRemoteConfig() }
        _adSDKReady.postValue(false)
    }

    /**
     * Null when no list has been posted or none of the servers is premium.
     */
    fun getPremiumServerRandomly(): Server? {
        return servers.value?.filter { it.premium }?.randomOrNull()
    }

    fun purchaseSuccessCallback() {
        _purchaseSuccessState.value = true
    }

    fun getActiveServer(): Server? {
        // setActiveServer() posts asynchronously, so the chosen server is read back through the id
        // it stores at once rather than from activeServer.
        setActiveServer()
        // If the stored id matches nothing, the first listed server is returned; the result is
        // null only when no list has been posted or it is empty.
        return servers.value?.firstOrNull { it.id == prefs.activeServerId } ?: servers.value?.firstOrNull()
    }

    /**
     * Posts the state object directly, whereas updateVPNState maps a string first.
     */
    fun forceUpdateVPNState(status: VpnState) {
        _vpnState.postValue(status)
    }

    /**
     * addOnCompleteListener without an executor delivers the result on the main thread, where the
     * handler runs.
     */
    private fun setupRemoteConfig() = remoteConfig.fetchAndActivate().addOnCompleteListener { task -> handleRemoteConfigResult(this, task) }

    companion object {
    /** Applies a finished remote-config fetch to the view model (also the static entry point of CallbackRouter). */
    @JvmStatic fun handleRemoteConfigResult(vm: MainViewModel, task: Task<*>) = with(vm) {
        if (task.isSuccessful) {
            // Each value is copied into preferences under its own key so it can be read without
            // the remote-config instance.
            prefs.preferences.putValue("appOpenAdEnabled", remoteConfig.getBoolean("app_open_ad_enabled"))
            prefs.preferences.putValue("ConnectionTimeFree", remoteConfig.getLong("connection_time_free"))
            // The rate is rounded to the nearest whole number before storing, so 89.6 becomes 90
            // and 89.4 becomes 89.
            prefs.preferences.putValue("ServerCurrency", round(remoteConfig.getDouble("kgs_to_usd")).toInt())
            prefs.preferences.putValue("adsProvider", remoteConfig.getString("ads_provider_v2"))

            // Declared var because a blank value is replaced below.
            var databaseUrl = remoteConfig.getString("fb_database_url")
            prefs.preferences.putValue("firebaseDBURL", databaseUrl)
            val context = realmDatabase.context
            if (databaseUrl.isNotNullEmpty()) {
                // Re-create the secondary Firebase app so it points at the current database URL
                try {
                    // getInstance throws IllegalStateException when no app with that name exists
                    // yet, as on the first fetch; the exception is ignored so initializeApp below
                    // can register the name, which it would refuse if it were still taken.
                    FirebaseApp.getInstance("ss-vpn-firebase-app").delete()
                } catch (e: IllegalStateException) {
                }
                // A whitespace-only URL is swapped for the URL from string resources.
                if (databaseUrl.isBlank()) {
                    databaseUrl = context.getString(R.string.firebase_realtime_url)
                }
                // The options carry only the app id from resources and the chosen database URL.
                val options = FirebaseOptions.Builder()
                    .setApplicationId(context.getString(R.string.firebase_app_id))
                    .setDatabaseUrl(databaseUrl)
                    .build()
                // Replacing the shared instance means listeners added later by getFirebaseServers
                // read from the new URL.
                realmDatabase.firebase = FirebaseDatabase.getInstance(
                    FirebaseApp.initializeApp(context, options, "ss-vpn-firebase-app")
                )
                // goOnline makes the new instance connect even if database connections had been
                // taken offline.
                realmDatabase.firebase.goOnline()
            }

            // A value that is not a JSON array, and an empty array, both fall back to a one-entry
            // default list, so the stored list is never empty.
            var baseUrls = try {
                JSONArray(remoteConfig.getString("base_url_list"))
            } catch (e: Exception) {
                JSONArray("['https://api.service.example']")
            }
            if (baseUrls.length() == 0) {
                baseUrls = JSONArray("['https://api.service.example']")
            }
            // The entries are copied in order, e.g. a two-URL array becomes a two-string list, and
            // stored as Gson JSON.
            val baseUrlList = ArrayList<String>()
            for (i in 0 until baseUrls.length()) {
                baseUrlList.add(baseUrls.getString(i))
            }
            prefs.preferences.edit().putString("baseUrlList", Gson().toJson(baseUrlList)).apply()

            prefs.preferences.putValue("skipPaywall", remoteConfig.getBoolean("skip_paywall"))

            // All five release fields are required; a missing key or wrong type throws, so no
            // release is posted and the error is logged under RELEASE_JSON.
            val releases = remoteConfig.getString("releases")
            if (releases.isNotEmpty()) {
                try {
                    val json = JSONObject(releases)
                    _lastRelease.postValue(
                        Release(
                            json.getInt("versionCode"),
                            json.getString("versionName"),
                            json.getBoolean("force"),
                            json.getString("description_ru"),
                            json.getString("description_en")
                        )
                    )
                } catch (e: Exception) {
                    val message = e.localizedMessage
                    Timber.tag("RELEASE_JSON").e(message)
                    e.printStackTrace()
                }
            } else {
                // An empty value posts nothing, so lastRelease keeps its previous value.
                Timber.tag("JSON Error").e("Received empty JSON string")
            }

            val alert = remoteConfig.getString("alert_message")
            if (alert.isNotEmpty()) {
                try {
                    val json = JSONObject(alert)
                    // If any field is missing or has the wrong type, the alert is dropped and the
                    // error logged.
                    _alertMessage.postValue(
                        AlertMessage(
                            json.getString("title_ru"),
                            json.getString("title_en"),
                            json.getString("message_ru"),
                            json.getString("message_en"),
                            json.getBoolean("closable")
                        )
                    )
                } catch (e: Exception) {
                    Timber.tag("ALERT_JSON").e(e.localizedMessage)
                }
            } else {
                Timber.tag("JSON Error").e("Received empty JSON string")
            }

            // Posted even if the release or alert failed to parse, since those errors are caught
            // above.
            _remoteConfigFetched.postValue(true)
        } else {
            // On failure the preferences keep the values from the last successful fetch.
            Timber.tag("RemoteConfig Error").e("Failed to fetch and activate remote config")
        }
    } }

    /**
     * Attaches a listener only while no list is loaded, then returns servers itself, so callers
     * observe the result once onDataChange posts it.
     */
    fun getFirebaseServers(): LiveData<List<Server>> {
        if (servers.value.isNullOrEmpty()) {
            Timber.tag("MainViewModel").d("Get servers from FB")
            // addValueEventListener stays registered, so every later change under the root reruns
            // onDataChange and setServers; each call made while servers is still empty adds
            // another listener.
            realmDatabase.firebase.reference.addValueEventListener(object : ValueEventListener {
                override fun onCancelled(error: DatabaseError) {
                    _apiServers.postValue(Status.SUCCESS)
                    val message = "Failed to read value. " + error.message
                    Timber.tag("MainViewModel").d(message)
                }

                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    try {
                        val list = ArrayList<Server>()
                        // Each child of the root is one server, keyed by its id.
                        for (child in dataSnapshot.children) {
                            val id = child.key
                            // A missing order sorts as 0, and missing premium or published flags
                            // count as true, so an unflagged server is premium and shown.
                            val order = child.child("order").getValue(Int::class.java) ?: 0
                            // Fields without localized fallbacks, such as flag_url and country,
                            // become the same text when absent and are passed on unchanged.
                            val title = child.child("title").value.toString()
                            val titleRu = child.child("title_ru").value.toString()
                            val titleAr = child.child("title_ar").value.toString()
                            val description = child.child("description").value.toString()
                            val descriptionRu = child.child("description_ru").value.toString()
                            val descriptionAr = child.child("description_ar").value.toString()
                            val flagUrl = child.child("flag_url").value.toString()
                            // Null entries are dropped; an entry that cannot be converted throws,
                            // and the outer catch then posts ERROR for the whole list.
                            val configs = child.child("configs").children
                                .mapNotNull { it.getValue(Config::class.java) }
                                .toCollection(ArrayList())
                            val premium = child.child("premium").getValue(Boolean::class.java) ?: true
                            val published = child.child("published").getValue(Boolean::class.java) ?: true
                            val country = child.child("country").value.toString()
                            // Unpublished servers are skipped silently; a published server whose
                            // configs are all unpublished is skipped with a log line.
                            if (id != null && published) {
                                val publishedConfigs = configs.filter { it.published }
                                if (publishedConfigs.isNotEmpty()) {
                                    // Missing localized values come back as the string "null"
                                    val language = prefs.language
                                    // For example, with language ar and no title_ar, the English
                                    // title is used.
                                    val localizedTitle = if (language == "ru") {
                                        if (titleRu != "null") titleRu else title
                                    } else if (language == "ar" && titleAr != "null") {
                                        titleAr
                                    } else {
                                        title
                                    }
                                    val descriptionLanguage = prefs.language
                                    // For ru and ar a missing description falls back to the
                                    // localized title; other languages take description as is.
                                    val localizedDescription = if (descriptionLanguage == "ru") {
                                        if (descriptionRu != "null") descriptionRu else localizedTitle
                                    } else if (descriptionLanguage == "ar") {
                                        if (descriptionAr != "null") descriptionAr else localizedTitle
                                    } else {
                                        description
                                    }
                                    list.add(
                                        Server(
                                            id = id,
                                            order = order,
                                            title = localizedTitle,
                                            description = localizedDescription,
                                            configs = publishedConfigs,
                                            flagUrl = flagUrl,
                                            premium = premium,
                                            country = country
                                        )
                                    )
                                } else {
                                    val message = "Server $id has 0 configs"
                                    Timber.tag("MainViewModel").d(message)
                                }
                            }
                        }
                        // Sorted by ascending order; sortedBy is stable, so ties keep their
                        // database order.
                        setServers(list.sortedBy { it.order })
                        _apiServers.postValue(Status.SUCCESS)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        _apiServers.postValue(Status.ERROR)
                    }
                }
            })
        } else {
            Timber.tag("MainViewModel").d("Get servers from local")
        }
        return servers
    }

    /**
     * Clears all stored profiles first, so the stored profiles follow the latest list. One config
     * per server is chosen at random: with three configs nextInt(3) gives index 0, 1 or 2, so the
     * chosen config can differ between loads.
     */
    fun setServers(servers: List<Server>) {
        MmkvManager.removeAllServer()
        val list = mutableListOf<Server>()
        for (value in servers) {
            // Servers without configs are left out of the posted list.
            if (value.configs.isNullOrEmpty()) continue
            val random = Random.nextInt(value.configs.size)
            val config = value.configs[random]
            var profileId: String? = null

            val key = config.config
            if (key != null) {
                // The title is passed as the profile name only to the Shadowsocks and VLESS
                // parsers.
                var name = value.title ?: "Server"
                try {
                    if (!TextUtils.isEmpty(key)) {
                        val profileItem =
                            when {
                                key.startsWith(EConfigType.VMESS.protocolScheme) -> VmessFmt.parse(key)
                                key.startsWith(EConfigType.SHADOWSOCKS.protocolScheme) -> ShadowsocksFmt.parse(
                                    key,
                                    name
                                )

                                key.startsWith(EConfigType.SOCKS.protocolScheme) -> SocksFmt.parse(key)
                                key.startsWith(EConfigType.TROJAN.protocolScheme) -> TrojanFmt.parse(key)
                                key.startsWith(EConfigType.VLESS.protocolScheme) -> VlessFmt.parse(
                                    key,
                                    name
                                )

                                key.startsWith(EConfigType.WIREGUARD.protocolScheme) -> WireguardFmt.parse(
                                    key
                                )

                                key.startsWith(EConfigType.HYSTERIA2.protocolScheme) || key.startsWith(
                                    "hy2://"
                                ) -> Hysteria2Fmt.parse(key)

                                else -> null
                            }
                        if (profileItem != null) {
                            // A fresh random UUID gives each stored profile its own subscription
                            // id.
                            profileItem.subscriptionId = UUID.randomUUID().toString()
                            // The returned value becomes the server's profileId below.
                            profileId = MmkvManager.encodeServerConfig(
                                "",
                                profileItem
                            )
                        }
                    }
                } catch (e: java.lang.Exception) {
                    // A parse failure is logged, but the server is still added with a null
                    // profileId.
                    Timber.tag("MainViewModel").e(e, "Server ${value.id}: config not parsed")
                }
                AngConfigManager.updateConfigViaSubAll()
            }
            // profileId stays null when the key is null, empty, of unknown scheme or unparsable;
            // config keeps the raw key either way.
            value.profileId = profileId
            value.config = config.config
            list.add(value)
        }
        _servers.postValue(list)
    }

    fun setAdSDKReady(newValue: Boolean) {
        _adSDKReady.postValue(newValue)
    }

    /**
     * For a non-premium user a stored premium id is cleared first, so the empty-id branch below
     * then picks a random free server.
     */
    fun setActiveServer(): LiveData<Server> {

        servers.value.let { servers ->
            if(!prefs.isPremium){
                if(servers?.any { it.premium && it.id == prefs.activeServerId } == true){
                    prefs.preferences.putValue("ActiveServer", "")
                }
            }

            // An empty stored id picks and stores a random free server regardless of premium
            // state; a stored id with no match picks from the list for the user's tier.
            var server = if (prefs.activeServerId.isEmpty()) {
                setFreeServerRandomly()?.apply {
                    prefs.preferences.putValue("ActiveServer", this.id)
                }
            } else {
                servers?.let { list ->
                    if(list.isNotEmpty()){
                        val currentServer = list.firstOrNull { it.id == prefs.activeServerId }
                        if(currentServer != null){
                            // A matching server is posted and the method returns at once; the
                            // returned LiveData has not yet received that post.
                            return postActiveServer(currentServer).run { activeServer }
                        }

                        val currentFreeList = list.filter { !it.premium }
                        val currentPremiumList = list.filter { it.premium }
                        if(!prefs.isPremium){
                            // Nothing is chosen when the matching free or premium list is empty. The
                            // chosen id is saved so later calls keep the same server.
                            currentFreeList.randomOrNull()
                        } else {
                            currentPremiumList.randomOrNull()
                        }.apply {
                            if (this != null) {
                                prefs.preferences.putValue("ActiveServer", this.id)
                            }
                        }
                    } else {
                        null
                    }
                }
            }
            server?.let {
                _activeServer.postValue(it)
            }
        }
        // Returned even when nothing was posted, still holding its previous server.
        return activeServer
    }

    /**
     * Storing the id before reselecting lets setActiveServer find it; for a non-premium user a
     * premium id is cleared there and replaced by a free one.
     */
    fun setActiveServer(id: String) {
        prefs.preferences.putValue("ActiveServer", id)
        setActiveServer()
    }

    /**
     * Strings outside the four listed states are ignored and the state stays unchanged.
     */
    fun updateVPNState(state: String) {
            when (state) {
                "Stopped" -> _vpnState.postValue(VpnState.Stopped)
                "Connecting" -> _vpnState.postValue(VpnState.Connecting)
                "Connected" -> _vpnState.postValue(VpnState.Connected)
                "Stopping" -> _vpnState.postValue(VpnState.Stopping)
            }
    }

    fun updateUsedTrafficAmount(usedTraffic: String) {
        _usedTrafficAmount.postValue(usedTraffic)
    }

    /**
     * Runs in viewModelScope, so the fetch is cancelled when the view model is cleared.
     */
    fun getApiServers(serverToken: String) {
        viewModelScope.launch {
            _apiServers.postValue(Status.LOADING)
            // When servers are already loaded, the function posts SUCCESS and returns.
            if (!servers.value.isNullOrEmpty()) {
                _apiServers.postValue(Status.SUCCESS)
                return@launch
            }
            val response = serverRepository.fetch(serverToken, prefs.language)
            when (response.status) {
                Status.SUCCESS -> {
                    try {
                        // Data of another type throws ClassCastException; null data makes
                        // Gson.fromJson return null so list.servers throws. Both are caught below
                        // and fall back to Firebase.
                        val encryptedResponse = response.data as EncryptedResponse?
                        val decryptedData = encryptedResponse?.let { EncryptionHelper.decode(it) }
                        val list = Gson().fromJson(decryptedData, ServerList::class.java)
                        // An empty backend list falls back to Firebase, whose listener posts the
                        // status.
                        if (list.servers.isEmpty()) {
                            getFirebaseServers()
                            analyticsFirebase.logEvent("response.servers.isEmpty")
                        } else {
                            Timber.tag("MainViewModel").d("Get servers from Backend")
                            setServers(list.servers)
                            _apiServers.postValue(Status.SUCCESS)
                        }
                    } catch (e: Exception) {
                        // Any decode or parse failure falls back to Firebase without posting ERROR
                        // here.
                        getFirebaseServers()
                    }
                }
                else -> {
                    // Every non-success status is logged with its message before falling back to
                    // Firebase.
                    analyticsFirebase.logEvent("server error: ${response.message}")
                    getFirebaseServers()
                }
            }
        }
    }
}
