package com.pl.library.fdp.core

import android.content.Context
import com.pl.library.fdp.config.ConfigModule
import com.pl.library.fdp.config.FdpConfig
import com.pl.library.fdp.config.FdpInitialisationError
import com.pl.library.fdp.core.consent.FdpConsentManager
import com.pl.library.fdp.core.events.FdpEventTracker
import com.pl.library.fdp.core.widgets.FdpWidgetProvider
import com.pl.library.fdp.core.widgets.WidgetProviderImpl
import com.pl.library.fdp.identity.data.IdentityDataModule
import com.pl.library.fdp.installation.data.InstallationDataModule
import com.pl.library.fdp.widgets.data.WidgetsDataModule
import com.pl.library.fdp.events.data.EventsDataModule
import com.pl.library.fdp.services.SharedServicesModule
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Entry point exposing the FDP event tracker and widget provider
 */
class FanDataPlatform {

    /**
     * Returns the event tracker
     */
    val eventTracker: FdpEventTracker by lazy { FdpCore.createEventTracker() }

    /**
     * Returns the widget provider
     */
    val widgetProvider: FdpWidgetProvider by lazy {
        WidgetProviderImpl(
            WidgetsDataModule.provideWidgetsRepository(FdpCore.getContext(), FdpCore.getConfig()),
            IdentityDataModule.provideIdentityRepo(FdpCore.getContext()),
            InstallationDataModule.provideInstallationRepo(FdpCore.getContext(), FdpCore.getConfig()),
            SharedServicesModule.provideSystemService(),
            SharedServicesModule.provideDispatcherProvider(),
            SharedServicesModule.provideLoggingService(FdpCore.getConfig())
        )
    }

