package uk.co.taldavo.thehundred.common

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.analytics.core.AnalyticsCredentials
import com.cysanix.analytics.core.ICAnalytics
import com.cysanix.auth2.core.AuthProviderRegistry
import com.cysanix.auth2.core.AuthStore
import com.cysanix.bridge.core.BridgeCore
import com.cysanix.bridge.core.data.initDataSource
import com.cysanix.bridge.core.utils.customContentSerializers
import com.cysanix.bridge.ui.compose.EventDispatcher
import com.cysanix.cricviz.core.data.api.createCricVizDataSource
import com.cysanix.fs2.auth.FanscoreAuthProvider
import com.cysanix.video2.brightcove.BrightcoveCredentials
import com.cysanix.video2.brightcove.BrightcoveDefaults
import com.cysanix.fs2.profile.core.ProfileCoreSettings
import com.cysanix.media.core.MediaCore
import com.cysanix.notification.tags.core.NotificationTags
import com.cysanix.notification.tags.core.NotificationTagsConfig
import com.cysanix.ticketing.Ticketing
import com.cysanix.tracker2.TrackerRegistry
import com.cysanix.tracker2.models.TrackerConfig
import com.cysanix.tracker2.snowplow.SnowplowInitializer
import androidx.work.Configuration
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import kotlinx.coroutines.CoroutineScope
import uk.co.taldavo.thehundred.BuildConfig
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.data.ccbs.ApiFixturesBuyTicketsItemCCB
import uk.co.taldavo.thehundred.data.ccbs.ApiHomeHeaderItemCCB
import uk.co.taldavo.thehundred.data.ccbs.ApiTeamDJItemCCB
import uk.co.taldavo.thehundred.data.ccbs.ApiTrending

/**
 * The Application the manifest names. BaseApp builds the DI graph and injects the three fields
 * below before the platform's onCreate; then each module is set up here, with its base URL and ids
 * from the app's resources.
 */
class App : BaseApp(), Configuration.Provider {
    lateinit var dispatchers: CoroutineDispatchers
    lateinit var deviceId: String
    lateinit var applicationCoroutineScope: CoroutineScope

    /** WorkManager starts on first use with the default setup (the manifest has no initializer). */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        plantCrashReporting()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf(
                "mens_team_comp_id" to resources.getInteger(R.integer.remote_config_mens_team_comp_id),
                "womens_team_comp_id" to resources.getInteger(R.integer.remote_config_womens_team_comp_id),
                "buy_ticket_enabled" to resources.getBoolean(R.bool.remote_config_buy_ticket_enabled),
                "shop_url" to getString(R.string.remote_config_shop_url),
                "non_overseas_nationalities" to getString(R.string.remote_config_non_overseas_nationalities),
            )
        )

        AuthStore.initialise(this)
        AuthStore.initialise(dispatchers)
        val fanscore = FanscoreAuthProvider.create(this, getString(R.string.fanscore_client_id), dispatchers)
        AuthProviderRegistry.defaultProvider = fanscore

        ProfileCoreSettings.dispatchers = dispatchers
        ProfileCoreSettings.baseUrl = getString(R.string.profile_base_url)
        ProfileCoreSettings.clientId = getString(R.string.fanscore_client_id)

        // Ticket calls carry the signed-in user's token and fail when nobody is signed in.
        Ticketing.init(
            this,
            getString(R.string.ticketing_base_url),
            getString(R.string.fanscore_client_id),
            deviceId,
            dispatchers,
        ) { checkNotNull(if (fanscore.isLoggedIn()) fanscore.getToken() else null) { "Nobody is signed in" } }

        NotificationTags.init(
            NotificationTagsConfig(
                this,
                getString(R.string.fanscore_client_id),
                getString(R.string.notification_tags_base_url),
                getString(R.string.notification_tags_api_key),
            ) { fanscore.getAuthOrAnonToken() }
        )

        // The Bridge token handler hands over a signed-in user's token only; anonymous calls go
        // without one.
        BridgeCore.init(
            baseUrl = getString(R.string.bridge_base_url),
            apiKey = getString(R.string.bridge_api_key),
            siteId = getString(R.string.bridge_client_id),
            coroutineDispatchers = dispatchers,
            authTokenHandler = { if (fanscore.isLoggedIn()) fanscore.getToken() else null },
        )
        EventDispatcher.bridgeFormWebBaseUrl = getString(R.string.bridge_form_web_base_url)
        EventDispatcher.bridgeLiveBlogScriptUrl = getString(R.string.bridge_live_blog_script_url)
        EventDispatcher.userFacingAppName = getString(R.string.app_name)
        // The app's custom blocks, each decoded as its class when a block's customContentType is the
        // class's serial name.
        customContentSerializers += listOf(
            ApiHomeHeaderItemCCB.serializer(), ApiTrending.serializer(),
            ApiFixturesBuyTicketsItemCCB.serializer(), ApiTeamDJItemCCB.serializer(),
        ).associateBy { it.descriptor.serialName }
        ICAnalytics.init(
            clientId = getString(R.string.fanscore_client_id),
            deviceId = deviceId,
            appVersion = BuildConfig.VERSION_NAME,
            coroutineDispatchers = dispatchers,
            isStage = false,
            baseUrl = getString(R.string.analytics_base_url),
            credentials = AnalyticsCredentials(getString(R.string.analytics_api_key), getString(R.string.analytics_realm)),
            authTokenHandler = { fanscore.getAuthOrAnonToken() },
        )
        BridgeCore.initDataSource(File(filesDir, "bridge_fonts"))
        androidx.compose.ui.text.input.j.c_2 = createCricVizDataSource(getString(R.string.cricket_feed_base_url), getString(R.string.cricket_feed_auth), dispatchers)
        MediaCore.init(this, getString(R.string.bridge_client_id), dispatchers)
        // The Brightcove account the video screen's catalog asks.
        BrightcoveDefaults.credentials = BrightcoveCredentials(
            getString(R.string.brightcove_account_id),
            getString(R.string.brightcove_policy_key),
            getString(R.string.brightcove_analytics_domain),
        )

        val snowplow = SnowplowInitializer(
            this,
            getString(R.string.snowplow_collector_url),
            TrackerConfig(
                BuildConfig.VERSION_NAME,
                BuildConfig.VERSION_CODE,
                BuildConfig.APPLICATION_ID,
                BuildConfig.BUILD_TYPE,
                deviceId,
            ),
            dispatchers,
        ) { fanscore.getAuthOrAnonToken()!! }
        val sender = TrackingEventSender(snowplow)
        TrackerRegistry.instance.register { event -> sender.send(event) }

        // Binding 15 starts the fan data platform's session (opt-in consent, events and widgets).
        (generatedComponent() as SingletonComponentImpl).provider15.get()
    }

    /**
     * Log lines and caught errors go to Crashlytics when the build carries a Firebase
     * configuration; without one there is no Firebase app to report to.
     */
    private fun plantCrashReporting() {
        if (FirebaseApp.initializeApp(this) == null) return
        val tree = CrashlyticsTree()
        synchronized(timber.log.c.b) {
            timber.log.c.b.add(tree)
            timber.log.c.c = timber.log.c.b.filterIsInstance<timber.log.b>().toTypedArray()
        }
    }
}
