/*
 * Resolves a dependency picked by an integer index: each call to get() runs the branch for
 * bindingIndex and returns the built or looked-up object as Any, so callers must cast. Some
 * branches reach other dependencies through the module's providers. Index 2 needs provider0's
 * dispatchers, 3 needs provider4 and provider5, 9 needs provider10, and 14 and 16 need provider15,
 * so those indices must stay in step with the module. Any index outside 0 to 21 throws an
 * AssertionError carrying the index.
 */
package uk.co.taldavo.thehundred.common

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.auth2.core.AuthProviderRegistry
import com.cysanix.bridge.core.BridgeCore
import com.cysanix.bridge.maps.core.data.MapApi
import com.cysanix.bridge.maps.core.data.MapRepository
import com.cysanix.bridge.ui.compose.gallery.ArticleQueryHelper
import com.cysanix.fs2.profile.core.ProfileCoreSettings
import com.cysanix.notification.tags.core.NotificationTags
import com.pl.library.fdp.core.FanDataPlatform
import com.pl.library.fdp.core.consent.FdpConsentManager
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.data.preferences.PreferencesRepository
import uk.co.taldavo.thehundred.data.preferences.PreferencesApi
import uk.co.taldavo.thehundred.domain.UserPrefs
import uk.co.taldavo.thehundred.domain.okta.OktaTokenExchangeService
import uk.co.taldavo.thehundred.utils.NetworkStateManager

class AppDependencyProvider(
    private val module: SingletonComponentImpl,
    private val bindingIndex: Int,
) : Provider<Any> {
    /**
     * Constructor branches make a new object on every call. Branches that read a static field or
     * object return whatever that field holds.
     */
    override fun get(): Any {
        return when (bindingIndex) {
            0 -> CoroutineDispatchers()
            1 -> retrofit2.a.j_2.z(module.applicationContextModule.context.filesDir)
            2 -> {
                val dispatchers = module.provider0.get() as CoroutineDispatchers
                // SupervisorJob keeps one failing child coroutine from cancelling the scope and
                // its other children. Work runs on the IO dispatcher taken from provider0.
                CoroutineScope(SupervisorJob() + dispatchers.ioDispatcher)
            }
            3 -> {
                UserPrefs(
                    module.provider4.get() as SharedPreferences,
                    module.provider5.get() as Gson
                )
            }
            4 -> {
                // The preferences file is named after the app_name string resource, so changing
                // that resource switches to a different, empty file.
                module.applicationContextModule.context.getSharedPreferences(
                    module.applicationContextModule.context.getString(R.string.app_name), Context.MODE_PRIVATE)
            }
            5 -> Gson()
            6 -> EventBus.INSTANCE
            7 -> BridgeCore.local
            8 -> NotificationTags.team
            9 -> {
                PreferencesRepository(
                    module.provider10.get() as PreferencesApi
                )
            }
            10 -> {
                // Retrofit rejects a base URL whose path does not end in '/', so the
                // preferences_base_url resource must keep that form. The shared client and
                // converter come from ArticleQueryHelper. The RxJava 2 adapter lets PreferencesApi
                // methods return RxJava 2 types.
                Retrofit.Builder()
                    .baseUrl(module.applicationContextModule.context.getString(R.string.preferences_base_url))
                    .client(ArticleQueryHelper.defaultClient)
                    .addConverterFactory(ArticleQueryHelper.converterFactory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(PreferencesApi::class.java)
            }
            11 -> ProfileCoreSettings.tertiaryStore
            12 -> RemoteConfigNationalities
            // The cast throws ClassCastException if the registry hands back any other provider
            // type.
            13 -> AuthProviderRegistry.getProvider(null) as com.cysanix.fs2.auth.FanscoreAuthProvider
            14 -> {
                // Widgets and events (index 16) both come from the session built by index 15,
                // reached through provider15.
                val fdp = module.provider15.get() as FanDataPlatform
                fdp.widgetProvider
            }
            15 -> {
                // Builds a session with logging off and both URLs taken from resources. Events are
                // synced after a five-second delay, and consent follows the opt-in manager. Each
                // call to this branch starts its own session.
                FanDataPlatform.newSession()
                    .enableLogging(false)
                    .setEventsURL(module.applicationContextModule.context.getString(R.string.fdp_events_base_url))
                    .setWidgetsURL(module.applicationContextModule.context.getString(R.string.fdp_widgets_base_url))
                    .setEventsSyncDelay(5, TimeUnit.SECONDS)
                    .setConsentManager(FdpConsentManager.OptIn)
                    .start(module.applicationContextModule.context)
            }
            16 -> {
                val fdp = module.provider15.get() as FanDataPlatform
                fdp.eventTracker
            }
            17 -> {
                // Uses the same client, converter and adapter setup as index 10, but with the
                // token-exchange base URL, which must also end in '/'.
                Retrofit.Builder()
                    .baseUrl(module.applicationContextModule.context.getString(R.string.okta_token_exchange_url))
                    .client(ArticleQueryHelper.defaultClient)
                    .addConverterFactory(ArticleQueryHelper.converterFactory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(OktaTokenExchangeService::class.java)
            }
            18 -> AuthProviderRegistry.getTokenStorage()
            // MapApi is built from BridgeCore's shared Retrofit rather than from a new builder.
            19 -> MapRepository(BridgeCore.retrofit.create(MapApi::class.java), module.provider0.get() as CoroutineDispatchers)
            20 -> NetworkStateManager(
                module.applicationContextModule.context,
                module.provider0.get() as CoroutineDispatchers
            )
            21 -> com.cysanix.ticketing.Ticketing.ticketsDataSource
            else -> throw AssertionError(bindingIndex)
        }
    }
}
