/*
 * Bridges the OneSignal push SDK to the app's NotificationClient interface. Construction
 * initializes the SDK, registers open and subscription listeners, and tags the device once a
 * OneSignal user id is known. The companion functions are the entry points that route SDK events
 * back into a given helper instance. Opened notifications are tracked, then dispatched in order
 * through the registered deep-link handler, the keyed deep links, the legacy keys and finally the
 * web-link callback. Tag methods wrap the SDK's asynchronous tag calls and report success as a
 * boolean.
 */
package com.cysanix.notification.helper.onesignal

import android.content.Context
import com.cysanix.notification.core.interfaces.NotificationClient
import com.cysanix.notification.core.models.DeepLink
import com.cysanix.tracker2.TrackerRegistry
import com.cysanix.tracker2.models.PushNotificationProviderInfo
import com.cysanix.tracker2.models.TrackingEvent
import com.onesignal.OSNotification
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OSSubscriptionObserver
import com.onesignal.OSSubscriptionStateChanges
import com.onesignal.OneSignal
import org.json.JSONObject
import timber.log.Timber

class OneSignalHelper(appContext: Context, appId: String) : NotificationClient {
    private val deviceId = retrofit2.a.j_2.z(appContext.filesDir)
    /**
     * Holds only the most recent callback; each subscription change calls it with the new user id,
     * which may be null.
     */
    private var onUserChangedCallback: ((userId: String?) -> Unit)? = null

    /**
     * Keyed by the raw deepLink string from the payload; each action receives the whole
     * additional-data object.
     */
    private val legacyDeepLinks: MutableMap<String, (JSONObject?) -> Unit> = mutableMapOf()
    /**
     * Keyed by the parsed DeepLink's key; registering the same key again replaces the earlier
     * action.
     */
    private val deepLinks: MutableMap<String, (DeepLink) -> Unit> = mutableMapOf()
    /**
     * Returns true when it consumed the link; the default consumes nothing, so the keyed maps are
     * consulted next.
     */
    private var deepLinkHandler: (DeepLink) -> Boolean = { false }
    private var webLink: ((url: String) -> Unit)? = null
    override fun registerWebLink(action: (url: String) -> Unit) {
        this.webLink = action
    }

    /**
     * There is nothing to prepare here, so the callback, if any, runs synchronously.
     */
    override fun setup(callback: (() -> Unit)?) {
        callback?.invoke()
    }

    private var subscriptionObserver: OSSubscriptionObserver

    init {
        // The context is handed to the SDK before the app id, and the listeners are attached only
        // after both.
        OneSignal.initWithContext(appContext)
        OneSignal.setAppId(appId)
        OneSignal.setNotificationOpenedHandler(OneSignalNotificationForwarder(this))
        subscriptionObserver = OneSignalNotificationForwarder(this)
        OneSignal.addSubscriptionObserver(subscriptionObserver)
        // If the device already has a user id, tagging happens now rather than waiting for a
        // subscription change.
        OneSignal.getDeviceState()?.userId?.let(::trackData)
    }

    companion object {
        fun onNotificationOpened(
            helper: OneSignalHelper, data: OSNotificationOpenedResult
        ) {
            helper.handleNotification(data)
        }

        fun onSubscriptionChanged(
            helper: OneSignalHelper, data: OSSubscriptionStateChanges
        ) {
            handleSubscriptionChange(helper, data)
        }

        private fun handleSubscriptionChange(
            helper: OneSignalHelper, data: OSSubscriptionStateChanges
        ) {
            // The callback sees null user ids too, but tagging and tracker registration only
            // happen for a non-null id.
            helper.onUserChangedCallback?.invoke(data.to.userId)
            data.to.userId?.let(helper::trackData)
        }
    }

    override fun addOnUserChangedCallback(callback: (userId: String?) -> Unit) {
        // The current id (null if the device state is unavailable) is replayed before the callback
        // is stored, so a late registrant still learns it.
        val userId = OneSignal.getDeviceState()?.userId

        callback.invoke(userId)

        // Replaces any previously stored callback.
        onUserChangedCallback = callback
    }

    override fun registerDeepLinkHandler(handler: (DeepLink) -> Boolean) {
        deepLinkHandler = handler
    }

    fun registerDeepLink(key: String, action: (DeepLink) -> Unit) {
        deepLinks[key] = action
    }

    fun registerLegacyDeepLink(key: String, action: (JSONObject?) -> Unit) {
        legacyDeepLinks[key] = action
    }

    override fun addTag(key: String, value: String?, successCallback: ((Boolean) -> Unit)?) {
        addTags(mapOf(Pair(key, value)), successCallback)
    }

