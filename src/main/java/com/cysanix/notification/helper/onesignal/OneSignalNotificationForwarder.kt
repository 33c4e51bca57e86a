/*
 * Acts as both OneSignal's notification-opened handler and its subscription observer. It passes
 * each event, together with the helper given at construction, to a static handler on
 * OneSignalHelper.
 */
package com.cysanix.notification.helper.onesignal

import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OSSubscriptionObserver
import com.onesignal.OSSubscriptionStateChanges
import com.onesignal.OneSignal

/**
 * Hands OneSignal's opened-notification and subscription callbacks to the helper.
 */
class OneSignalNotificationForwarder(private val helper: OneSignalHelper) :
    OneSignal.OSNotificationOpenedHandler, OSSubscriptionObserver {

    override fun notificationOpened(result: OSNotificationOpenedResult) {
        OneSignalHelper.onNotificationOpened(helper, result)
    }

    override fun onOSSubscriptionChanged(stateChanges: OSSubscriptionStateChanges) {
        OneSignalHelper.onSubscriptionChanged(helper, stateChanges)
    }
}