    companion object {

        /**
         * The default lifetime (in seconds) of the foreground session when the app is being used in the background
         */
        const val DEFAULT_SESSION_BACKGROUND_LIFETIME = 180L

        /**
         * The default retry amount on a failed network request.
         */
        const val DEFAULT_SYNC_RETRY_COUNT = 3

        /**
         * The default amount of time (in seconds) that events should be synced from local storage to the backend.
         */
        const val DEFAULT_SYNC_DELAY_SECS = 5L * 60L // 5m

        /**
         * The string keys for parsing building a FDP Config Object
         */
        private const val KEY_SESSION_BACKGROUND_LIFETIME = "KEY_SESSION_BACKGROUND_LIFETIME"
        private const val KEY_SYNC_DELAY = "KEY_SYNC_DELAY"
        private const val KEY_EVENTS_URL = "KEY_EVENTS_URL"
        private const val KEY_SYNC_RETRY = "KEY_SYNC_RETRY"
        private const val KEY_STREAM_ENABLED = "KEY_STREAM_ENABLED"
        private const val KEY_WIDGETS_URL = "KEY_WIDGETS_URL"
        private const val KEY_LOGGING_ENABLED = "KEY_LOGGING_ENABLED"
        private const val KEY_CONSENT_MANAGER = "KEY_CONSENT_MANAGER"

        /**
         * Creates a new session
         */
        @JvmStatic
        fun newSession(): Builder {
            return Builder()
        }

        /**
         * Every setting is stored as a string keyed by name and only converted to typed values in
         * start, where unset or unparseable values fall back to defaults.
         */
        class Builder {

            private val params: MutableMap<String, String> = mutableMapOf()

            /**
             * Used to enable real-time functionality in the FDP Library.
             */
            fun enableLiveStream(isLiveStreamEnabled: Boolean): Builder {
                params[KEY_STREAM_ENABLED] = isLiveStreamEnabled.toString()
                return this
            }

            /**
             * Displays console logs
             */
            fun enableLogging(isLoggingEnabled: Boolean): Builder {
                params[KEY_LOGGING_ENABLED] = isLoggingEnabled.toString()
                return this
            }

            fun setConsentManager(fdpConsentManager: FdpConsentManager): Builder {
                // The consent manager is stored by enum ordinal, so reordering FdpConsentManager
                // entries changes the value saved in FdpConfig.
                params[KEY_CONSENT_MANAGER] = fdpConsentManager.ordinal.toString()
                return this
            }

            /**
             * Determines how often the FDP Library should try to sync recorded events to the backend.
             */
            fun setEventsSyncDelay(eventsSyncDelay: Long, unit: TimeUnit): Builder {
                // TimeUnit.toSeconds truncates, e.g. 90 seconds given as 1500 milliseconds becomes
                // 1, and sub-second values become 0.
                val secondsSyncDelay = unit.toSeconds(eventsSyncDelay)
                params[KEY_SYNC_DELAY] = secondsSyncDelay.toString()
                return this
            }

            /**
             * Defines the base URL for all requests being sent to the FDP Library.
             */
            fun setEventsURL(eventsURL: String): Builder {
                params[KEY_EVENTS_URL] = eventsURL
                return this
            }

            /**
             * Controls how long the FDP Library should hold onto the same session while in the background.
             */
            fun setSessionBackgroundLifetime(
                sessionInBackgroundLifetime: Long,
                unit: TimeUnit
            ): Builder {
                // Stored in seconds with the same truncation, e.g. 2 minutes becomes 120.
                val secondsSessionLifetime = unit.toSeconds(sessionInBackgroundLifetime)
                params[KEY_SESSION_BACKGROUND_LIFETIME] = secondsSessionLifetime.toString()
                return this
            }

            /**
             * Determines the amount of times the FDP Library can try to retry making a network request.
             */
            fun setSyncRetryCount(syncRetryCount: Int): Builder {
                params[KEY_SYNC_RETRY] = syncRetryCount.toString()
                return this
            }

            /**
             * Defines the base URL for all widgets that can be retrieved through the Widget function of the FDP library.
             */
            fun setWidgetsURL(widgetsURL: String): Builder {
                params[KEY_WIDGETS_URL] = widgetsURL
                return this
            }

            /**
             * Builds the config and starts the session once per process; later calls skip all
             * setup and return a new facade sharing the first config.
             */
            fun start(context: Context): FanDataPlatform {
                // The events URL and consent manager have no defaults, so start throws
                // FdpInitialisationError when either is missing.
                val url = params[KEY_EVENTS_URL] ?: throw FdpInitialisationError("An 'events URL' must be set")
                val background = params[KEY_SESSION_BACKGROUND_LIFETIME]?.toLongOrNull() ?: DEFAULT_SESSION_BACKGROUND_LIFETIME
                val delay = params[KEY_SYNC_DELAY]?.toLongOrNull() ?: DEFAULT_SYNC_DELAY_SECS
                val retry = params[KEY_SYNC_RETRY]?.toIntOrNull() ?: DEFAULT_SYNC_RETRY_COUNT
                // String.toBoolean on null is false, so stream and logging stay off unless enabled
                // explicitly.
                val stream = params[KEY_STREAM_ENABLED].toBoolean()
                val logging = params[KEY_LOGGING_ENABLED].toBoolean()
                // An unset widgets URL becomes an empty string rather than failing start.
                val widgetsURL = params[KEY_WIDGETS_URL] ?: ""
                val consentManager = params[KEY_CONSENT_MANAGER]?.toIntOrNull() ?: throw FdpInitialisationError("A 'consent manager' must be selected")

                val config = FdpConfig(
                    eventsURL = url,
                    sessionBackgroundLifetime = background,
                    eventsSyncDelay = delay,
                    syncRetryCount = retry,
                    isLiveStreamEnabled = stream,
                    isLoggingEnabled = logging,
                    widgetsURL = widgetsURL,
                    consentManager = consentManager,
                )

                val appContext = context.applicationContext
                // FdpCore.appContext stays null until the first start
                val isStarted = FdpCore.appContext != null
                // Settings passed to a second start are dropped, because FdpCore keeps the values
                // from the first one.
                if (!isStarted) {
                    FdpCore.appContext = appContext.applicationContext
                    FdpCore.config = config

                    SharedServicesModule.provideFdpScope(FdpCore.config).launch {
                        // The session service is built on the main thread; registration and the
                        // rest of the setup continue on the FDP scope's dispatcher.
                        val sessionService = withContext(Dispatchers.Main) {
                            EventsDataModule.provideSessionService(appContext, FdpCore.config)
                        }
                        sessionService.register(FdpCore.INSTANCE)
                        // The session is registered and started before consent is observed and
                        // stored records are synced.
                        sessionService.startNewSession()

                        val consentService =
                            EventsDataModule.provideConsentService(
                                context = appContext,
                                config = FdpCore.config
                            )

                        consentService.observeConsent()

                        val recordRepository =
                            EventsDataModule.provideRecordRepository(appContext, FdpCore.config)
                        recordRepository.syncRecords()
                    }

                    // Written straight after launching the coroutine, so this persist can happen
                    // before the launched setup has finished.
                    ConfigModule.provideConfigStore(FdpCore.appContext).write(config)
                }

                return FanDataPlatform()
            }
        }
    }
}
