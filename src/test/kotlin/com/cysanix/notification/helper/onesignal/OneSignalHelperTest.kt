/*
 * Tests how OneSignalHelper routes an opened notification to the handlers registered on it. A
 * Robolectric shadow turns OneSignal's setup calls into no-ops so the helper can be built, and
 * open fakes a notification with chosen additional data and launch URL. The tests show the order:
 * the deep-link handler first, then a handler registered for the link's key, then a legacy key,
 * then the web link from the payload's url or, failing that, the launch URL.
 */
package com.cysanix.notification.helper.onesignal

import android.app.Application
import android.content.Context
import com.cysanix.notification.core.models.AppDeepLink
import com.cysanix.notification.core.models.DeepLink
import com.onesignal.OSDeviceState
import com.onesignal.OSNotification
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OSSubscriptionObserver
import com.onesignal.OneSignal
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * instrumentedPackages lets Robolectric instrument com.onesignal so the shadow can replace
 * OneSignal's static methods.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    shadows = [OneSignalHelperTest.OfflineOneSignal::class],
    instrumentedPackages = ["com.onesignal"]
)
class OneSignalHelperTest {

    /**
     * Keeps the SDK from starting (and reaching its servers) while the helper sets itself up.
     */
    @Implements(OneSignal::class)
    class OfflineOneSignal {
        companion object {
            /**
             * Each shadowed method does nothing, and getDeviceState returns null.
             */
            @JvmStatic @Implementation fun initWithContext(context: Context) = Unit
            @JvmStatic @Implementation fun setAppId(newAppId: String) = Unit
            @JvmStatic @Implementation fun setNotificationOpenedHandler(callback: OneSignal.OSNotificationOpenedHandler?) = Unit
            @JvmStatic @Implementation fun addSubscriptionObserver(observer: OSSubscriptionObserver) = Unit
            @JvmStatic @Implementation fun getDeviceState(): OSDeviceState? = null
        }
    }

    private val helper = OneSignalHelper(RuntimeEnvironment.getApplication(), "app-1")
    private val seen = mutableListOf<String>()

    private fun open(payload: JSONObject?, launchUrl: String? = null) {
        // The anonymous notification overrides only its id, additional data and launch URL.
        val notification = object : OSNotification() {
            override fun getNotificationId() = "n-1"
            override fun getAdditionalData() = payload
            override fun getLaunchURL() = launchUrl
        }
        // Calls the companion's onNotificationOpened with the helper directly, with a null action.
        OneSignalHelper.onNotificationOpened(helper, OSNotificationOpenedResult(notification, null))
    }

    @Test
    fun anAppLinkInThePayloadGoesToTheDeepLinkHandlerAlone() {
        val links = mutableListOf<DeepLink>()
        // This handler returns true, marking the link handled, so the payload's url never reaches
        // the web-link handler.
        helper.registerDeepLinkHandler { links += it; true }
        helper.registerWebLink { seen += it }

        open(JSONObject().put("deepLink", "app://fixtures/123").put("url", "https://site.example/"))

        assertEquals(listOf(AppDeepLink("app://fixtures/123", "fixtures", "123")), links)
        assertEquals(emptyList<String>(), seen)
    }

    @Test
    fun unhandledPayloadsFallBackToTheRegisteredKeyThenTheLegacyKeyThenTheWebLink() {
        // Returning false for every link lets each open fall through to the later handlers.
        helper.registerDeepLinkHandler { false }
        helper.registerDeepLink("fixtures") { seen += "app ${(it as AppDeepLink).value}" }
        helper.registerLegacyDeepLink("news") { seen += "legacy ${it?.optString("id")}" }
        helper.registerWebLink { seen += "web $it" }

        // The key "fixtures" matches, so the registered handler gets value "9".
        open(JSONObject().put("deepLink", "app://fixtures/9"))
        // "news" goes to the legacy handler with the whole payload, which supplies id 42.
        open(JSONObject().put("deepLink", "news").put("id", "42"))
        // The payload's url wins over the launch URL.
        open(JSONObject().put("url", "https://site.example/a"), launchUrl = "https://site.example/b")
        // With no url in the payload, the launch URL is used.
        open(JSONObject(), launchUrl = "https://site.example/b")
        // A null payload with no launch URL reaches no handler, so nothing is added.
        open(null)

        assertEquals(listOf("app 9", "legacy 42", "web https://site.example/a", "web https://site.example/b"), seen)
    }
}