    fun addTags(tags: Map<String, String?>, successCallback: ((Boolean) -> Unit)?) {
        // A null value is stored as the string "true"; for example, mapOf("vip" to null) sends
        // {"vip":"true"}.
        val json = JSONObject().apply {
            tags.forEach { (key, value) ->
                put(key, value ?: "true")
            }
        }

        OneSignal.sendTags(json, object : OneSignal.ChangeTagsUpdateHandler {
            override fun onFailure(error: OneSignal.SendTagsError?) {
                // The callback gets false before the error message, if any, is logged.
                successCallback?.invoke(false)
                error?.message?.let { Timber.e(it) }
            }

            override fun onSuccess(tags: JSONObject?) {
                successCallback?.invoke(true)
            }
        })
    }

    fun clearTags(successCallback: ((Boolean) -> Unit)?) {
        // Removal only proceeds if tags and their names come back; otherwise removeTags is never
        // called and successCallback is not invoked.
        OneSignal.getTags {
            it?.names()
                ?.let {
                    val list = mutableListOf<String>()
                    for (i in 0 until it.length()) {
                        (it.get(i) as? String)?.let(list::add)
                    }
                    this.removeTags(list, successCallback)
                }
        }
    }

    fun removeTag(tag: String, successCallback: ((Boolean) -> Unit)?) {
        OneSignal.deleteTag(tag, object : OneSignal.ChangeTagsUpdateHandler {
            override fun onFailure(error: OneSignal.SendTagsError?) {
                successCallback?.invoke(false)
                error?.message?.let {
                    Timber.e(it)
                }
            }

            override fun onSuccess(tags: JSONObject?) {
                successCallback?.invoke(true)
            }
        })
    }

    fun removeTags(tags: List<String>, successCallback: ((Boolean) -> Unit)?) {
        OneSignal.deleteTags(tags, object : OneSignal.ChangeTagsUpdateHandler {
            override fun onFailure(error: OneSignal.SendTagsError?) {
                successCallback?.invoke(false)
                error?.message?.let {
                    Timber.e(it)
                }
            }

            override fun onSuccess(tags: JSONObject?) {
                successCallback?.invoke(true)
            }

        })
    }

    fun enableNotifications() {
        OneSignal.disablePush(false)
    }

    fun disableNotifications() {
        OneSignal.disablePush(true)
    }

    /**
     * Reports false when the SDK has no device state yet.
     */
    fun isSubscribed(): Boolean =
        OneSignal.getDeviceState()?.isSubscribed ?: false

    private fun handleNotification(data: OSNotificationOpenedResult) {
        // Tracking happens before any routing, so every opened notification is recorded even if no
        // handler acts on it.
        trackNotificationOpened(data.notification)

        val additionalData = data.notification.additionalData
        val deepLinkData = DeepLink.parse(additionalData?.optString("deepLink"))

        // If the new deep link syntax was defined and the handler has handled it, return
        if ((deepLinkData != null) && deepLinkHandler(deepLinkData)) {
            return
        }

        // If the new deep link at least matches a registered deep link, call that deep link and return
        if (deepLinkData != null && deepLinks[deepLinkData.key] != null) {
            deepLinks[deepLinkData.key]?.invoke(deepLinkData)
            return
        }

        // Check whether older version of deep link data has been provided: a bare key in the same
        // field, which the parse above rejects for having no host
        val key = additionalData?.optString("deepLink")

        // If the old deep link syntax is being used and a legacy deep link is registered, call that deep link and return
        if (key != null && legacyDeepLinks[key] != null) {
            legacyDeepLinks[key]?.invoke(additionalData)
            return
        }

        // Check for given web link in the payload, falling back to the launch URL, and invoke the webLink handler if provided
        val webLink = additionalData?.optString("url")?.takeIf { it.isNotEmpty() } ?: data.notification.launchURL
        if (webLink.isNullOrEmpty()) return
        this.webLink?.invoke(webLink)
    }

    /**
     * Tags the device with its UUID and registers the OneSignal provider info with the tracker
     */
    private fun trackData(oneSignalId: String) {
        // Runs for every non-null user id, from init and from each subscription change, so the tag
        // may be sent repeatedly; failures are ignored because no callback is given.
        addTag("belralin_device_uuid", deviceId, null)
        TrackerRegistry.pushProviderInfo = PushNotificationProviderInfo(oneSignalId, "onesignal")
    }

    /**
     * Sends a [TrackingEvent.PushNotification] event with all available metadata
     * when a user opens a push notification.
     */
    private fun trackNotificationOpened(notification: OSNotification) {
        val payloadId = notification.notificationId
        // A missing title or body becomes an empty string, while the launch URL is passed through
        // and may be null.
        val title = notification.title ?: ""
        val body = notification.body ?: ""
        val link = notification.launchURL
        val notificationEvent = TrackingEvent.PushNotification(payloadId, title, body, link)
        TrackerRegistry.instance.track(notificationEvent)
    }
}
