/*
 * Checks that TicketingAccountLinker never touches the ticketing data source, both when the
 * account is already marked as linked and when nobody is signed in. Each linker gets a real
 * FanscoreAuthProvider built on Retrofit services, a reflective proxy for TicketsDataSource that
 * records each method name into calls and then throws, and a UserPrefs over a freshly cleared
 * shared-preferences file. prefs() also initialises AuthStore and wipes any saved token, which is
 * how the test reaches a signed-out state.
 */
package uk.co.taldavo.thehundred.usecase

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.fs2.auth.FanscoreAuthProvider
import com.cysanix.fs2.auth.AuthService
import com.cysanix.fs2.auth.social.SocialLoginService
import com.cysanix.ticketing.core.domain.TicketsDataSource
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import uk.co.taldavo.thehundred.domain.UserPrefs

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TicketingAccountLinkerTest {

    /**
     * Names of every TicketsDataSource method the linker invoked, in call order; both halves of
     * the test share it, so a call made in the first half still shows in the second assertion.
     */
    private val calls = mutableListOf<String>()

    /**
     * Every method call on the proxy, even toString, equals or hashCode, reaches this handler, is
     * recorded and then throws IllegalStateException, so any ticketing access both fails and
     * leaves a trace in calls.
     */
    private val dataSource = java.lang.reflect.Proxy.newProxyInstance(
        TicketsDataSource::class.java.classLoader, arrayOf(TicketsDataSource::class.java)
    ) { _, method, _ -> calls += method.name; throw IllegalStateException("unexpected ${method.name}") } as TicketsDataSource

    private fun linker(prefs: UserPrefs): TicketingAccountLinker {
        // Retrofit.build() needs a base URL; the services created from it would send any request
        // to this local address.
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:9/").build()
        val auth = FanscoreAuthProvider(
            retrofit.create(AuthService::class.java), retrofit.create(SocialLoginService::class.java),
            "client-1", "device-1", CoroutineDispatchers()
        )
        // Each call builds a fresh linker, but all of them share the one recording data source.
        return TicketingAccountLinker(CoroutineDispatchers(), auth, dataSource, prefs)
    }

    /**
     * The preferences are cleared with commit(), which writes synchronously, so a flag left by an
     * earlier test is gone before UserPrefs reads the file.
     */
    private fun prefs(): UserPrefs = runBlocking {
        // Nobody is signed in: clear tokens another test may have stored.
        com.cysanix.auth2.core.AuthStore.initialise(RuntimeEnvironment.getApplication())
        com.cysanix.auth2.core.AuthStore.initialise(CoroutineDispatchers())
        com.cysanix.auth2.core.AuthProviderRegistry.getTokenStorage().saveToken(null, null)
        UserPrefs(
        RuntimeEnvironment.getApplication().getSharedPreferences("linker", 0).also { it.edit().clear().commit() }, Gson()
        )
    }

    @Test
    fun aLinkedAccountIsNotLinkedAgainAndNobodySignedInLinksNothing() = runBlocking {
        val prefs = prefs()
        // With the flag already set, linking is expected to return at once, so calls must stay
        // empty.
        prefs.ticketingAccountLinked = true
        linker(prefs).linkTicketingAccount()
        assertTrue(calls.isEmpty())

        prefs.ticketingAccountLinked = false
        // With no signed-in user there is no e-mail: the link fails before any ticketing call.
        val failure = runCatching { linker(prefs).linkTicketingAccount() }.exceptionOrNull()
        assertNotNull(failure)
        // The failure's text is the assertion message, so a failing run shows which exception was
        // thrown next to the calls that were made.
        assertEquals("$failure", emptyList<String>(), calls)
        // A failed link must not mark the account as linked.
        assertFalse(prefs.ticketingAccountLinked)
    }
}
