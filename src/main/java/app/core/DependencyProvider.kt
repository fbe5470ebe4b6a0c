/*
 * Builds every object the app's dependency graph hands out, choosing what to construct from two
 * integers fixed at construction. The component supplies the context and the other providers, so
 * each case pulls its own dependencies through them and the graph resolves recursively inside
 * get(). Type 0 covers preferences, ad managers, analytics, billing, networking, database and
 * remote config, plus the main and account view models. Any other type covers the home,
 * app-management, report and splash view models. An unknown id in either group throws
 * AssertionError.
 */
package app.core

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.credentials.CredentialManager

import app.billing.AnalyticsFirebase
import app.billing.BillingManager
import app.billing.VpnConnector
import app.vpn.ui.MainViewModel
import app.vpn.ui.account.AccountViewModel
import app.vpn.ui.home.HomeViewModel
import app.vpn.ui.manageapps.ManageAppsViewModel
import app.vpn.ui.report.ReportViewModel
import app.vpn.ui.splash.SplashViewModel

import ads.AdManager
import ads.AdmobManager
import ads.InMobiInterstitialManager
import ads.YandexAdController
import ads.YandexAdManager

import api.ApiService

import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson

import dagger.internal.Preconditions

import database.AppDatabase

import io.deveem.vpn.global.R

import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.TimeUnit

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import network.PreferencesInterceptor

import ol.n0_2
import ol.v0_2
import ol.w0_2
import ol.x0_2

import prefs.AppPreferences

import qi.h0

import repository.AuthRepository
import repository.MainRepository


/**
 * Provides a binding by index: [type] 0 selects the singleton bindings, any other value the view models.
 */
