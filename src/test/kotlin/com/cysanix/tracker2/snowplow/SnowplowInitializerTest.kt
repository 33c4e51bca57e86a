/*
 * Checks which global contexts the Snowplow initializer attaches to every tracked event. A fake
 * tracker controller records each context generator under its tag, in the order added. Each test
 * builds the initializer with a token-supplying lambda, then runs the recorded generators against
 * one sample structured event and compares schema/data pairs. The push-provider context reads the
 * shared TrackerRegistry.pushProviderInfo when contexts are generated, not when the generator is
 * added. The second test therefore sets that global around its checks and clears it afterwards.
 */
package com.cysanix.tracker2.snowplow

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.tracker2.TrackerRegistry
import com.cysanix.tracker2.models.PushNotificationProviderInfo
import com.cysanix.tracker2.models.TrackerConfig
import com.snowplowanalytics.snowplow.controller.GlobalContextsController
import com.snowplowanalytics.snowplow.controller.TrackerController
import com.snowplowanalytics.snowplow.event.Event
import com.snowplowanalytics.snowplow.event.Structured
import com.snowplowanalytics.snowplow.globalcontexts.GlobalContext
import java.util.Base64
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Under Robolectric: coroutines look up android.os.Build, which a plain JVM cannot load.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SnowplowInitializerTest {

    private val contexts = LinkedHashMap<String, GlobalContext>()
    /**
     * One object acts as both the tracker controller and its own global-contexts controller, so
     * everything the initializer adds ends up in contexts. track drops every event and returns
     * null.
     */
    private val snowplow = object : TrackerController, GlobalContextsController {
        override val globalContexts: GlobalContextsController get() = this
        // Reports true only for a tag not seen before. A repeated tag replaces the earlier
        // generator and reports false.
        override fun add(tag: String, contextGenerator: GlobalContext) = contexts.put(tag, contextGenerator) == null
        override fun track(event: Event): UUID? = null
    }
    private val config = TrackerConfig("2.4.1", 241, "app.id", "release", "device-1")
    private val event = Structured("auth", "sign_in")

    /**
     * Runs the tag's generator against the fixed event and reduces each context to its schema and
     * data. getValue throws if the initializer never registered that tag.
     */
    private fun contextData(tag: String) = contexts.getValue(tag).generateContexts(event).map { it.schema to it.data }

    /**
     * Builds a JWT-shaped string: the header and the claims, each base64url-encoded without
     * padding, joined with dots, plus a fixed third part.
     */
    private fun jwt(claims: String): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        // With padding left off, no trailing '=' characters appear in either encoded part.
        return listOf("""{"alg":"none"}""", claims).joinToString(".") { encoder.encodeToString(it.toByteArray()) } + ".sig"
    }

    @Test
    fun everyEventCarriesTheAppContextAndTheSignedInUsersAuthContext() {
        // The supplied value is the token with a "Bearer " prefix. The test expects sub as userId,
        // first_name as firstName, and the ROLE_ANONYMOUS_* authority as anonymous = true.
        SnowplowInitializer(snowplow, config, CoroutineDispatchers()) {
            "Bearer " + jwt("""{"sub":"fan-42","first_name":"Ada","authorities":["ROLE_ANONYMOUS_*"]}""")
        }

        // Registration order is part of the expectation: app, then auth, then push provider.
        assertEquals(listOf("appContext", "authContext", "pushNotificationProviderContext"), contexts.keys.toList())
        assertEquals(
            listOf("iglu:com.cysanix/app_context/jsonschema/1-0-0" to mapOf("versionName" to "2.4.1", "versionCode" to 241, "buildVariant" to "release")),
            contextData("appContext")
        )
        // A claim the token lacks is sent as an empty string.
        assertEquals(
            listOf("iglu:com.cysanix/fanscore_auth_context/jsonschema/2-0-0" to mapOf("userId" to "fan-42", "firstName" to "Ada", "lastName" to "", "anonymous" to true)),
            contextData("authContext")
        )
    }

    @Test
    fun noAuthContextWhenTheTokenFailsAndNoPushContextUntilTheProviderHasAUser() {
        // A supplier that throws still leaves all three generators registered, since the reads
        // below would otherwise fail in getValue. Only the auth generator yields nothing.
        SnowplowInitializer(snowplow, config, CoroutineDispatchers()) { error("signed out") }

        assertTrue(contextData("authContext").isEmpty())
        // pushProviderInfo is process-wide state, so each value is set right before the generator
        // runs.
        TrackerRegistry.pushProviderInfo = null
        assertTrue(contextData("pushNotificationProviderContext").isEmpty())
        // Once a provider user is known, the next generation emits its user id and provider name.
        TrackerRegistry.pushProviderInfo = PushNotificationProviderInfo("os-user", "onesignal")
        assertEquals(
            listOf("iglu:com.cysanix/push_notification_provider_context/jsonschema/1-0-0" to mapOf("userId" to "os-user", "provider" to "onesignal")),
            contextData("pushNotificationProviderContext")
        )
        // Cleared again so later tests start with no provider.
        TrackerRegistry.pushProviderInfo = null
    }
}
