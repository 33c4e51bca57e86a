/*
 * Builds a notification payload in the shape the SDK parses, wraps it in an opened result with an
 * Opened action, and calls the app's registered opened handler directly.
 */
package com.onesignal

import org.json.JSONObject

/**
 * Does OneSignal's part of a push notification's open, which needs OneSignal's servers to deliver the
 * push: the notification as the SDK builds it from a push's payload (its "custom" part holding the id,
 * the additional data and the launch URL), handed to the opened handler that the app registered.
 */
object NotificationOpens {
    fun open(id: String, title: String, additionalData: JSONObject?, launchUrl: String? = null) {
        // putOpt leaves a key out when its value is null, so a missing launch URL or missing
        // additional data is absent from the payload rather than set to null.
        val custom = JSONObject().put("i", id).putOpt("a", additionalData).putOpt("u", launchUrl)
        // custom is stored as a JSON string inside the payload, not as a nested object.
        val payload = JSONObject().put("title", title).put("alert", "").put("custom", custom.toString())
        // Fails with a clear message when the app never registered a handler, rather than a null
        // dereference.
        val handler = checkNotNull(OneSignal.notificationOpenedHandler) { "the app registered no opened handler" }
        handler.notificationOpened(OSNotificationOpenedResult(OSNotification(payload), OSNotificationAction(OSNotificationAction.ActionType.Opened, null)))
    }
}