class DependencyProvider<T>(
    private val component: AppComponent,
    private val id: Int,
    private val type: Int
) : Provider<T> {

    /**
     * Each call constructs a new object for the (type, id) pair, and this method keeps no cache
     * between calls.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        val instance: Any? = when (type) {
            0 -> when (id) {
                0 -> {
                    val context = component.contextModule.context
                    // Fails fast with a NullPointerException if the module's context is null,
                    // before anything uses it.
                    Preconditions.checkNotNullFromProvides(context)
                    // The "VPN" file is readable only by this app.
                    val sharedPreferences = context.getSharedPreferences("VPN", Context.MODE_PRIVATE)
                    // Wraps that private file in AppPreferences; every other case reaches it
                    // through preferencesProvider.
                    AppPreferences(sharedPreferences)
                }
                // Combines the managers of the four ad networks with preferences and analytics;
                // each comes from its own provider, so building this recurses through this class
                // several times.
                1 -> AdManager(
                    component.preferencesProvider.get(),
                    component.admobManagerProvider.get(),
                    component.yandexAdManagerProvider.get(),
                    component.yandexAdControllerProvider.get(),
                    component.inMobiManagerProvider.get(),
                    component.analyticsProvider.get()
                )
                2 -> {
                    val context = component.contextModule.context
                    Preconditions.checkNotNullFromProvides(context)
                    val preferences = component.preferencesProvider.get()
                    val analytics = component.analyticsProvider.get()
                    AdmobManager(context, preferences, analytics)
                }
                3 -> {
                    val context = component.contextModule.context
                    Preconditions.checkNotNullFromProvides(context)
                    val preferences = component.preferencesProvider.get()
                    // The analytics flag is read once, here, and passed as a value, so
                    // AnalyticsFirebase gets the setting as it stood at construction.
                    val analyticsEnabled = preferences.isAnalyticsEnabled()
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                    AnalyticsFirebase(context, firebaseAnalytics, analyticsEnabled)
                }
                4 -> {
                    val context = component.contextModule.context
                    Preconditions.checkNotNullFromProvides(context)
                    val preferences = component.preferencesProvider.get()
                    val analytics = component.analyticsProvider.get()
                    YandexAdManager(context, preferences, analytics)
                }
                5 -> {
                    val context = component.contextModule.context
                    Preconditions.checkNotNullFromProvides(context)
                    val preferences = component.preferencesProvider.get()
                    val analytics = component.analyticsProvider.get()
                    YandexAdController(context, preferences, analytics)
                }
                6 -> {
                    val context = component.contextModule.context
                    Preconditions.checkNotNullFromProvides(context)
                    val preferences = component.preferencesProvider.get()
                    val analytics = component.analyticsProvider.get()
                    InMobiInterstitialManager(context, preferences, analytics)
                }
                7 -> {
                    val context = component.contextModule.context
                    Preconditions.checkNotNullFromProvides(context)
                    val coroutineScope = component.coroutineScopeProvider.get()
                    val preferences = component.preferencesProvider.get()
                    val analytics = component.analyticsProvider.get()
                    // The product id is read from a string resource rather than written into the
                    // code.
                    val productId = ContextCompat.getString(context, R.string.subscription_product_id)
                    val callback = androidx.compose.runtime.snapshots.c(preferences, 23)
                    BillingManager(context, productId, callback, coroutineScope, analytics, preferences)
                }
                8 -> {
                    // SupervisorJob keeps one failing child coroutine from cancelling the scope
                    // and its other children, and Dispatchers.IO runs them on the I/O pool. Each
                    // call makes a fresh scope.
                    val job = SupervisorJob()
                    CoroutineScope(Dispatchers.IO + job)
                }
                // Returns the process-wide FirebaseMessaging instance rather than building one.
                9 -> FirebaseMessaging.getInstance()
                10 -> {
                    val context = component.contextModule.context
                    Preconditions.checkNotNullFromProvides(context)
                    val preferences = component.preferencesProvider.get()
                    VpnConnector(context, preferences)
                }
                11 -> {
                    val preferences = component.preferencesProvider.get()
                    val credentialManager = component.credentialManagerProvider.get()
                    // A new AuthRepository is built for each view model around the service from
                    // apiServiceProvider.
                    val authRepository = AuthRepository(component.apiServiceProvider.get())
                    AccountViewModel(preferences, credentialManager, authRepository)
                }
                12 -> {
                    val context = component.contextModule.context
                    Preconditions.checkNotNullFromProvides(context)
                    val credentialManager = CredentialManager.create(context)
                    // The result of create() is checked like a provided value, so null aborts with
                    // a NullPointerException.
                    Preconditions.checkNotNullFromProvides(credentialManager)
                    credentialManager
                }
                13 -> {
                    val retrofit = component.retrofitProvider.get()
                    // A dynamic proxy can only implement interfaces, so a class here fails early
                    // with IllegalArgumentException.
                    if (!ApiService::class.java.isInterface) {
                        throw IllegalArgumentException("API declarations must be interfaces.")
                    }
                    // Reject generic service interfaces, including inherited ones
                    val deque = ArrayDeque<Class<*>>(1)
                    deque.add(ApiService::class.java)
                    // Breadth-first walk over ApiService and all its superinterfaces. The first
                    // generic one throws, naming it and, if it is inherited, ApiService as well.
                    // For example, if ApiService extends Base<T>, the message names Base as an
                    // interface of ApiService.
                    while (!deque.isEmpty()) {
                        val candidate = deque.removeFirst()
                        if (candidate.typeParameters.size != 0) {
                            val builder = StringBuilder("Type parameters are unsupported on ")
                            builder.append(candidate.name)
                            if (candidate != ApiService::class.java) {
                                builder.append(" which is an interface of ")
                                builder.append(ApiService::class.java.name)
                            }
                            throw IllegalArgumentException(builder.toString())
                        }
                        Collections.addAll(deque, *candidate.interfaces)
                    }
                    // Every method call on the returned ApiService is routed to the v0_2 handler
                    // holding retrofit, and the proxy is defined in ApiService's own class loader.
                    Proxy.newProxyInstance(
                        ApiService::class.java.classLoader,
                        arrayOf<Class<*>>(ApiService::class.java),
                        v0_2(retrofit)
                    ) as ApiService
                }
                14 -> {
                    val okHttpClient = component.okHttpClientProvider.get()
                    component.preferencesProvider.get()
                    val builder = w0_2()
                    val baseUrl = qi.c0.b_2.c("https://api.vpn-backend.example")
                    val pathSegments = baseUrl.f_3
                    // The last path segment must be empty, meaning the URL ends with a slash: a
                    // base ending in /v1/ passes, while one ending in /v1 throws.
                    if ("" != pathSegments[pathSegments.size - 1]) {
                        throw IllegalArgumentException("baseUrl must end in /: $baseUrl")
                    }
                    builder.b = baseUrl
                    builder.a = okHttpClient
                    val gson = Gson()
                    val converterFactories = builder.c
                    converterFactories.add(pl.a_2(gson))
                    if (builder.b == null) {
                        throw IllegalStateException("Base URL required.")
                    }
                    val client = builder.a ?: h0()
                    val callbackExecutor = n0_2.a
                    val platformFactories = n0_2.c
                    // The copy lets platform factories be appended without changing builder.d, and
                    // they land after any caller-added ones.
                    val callAdapterFactories = ArrayList(builder.d)
                    callAdapterFactories.addAll(platformFactories.a(callbackExecutor))
                    val defaultConverters = platformFactories.b()
                    // The size is exact for the three parts added below. For example, one Gson
                    // factory plus the leading ol.b_2(0) plus two defaults gives 4.
                    val capacity = converterFactories.size + 1 + defaultConverters.size
                    val allConverters = ArrayList<Any?>(capacity)
                    // The order is fixed: ol.b_2(0) first, then the Gson factory, then the
                    // platform defaults.
                    allConverters.add(ol.b_2(0))
                    allConverters.addAll(converterFactories)
                    allConverters.addAll(defaultConverters)
                    // Both lists are wrapped as unmodifiable, so the built object cannot be
                    // changed through them.
                    x0_2(
                        client,
                        builder.b,
                        Collections.unmodifiableList(allConverters),
                        Collections.unmodifiableList(callAdapterFactories),
                        callbackExecutor
                    )
                }
                15 -> {
                    // PreferencesInterceptor is added first and the kb.c interceptor second.
                    val interceptor = PreferencesInterceptor(component.preferencesProvider.get())
                    val clientBuilder = h0.a_2(h0())
                    clientBuilder.a(interceptor)
                    val loggingBuilder = kb.c.a_2()
                    loggingBuilder.d = 4
                    loggingBuilder.c = 4
                    kb.c.a_2.e = "OkHttp"
                    clientBuilder.a(kb.c(loggingBuilder, null))
                    // All three timed settings below use the same 6-second value.
                    val unit = TimeUnit.SECONDS
                    clientBuilder.b(6L, unit)
                    clientBuilder.c(6L, unit)
                    clientBuilder.A = ri.g.b(6L, unit)
                    clientBuilder.f = false
                    h0(clientBuilder)
                }
                16 -> {
                    val appDatabase = component.appDatabaseProvider.get()
                    val remoteConfig = component.remoteConfigProvider.get()
                    val preferences = component.preferencesProvider.get()
                    val vpnConnector = component.vpnConnectorProvider.get()
                    // Like AuthRepository, MainRepository is built anew for each view model.
                    val mainRepository = MainRepository(component.apiServiceProvider.get())
                    val analytics = component.analyticsProvider.get()
                    MainViewModel(appDatabase, remoteConfig, preferences, vpnConnector, mainRepository, analytics)
                }
                17 -> {
                    val context = component.contextModule.context
                    Preconditions.checkNotNullFromProvides(context)
                    AppDatabase(context)
                }
                18 -> {
                    // Remote config is resolved through the default FirebaseApp's component
                    // registry, so FirebaseApp must be initialized before this id is requested, or
                    // getInstance throws.
                    val remoteConfig = FirebaseApp.getInstance().get(remoteconfig.RemoteConfigComponent::class.java).defaultInstance()
                    val settingsBuilder = s9.k()
                    settingsBuilder.a = 0L
                    val settings = s9.l(settingsBuilder)
                    // Tasks.call only schedules the settings on remoteConfig.executor and is not awaited.
                    // The instance can be returned before they apply.
                    Tasks.call(remoteConfig.executor, com.vungle.ads.internal.executor.e(5, remoteConfig, settings))
                    remoteConfig
                }
                else -> throw AssertionError(id)
            }
            else -> when (id) {
                // For any type other than 0, the view models take no constructor arguments, except
                // ManageAppsViewModel, which needs the Application taken from the module's
                // context.
                0 -> HomeViewModel()
                1 -> ManageAppsViewModel(r9.Contexts.getApplication(component.contextModule.context))
                2 -> ReportViewModel()
                3 -> SplashViewModel()
                else -> throw AssertionError(id)
            }
        }
        // The cast is unchecked because T is erased, so a provider declared with the wrong T fails
        // only where the caller uses the value, with a ClassCastException.
        return instance as T
    }
}
