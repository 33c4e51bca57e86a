/*
 * Builds a TicketListViewModel from real use cases wired to proxy data sources. The token store
 * holds either no token or a locally made JWT, and the test checks the login flag and the ticket
 * events the model exposes. The ticket source serves two stored tickets and a null client config
 * and throws on anything else. The bridge source throws on every call, and the auth services point
 * at a loopback URL. The ticket account is already marked linked, so the result rests on the
 * stored tickets and the token alone.
 */
package uk.co.taldavo.thehundred.features.ticketing.list

import android.os.Looper
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.auth2.core.AuthProviderRegistry
import com.cysanix.auth2.core.AuthStore
import com.cysanix.bridge.core.domain.BridgeDataSource
import com.cysanix.bridge.core.usecase.BridgeContentUseCase
import com.cysanix.fs2.auth.AuthService
import com.cysanix.fs2.auth.FanscoreAuthProvider
import com.cysanix.fs2.auth.social.SocialLoginService
import com.cysanix.network2.core.resource.Status
import com.cysanix.ticketing.core.data.db.models.DbTicket
import com.cysanix.ticketing.core.domain.TicketsDataSource
import com.cysanix.ticketing.core.domain.models.BarcodeType
import com.cysanix.ticketing.core.domain.models.TicketEvent
import com.cysanix.ticketing.core.domain.models.TicketTransferState
import com.cysanix.ticketing.core.domain.usecase.GetAllTicketEventsUseCase
import com.cysanix.ticketing.core.domain.usecase.LoadClientConfigUseCase
import com.cysanix.ticketing.core.domain.usecase.RefreshAllTicketsUseCase
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.domain.UserPrefs
import uk.co.taldavo.thehundred.usecase.TicketAccountUseCase
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TicketListViewModelTest {

    /**
     * Both tickets carry "e1", the value read back as sourceSystemEventId, so they form one event
     * with ids 1 and 2.
     */
    private val tickets = listOf("1", "2").map { id ->
        DbTicket(
            id, "VALID", null, "Final", "Lord's", "Adult", null, "Gate 3", id, "F", "7", "Lower", "SECUTIX", "s$id", "e1",
            false, true, TicketTransferState.NOT_TRANSFERRED, null, null, BarcodeType.QR, 24, null
        )
    }

    // Serves the stored tickets and no client config; any network sync fails (and is ignored).
    private val data = java.lang.reflect.Proxy.newProxyInstance(
        TicketsDataSource::class.java.classLoader, arrayOf(TicketsDataSource::class.java)
    ) { _, method, _ ->
        when (method.name) {
            "getAllTicketsFlow" -> flowOf(tickets)
            "getClientConfigFlow" -> flowOf(null)
            else -> throw IllegalStateException("offline: ${method.name}")
        }
    } as TicketsDataSource

    /**
     * Every call throws, so no bridge content ever loads in these tests.
     */
    private val bridge = java.lang.reflect.Proxy.newProxyInstance(
        BridgeDataSource::class.java.classLoader, arrayOf(BridgeDataSource::class.java)
    ) { _, method, _ -> throw IllegalStateException("offline: ${method.name}") } as BridgeDataSource

    /**
     * Joins three base64url parts without padding in the form header.payload.signature. The header
     * is a raw JSON object and the signature part is literal text. The payload holds the given
     * authorities and an exp one hour ahead in epoch seconds (now / 1000 + 3600), so the token
     * reads as unexpired.
     */
    private fun jwt(vararg authorities: String): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val payload = JSONObject().put("authorities", JSONArray(authorities.toList()))
            .put("exp", System.currentTimeMillis() / 1000 + 3600)
        return encoder.encodeToString("""{"alg":"none"}""".toByteArray()) + "." +
            encoder.encodeToString(payload.toString().toByteArray()) + ".signature"
    }

    /**
     * The auth store is initialised with the application and then the dispatchers, and the token
     * is saved before the view model is built. runBlocking waits for all three suspending steps,
     * so the model starts with this test's token.
     */
    private fun viewModel(authToken: String?): TicketListViewModel {
        val app = RuntimeEnvironment.getApplication()
        runBlocking {
            AuthStore.initialise(app)
            AuthStore.initialise(CoroutineDispatchers())
            AuthProviderRegistry.getTokenStorage().saveToken(authToken, null)
        }
        val d = CoroutineDispatchers()
        // Retrofit needs a base URL to create the two auth services; this one is loopback only.
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:9/").build()
        val auth = FanscoreAuthProvider(
            retrofit.create(AuthService::class.java), retrofit.create(SocialLoginService::class.java),
            "client-1", "device-1", d
        )
        // The preferences are cleared with a synchronous commit before use, so values from an
        // earlier run cannot leak in.
        val prefs = UserPrefs(app.getSharedPreferences("ticket-list", 0).also { it.edit().clear().commit() }, Gson())
        // Already linked: the linker makes no call.
        prefs.ticketingAccountLinked = true
        return TicketListViewModel(
            EventBus.INSTANCE, d, "client-1", auth, TicketAccountUseCase(d, auth, data, prefs),
            GetAllTicketEventsUseCase(data, d, CoroutineScope(SupervisorJob())), RefreshAllTicketsUseCase(data, d),
            LoadClientConfigUseCase(data), BridgeContentUseCase(bridge, d, 1)
        )
    }

    /**
     * Up to 100 rounds of looper idle plus a 50 ms sleep; on timeout it returns silently and
     * leaves the assertions to fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun aSignedOutUserSeesTheSignInStateAndASignedInUserTheTicketsOfTheDataSource() {
        val signedOut = viewModel(null)
        signedOut.refreshIfLoginStateChanged()
        // isLoggedIn stays null until the login check has run, so the wait ends as soon as a
        // decision is made.
        idleUntil { signedOut.uiState.value.isLoggedIn != null }
        assertEquals(false, signedOut.uiState.value.isLoggedIn)
        // With no token, no ticket load is made and ticketEvents stays null.
        assertNull(signedOut.uiState.value.ticketEvents)

        // The token is saved with a "Bearer " prefix and carries the ROLE_USER_* authority.
        val signedIn = viewModel("Bearer " + jwt("ROLE_USER_*"))
        signedIn.refreshIfLoginStateChanged()
        idleUntil { signedIn.uiState.value.ticketEvents?.status == Status.SUCCESS }
        val state = signedIn.uiState.value
        assertEquals(true, state.isLoggedIn)
        @Suppress("UNCHECKED_CAST")
        val events = state.ticketEvents?.data as List<TicketEvent>
        assertEquals(listOf("e1"), events.map { it.sourceSystemEventId })
        // Both stored tickets fall under the one event, in source order.
        assertEquals(listOf("1", "2"), events.single().tickets.map { it.id })
    }
}
