/*
 * Records analytics events in local storage and passes them on for upload, and also forwards
 * identity and consent changes. Each public method launches a coroutine on the injected scope and
 * returns before that work runs. The overloads without attributes, screen views and shares all
 * lead into the attributed trackEvent. That method checks consent, resolves a session, and writes
 * the event and then its attributes. It then syncs at once when the stored config enables live
 * streaming, and otherwise asks the scheduler for a later sync.
 */
package com.pl.library.fdp.core.events

import com.pl.library.fdp.config.FdpConfig
import com.pl.library.fdp.data.storage.DataStore
import com.pl.library.fdp.events.data.consent.ConsentService
import com.pl.library.fdp.events.data.database.dao.AttributesDao
import com.pl.library.fdp.events.data.database.dao.EventsDao
import com.pl.library.fdp.events.data.entities.Attribute
import com.pl.library.fdp.events.data.entities.AttributeType
import com.pl.library.fdp.events.data.entities.Event
import com.pl.library.fdp.events.data.session.SessionService
import com.pl.library.fdp.identity.data.entities.Identity
import com.pl.library.fdp.identity.data.repositories.IdentityRepository
import com.pl.library.fdp.services.logging.LoggingService
import com.pl.library.fdp.services.sync.SyncScheduler
import com.pl.library.fdp.services.sync.SyncService
import com.pl.library.fdp.services.system.SystemService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FdpEventTrackerImpl(
    private val syncScheduler: SyncScheduler,
    private val syncService: SyncService,
    private val sessionService: SessionService,
    private val consentService: ConsentService,
    private val eventsDao: EventsDao,
    private val attributesDao: AttributesDao,
    private val identityRepository: IdentityRepository,
    private val configDataStore: DataStore<FdpConfig>,
    private val systemService: SystemService,
    private val loggingService: LoggingService,
    private val scope: CoroutineScope,
) : FdpEventTracker {

    override fun trackEvent(label: String) {
        trackEvent(label = label, attributes = emptyMap())
    }

    override fun trackScreenView(screenName: String) {
        trackScreenView(
            screenName = screenName,
            attributes = emptyMap()
        )
    }

    override fun trackShare() {
        trackShare(attributes = emptyMap())
    }

    /**
     * Consent is read inside the coroutine, so it is the value at the time the work runs that
     * counts, not at the time of the call. Without consent, nothing is stored, scheduled or
     * synced.
     */
    override fun trackEvent(label: String, attributes: Map<String, FdpEventAttribute<*>>) {
        scope.launch {
            val hasConsent = consentService.hasConsent()
            if (hasConsent) {
                val timestamp = systemService.currentTimeMs
                // Reuses the loaded session id. When that is null, a new session is started and
                // its returned id is used, so each stored event carries a session id.
                val sessionId = sessionService.loadCurrentSessionId() ?: run {
                    sessionService.startNewSession()
                }
                loggingService.logI("Events >>> Track >>> label = $label, attributes = $attributes, timestamp = ${timestamp}ms, sessionId = $sessionId")
                // The event id is generated here, so the attribute rows built below can point back
                // to this event through eventId.
                val event = Event(
                    sessionId = sessionId,
                    label = label,
                    timestamp = timestamp,
                    id = systemService.generateId(),
                )
                // The event row is inserted before its attribute rows, so each attribute refers to
                // an event that is already stored.
                eventsDao.insert(event = event)

                // Each map entry becomes one Attribute row with its own generated id. The value is
                // kept as toString text, and the type tag records the original kind. For example,
                // LongAttr(42) gives the value "42" with type LONG. An empty map gives an empty
                // list.
                val attrs = attributes.map { (key, attribute) ->
                    Attribute(
                        id = systemService.generateId(),
                        eventId = event.id,
                        key = key,
                        value = attribute.attrValue.toString(),
                        type = when (attribute) {
                            is FdpEventAttribute.BooleanAttr -> AttributeType.BOOLEAN
                            is FdpEventAttribute.LongAttr -> AttributeType.LONG
                            is FdpEventAttribute.StringAttr -> AttributeType.STRING
                        }
                    )
                }
                // This is called even when attrs is empty, such as for the no-attribute overloads.
                attributesDao.insertAll(attribute = attrs)

                // Check if we are streaming events or send in batches
                val config = configDataStore.read() as FdpConfig?
                if (config?.isLiveStreamEnabled == true) {
                    // Reached only when a stored config exists and its isLiveStreamEnabled is
                    // true. A null config or a false flag takes the scheduled path.
                    loggingService.logI("Events >>> Sync >>> STREAM ENABLED")
                    // Sync runs inline in this coroutine. Its boolean result is only logged, and
                    // nothing here retries on failure.
                    val success = syncService.syncData()
                    if (success) {
                        loggingService.logI("Events >>> Sync >>> COMPLETE")
                    } else {
                        loggingService.logE("Events >>> Sync >>> FAILED")
                    }
                } else {
                    // In batch mode, the stored rows wait for the scheduler to trigger the upload.
                    syncScheduler.scheduleSync()
                }
            } else {
                loggingService.logI("Events >>> Track >>> SKIPPED >>> No Consent")
            }
        }
    }

    /**
     * The screen_name entry is on the left of the map sum. A caller attribute that also uses the
     * key screen_name therefore replaces it, because the right-hand map wins on duplicate keys.
     */
    override fun trackScreenView(screenName: String, attributes: Map<String, FdpEventAttribute<*>>) {
        trackEvent(
            label = "view",
            attributes = mapOf("screen_name" to FdpEventAttribute.StringAttr(screenName)) + attributes
        )
    }

    /**
     * A share is a plain event labelled share, with the caller's attributes passed on unchanged.
     */
    override fun trackShare(attributes: Map<String, FdpEventAttribute<*>>) {
        trackEvent(
            label = "share",
            attributes = attributes
        )
    }

    override fun removeUserIdentity() {
        scope.launch {
            loggingService.logI("Identity >>> DELETE required")
            // The deletion result only selects a log message, and both outcomes are logged at info
            // level.
            identityRepository.deleteIdentity().let { success ->
                if (success) {
                    loggingService.logI("Identity >>> DELETE SUCCESS")
                } else {
                    loggingService.logI("Identity >>> DELETE FAILED")
                }
            }
        }
    }

    override fun setUserIdentity(ssoId: String, ssoProvider: String) {
        scope.launch {
            val current = identityRepository.getIdentity()
            val new = Identity(ssoId = ssoId, ssoProvider = ssoProvider)
            // The new identity is written only when it differs from the stored one, so repeated
            // calls with the same SSO id and provider cause no update.
            if (current != new) {
                loggingService.logI("Identity >>> UPDATE required >>> current = $current, new = $new")
                identityRepository.updateIdentity(new)
            }
        }
    }

    override fun updateConsent(hasConsented: Boolean) {
        scope.launch {
            loggingService.logI("Consent >>> UPDATED >>> hasConsented = $hasConsented")
            // Consent is stored inside a launched coroutine, not before updateConsent returns.
            consentService.updateConsent(hasConsented = hasConsented)
        }
    }
}
