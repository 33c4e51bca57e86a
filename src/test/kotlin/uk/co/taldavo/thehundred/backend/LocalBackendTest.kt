/*
 * Exercises each local backend service through the clients the App itself builds, reached through
 * the app's generated component or the modules' process-wide singletons. It checks both the data
 * served and the refusals for missing, anonymous or forged tokens. startBackend runs before every
 * test, and signIn() logs in the fan account through the app's auth provider and returns the token
 * that later calls pass. Some tests chain calls whose state the backend keeps between them, such
 * as a transfer code that is created, redeemed and then refused, so the order of calls inside a
 * test matters. A few requests are built by hand and sent with a plain OkHttp client, and only
 * their status code is checked.
 */
package uk.co.taldavo.thehundred.backend

import android.app.Activity
import android.os.Looper
import com.cysanix.fs2.auth.InvalidGrantException
import com.cysanix.fs2.profile.core.DependencyProvider
import com.cysanix.fs2.profile.core.data.ClientPreferencesUpdate
import com.cysanix.fs2.profile.core.data.ProfileService
import com.cysanix.notification.tags.core.NotificationTags
import com.cysanix.notification.tags.core.data.models.ApiUpsertDeviceRequest
import com.cysanix.notification.tags.core.data.models.DeviceTag
import com.cysanix.ticketing.Ticketing
import com.cysanix.tracker2.TrackerRegistry
import com.cysanix.tracker2.models.TrackingEvent
import com.cysanix.ticketing.core.data.api.models.ApiTicketAccountLinkBody
import com.cysanix.ticketing.core.data.api.models.ApiTicketRedeemBody
import com.cysanix.ticketing.core.data.api.models.ApiTicketTransferBody
import com.cysanix.ticketing.core.domain.models.TicketTransferState
import com.brightcove.player.event.EventEmitter
import com.cysanix.bridge.core.BridgeCore
import com.cysanix.bridge.core.data.BridgeRepository
import com.cysanix.video2.brightcove.BrightcoveDefaults
import com.cysanix.video2.brightcove.BrightcoveSession
import com.cysanix.video2.brightcove.fetchVideoById
import com.okta.oidc.RequestCallback
import com.okta.oidc.Tokens
import com.okta.oidc.util.AuthorizationException
import com.pl.library.fdp.core.widgets.FdpWidgetResult
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import uk.co.taldavo.thehundred.common.App
import uk.co.taldavo.thehundred.common.AppInitializer
import uk.co.taldavo.thehundred.common.SingletonComponentImpl
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.domain.okta.OktaTokenExchangeService

/**
 * Each backend replacement answers the module's own client as the App builds it from the settings
 * (res values pointing at the local backend). Like AppTest it runs in the JVM of the tests that
 * start the App (pom, profile app-tests-apart): the App sets up process-wide module state.
 */
@RunWith(RobolectricTestRunner::class)
class LocalBackendTest {
    /**
     * Read on every access instead of once at construction.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App
    private val component get() = app.generatedComponent() as SingletonComponentImpl

    @Before
    fun startBackend() {
        LocalBackend.start()
    }

    /**
     * Logs in with the fan account's password and returns the token the backend issued, which the
     * tests then pass wherever a token is required.
     */
    private suspend fun signIn(): String = component.provideFanscoreAuthProvider.get().login("fan@localhost", "local-pass")

    @Test
    fun `a tracked event reaches the tracker's collector`() {
        // A structured event whose second field is backend-test; the check below looks for that
        // value under se_ac in what the collector holds.
        TrackerRegistry.instance.track(TrackingEvent.Structured("local", "backend-test", "label"))
        // Polls for up to 10 s of real time, idling the main looper and sleeping 50 ms between
        // checks, since the event may reach the collector only later.
        val deadline = System.currentTimeMillis() + 10_000
        fun collected() = LocalBackend.trackerCollector.events.any { it["se_ac"]?.jsonPrimitive?.content == "backend-test" }
        while (!collected() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // Checked once more after the loop, so a timeout fails here.
        assertTrue(collected())
    }

    @Test
    fun `cricket feed gives the fixtures, table and squad of the competition asked`() = runBlocking {
        val feed = androidx.compose.ui.text.input.j.c_2!!
        // The argument picks the competition: 1 gives the five matches 9001 to 9005, while 2 gives
        // only 9101 and 9102, so matches are filtered per competition.
        val matches = feed.getMatches(1).matches!!
        assertEquals(listOf("9001", "9002", "9003", "9004", "9005"), matches.map { it.matchId })
        assertEquals("150", matches[0].summary.innings[0].runs)
        // Both winners have two points; the better net run rate goes first.
        assertEquals(listOf(2792, 2798), feed.getPointsTable(1).groups!!.single().teams!!.take(2).map { it.teamId })
        // Team 2794's squad in competition 1 lists two players in this order.
        assertEquals(listOf("Tom Hale", "Luke Ward"), feed.getTeamSquad(1, 2794)!!.players!!.map { it.name })
        assertEquals(listOf("9101", "9102"), feed.getMatches(2).matches!!.map { it.matchId })
    }

    @Test
    fun `bridge gives the articles and polls asked for`() = runBlocking {
        val bridge = component.provideBridgeApiProvider.get()
        // The news filter returns three articles in the order a3, a2, a1, and the first of them
        // requires login.
        val news = bridge.getCmsArticles("cricket-android", null, null, listOf("news"), null, null, null, "en", null, 0, 10, null)
        assertEquals(listOf("a3", "a2", "a1"), news.map { it.articleId })
        assertTrue(news.first().loginRequired)
        // With no tag, the other filters narrow the results to the single article a2.
        val reports = bridge.getCmsArticles("cricket-android", null, null, emptyList(), "match-reports", null, "exclusive", "en", null, 0, 1, null)
        assertEquals(listOf("a2"), reports.map { it.articleId })
        // Only one poll matches the filter final.
        assertEquals(1, bridge.getPolls("cricket-android", null, "final", null, null, null, null).size)
    }

    @Test
    fun `bridge serves a login-only article's content, and takes a poll vote, only for a signed-in user's token`() = runBlocking {
        val bridge = component.provideBridgeApiProvider.get()
        // An anonymous token issued for this device, with the Bearer prefix added by hand.
        val anonymous = "Bearer " + Accounts.anonymousTokens(app.deviceId).first
        // The login-only article comes back blocked for that token.
        assertTrue(bridge.getCmsArticle("cricket-android", "a3", anonymous, "en", false, false).blocked)
        val option = bridge.getPollBlock("p1", anonymous).options!!.first().id
        // The poll answer path is not under the bridge's prefix: the bridge base URL loses its
        // trailing bridge/ and v1/polls/p1/answer is appended.
        val vote = OkHttpClient().newCall(
            Request.Builder().url(LocalBackend.baseUrl("bridge").removeSuffix("bridge/") + "v1/polls/p1/answer").header("Authorization", anonymous)
                .post("""{"answerId":"$option"}""".toRequestBody("application/json".toMediaType())).build()
        ).execute().use { it.code }
        // Voting with the anonymous token is refused with 401.
        assertEquals(401, vote)

        // With a signed-in token the same article is no longer blocked and has content blocks.
        val article = bridge.getCmsArticle("cricket-android", "a3", signIn(), "en", false, false)
        assertFalse(article.blocked)
        assertTrue(article.blocks.isNotEmpty())
    }

    @Test
    fun `fanscore signs in only with the right password, then serves the profile`() = runBlocking {
        val auth = component.provideFanscoreAuthProvider.get()
        try {
            // A wrong password must throw InvalidGrantException; the empty catch is the passing
            // path, and fail() throws an assertion error that the catch does not take.
            auth.login("fan@localhost", "wrong")
            fail("a wrong password signed in")
        } catch (expected: InvalidGrantException) {
        }
        val token = signIn()
        assertTrue(auth.isLoggedIn())
        // The profile service comes from the module's own DependencyProvider rather than from the
        // component.
        val profiles = DependencyProvider.profileService() as ProfileService
        assertEquals("alexfan", profiles.getUserProfile(token).body()!!.data.screenName)
        // getUserProfile returns a Response, so a forged token shows up as its 401 code rather
        // than as an exception.
        assertEquals(401, profiles.getUserProfile("Bearer forged").code())
    }

    @Test
    fun `client and team preferences are kept for the signed-in user`() = runBlocking {
        val token = signIn()
        val prefs = component.provideClientPreferencesDataSourceProvider.get()
        // Nothing has set favouriteTeam for this user before the call below.
        assertFalse(prefs.hasSetClientPreference(token, "favouriteTeam"))
        // Setting option 2 makes London the only selected value of favouriteTeam.
        assertTrue(prefs.setClientPreferences(token, listOf(ClientPreferencesUpdate("favouriteTeam", listOf(2)))).isSuccessful)
        assertEquals(listOf("London"), prefs.getClientPreference(token, "favouriteTeam").options.filter { it.selected }.map { it.value })

        val teams = component.preferencesRepositoryProvider.get()
        // The team preferences list has four entries.
        assertEquals(4, teams.api.getPreferences().data.preferences!!.size)
        // With a real token the fetch completes; with a forged one the repository throws
        // HttpException carrying 401.
        teams.fetchPreferences(token, Team.BIRMINGHAM)
        try {
            teams.fetchPreferences("forged", Team.BIRMINGHAM)
            fail("a forged token saved preferences")
        } catch (expected: HttpException) {
            assertEquals(401, expected.code())
        }
    }

    @Test
    fun `an okta sign-in from the login button is exchanged for a fanscore session`() {
        // A bare Activity hosts the sign-in flow.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // initialize must come before getClient, which returns the client it set up.
        AppInitializer().initialize(activity)
        val client = AppInitializer.getClient()
        assertFalse(client.sessionClient.isAuthenticated)
        // The sign-in completes later, so the loop idles the main looper every 20 ms for up to 10
        // s until the session is authenticated.
        client.signIn(activity, null)
        val deadline = System.currentTimeMillis() + 10_000
        while (!client.sessionClient.isAuthenticated && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        var okta: Tokens? = null
        // okta is read right after this call, so the test depends on the callback having run by
        // then; an error fails the test with its message.
        client.sessionClient.getTokens(object : RequestCallback<Tokens, AuthorizationException> {
            override fun onSuccess(result: Tokens) { okta = result }
            override fun onError(error: String?, exception: AuthorizationException?) = fail(error)
        })
        val exchange = component.provider17.get() as OktaTokenExchangeService
        // The access token and this device's id are exchanged for a fanscore session, whose access
        // token must not be an anonymous one.
        val session = exchange.fanscoreLoginWithOkta(okta!!.accessToken, app.deviceId).blockingGet().data
        assertFalse(component.provideFanscoreAuthProvider.get().isAnonToken(session.accessToken))
    }

    @Test
    fun `device tags are kept per registered device`() = runBlocking {
        val api = NotificationTags.regionLazy.value.service
        // The device is registered with a team tag and then updated with only an alerts tag;
        // reading the tags back gives both, team first, so the update adds to the device's tags
        // instead of replacing them.
        api.registerDevice("cricket-android", ApiUpsertDeviceRequest("d1", "ANDROID", "1", "14", 1, 0, "en", null, null, null, listOf(DeviceTag("team", "london"))))
        api.updateDevice("cricket-android", "d1", null, ApiUpsertDeviceRequest("d1", "ANDROID", "1", "14", 2, 0, "en", null, null, null, listOf(DeviceTag("alerts", true))))
        assertEquals(listOf("team", "alerts"), api.getDeviceTags("cricket-android", "d1").data.map { it.name })
    }

    @Test
    fun `ticketing shows the tickets of a linked account to its signed-in user`() = runBlocking {
        val token = signIn()
        // The cast reaches the raw service behind the tickets data source.
        val api = (Ticketing.ticketsDataSource as com.cysanix.ticketing.core.data.TicketingRepository).service
        // The account is linked before any tickets are asked for.
        api.linkAccount(token, ApiTicketAccountLinkBody.fromEmail("THEHUNDRED_SECUTIX", "fan@localhost"))
        // The linked account holds t1, t2 and t3, listed in that order.
        assertEquals(listOf("t1", "t2", "t3"), api.getTickets(token, app.deviceId).data.map { it.id })
        try {
            // A forged token makes the call throw HttpException with 401.
            api.getTickets("Bearer forged", app.deviceId)
            fail("a forged token got tickets")
        } catch (expected: HttpException) {
            assertEquals(401, expected.code())
        }
    }

    @Test
    fun `a redeemed ticket is the recipient's and the sender's as transferred to them, and someone else's ticket and a used code are refused`() = runBlocking {
        val api = (Ticketing.ticketsDataSource as com.cysanix.ticketing.core.data.TicketingRepository).service
        val fan = signIn()
        val friend = component.provideFanscoreAuthProvider.get().login("friend@localhost", "local-pass")
        api.linkAccount(fan, ApiTicketAccountLinkBody.fromEmail("THEHUNDRED_SECUTIX", "fan@localhost"))
        api.linkAccount(friend, ApiTicketAccountLinkBody.fromEmail("THEHUNDRED_SECUTIX", "friend@localhost"))
        // Runs call and expects HttpException with the given status; fail throws an
        // AssertionError, which the catch does not take, so a call that succeeds fails the test.
        fun refused(status: Int, call: suspend () -> Unit) = runBlocking {
            try {
                call()
                fail("not refused")
            } catch (expected: HttpException) {
                assertEquals(status, expected.code())
            }
        }
        // The friend cannot offer the fan's t2 for transfer, so the answer is 400.
        refused(400) { api.createTicketTransfer(friend, ApiTicketTransferBody(listOf("t2"))) }

        // The fan's transfer returns a code, which the friend then redeems for t2.
        val code = api.createTicketTransfer(fan, ApiTicketTransferBody(listOf("t2"))).data
        api.redeemTicket(friend, ApiTicketRedeemBody(code, listOf("t2")))
        // Redeeming the same code again gives 404, so each code works once.
        refused(404) { api.redeemTicket(friend, ApiTicketRedeemBody(code, listOf("t2"))) }
        // The fan still lists t2, marked TRANSFERRED and naming the friend as the new owner, while
        // the friend lists it as NOT_TRANSFERRED, their own ticket.
        val sent = api.getTickets(fan, app.deviceId).data.first { it.id == "t2" }
        assertEquals(TicketTransferState.TRANSFERRED to "Sam Friend", sent.transferState to sent.transferredTicketOwnerName)
        assertEquals(TicketTransferState.NOT_TRANSFERRED, api.getTickets(friend, app.deviceId).data.single { it.id == "t2" }.transferState)

        // Given back, it is the fan's again.
        api.redeemTicket(fan, ApiTicketRedeemBody(api.createTicketTransfer(friend, ApiTicketTransferBody(listOf("t2"))).data, listOf("t2")))
        assertEquals(TicketTransferState.NOT_TRANSFERRED, api.getTickets(fan, app.deviceId).data.first { it.id == "t2" }.transferState)
    }

    @Test
    fun `fdp widgets come by placement, bridge maps and media by id`() = runBlocking {
        // The widget provider takes a placement id and a name, and for this placement returns a
        // Success.
        val widget = component.provideFdpWidgetProvider.get()("354d7bce-4e1e-4b80-89d9-13811e5286f4", "Fixtures")
        assertTrue(widget is FdpWidgetResult.Success)
        // The served variant may be either of two, so the test accepts both.
        assertTrue(widget.variantId in setOf("fixtures-a", "fixtures-b"))
        // The venues map has four entries.
        val map = component.provideMapRepositoryProvider.get().service.getMapCoordinates("venues").data
        assertEquals(4, map.size)
        // Linked media for player 101 is the single item m101.
        val media = (com.cysanix.media.core.MediaCore.initialProfile.value as com.cysanix.media.core.data.api.BridgeMediaService)
            .getLinkedMedia("cricket-android", "CRICVIZ_CRICKET_PLAYER", "101").blockingGet().data!!
        assertEquals(listOf("m101"), media.map { it.id })
        // The pictures the data names are served, one file per kind; no other name.
        fun picture(name: String) = OkHttpClient().newCall(Request.Builder().url(LocalBackend.baseUrl("media") + "images/$name").build()).execute()
            .use { it.code to if (it.isSuccessful) it.body!!.bytes().contentHashCode() else 0 }
        // picture gives the status and a hash of the body, with 0 in place of the hash when the
        // answer fails; file hashes the backend's own copy of a kind's image, so equal pairs mean
        // the same bytes were served.
        fun file(kind: String) = LocalBackend.file("images/$kind.png").contentHashCode()
        // a1-1.jpg is served the gallery file and a1.jpg the hero file, while a9.jpg, named by no
        // data, gets 404.
        assertEquals(200 to file("gallery"), picture("a1-1.jpg"))
        assertEquals(200 to file("hero"), picture("a1.jpg"))
        assertEquals(404, picture("a9.jpg").first)
    }

    @Test
    fun `bridge serves forms and live blogs by id and live blogs by tag, and takes a form's entry only from a signed-in user with its required answers`() = runBlocking {
        // This bridge repository is BridgeCore's local instance, not the component's provider.
        val bridge = BridgeCore.local as BridgeRepository
        assertEquals("Rate Match 2", bridge.getFormBlock("cricket-android", "f1", null).title)
        // An unknown form id makes the call throw HttpException with 404.
        assertEquals(404, (runCatching { bridge.getFormBlock("cricket-android", "f9", null) }.exceptionOrNull() as HttpException).code())
        // Live blogs by tag: reports gives l1, while final gives none.
        assertEquals(listOf("l1"), bridge.getLiveBlogs("cricket-android", "reports", null, null, null, null, 0, 10).map { it.liveBlogId })
        assertEquals(0, bridge.getLiveBlogs("cricket-android", "final", null, null, null, null, 0, 10).size)
        assertEquals("Match 2 as it happened", bridge.getLiveBlogBlock("cricket-android", "l1", null).title)

        // send adds the Bearer prefix only when the token lacks it and sends no Authorization
        // header for null, then returns the status code.
        fun send(token: String?, answers: String) = OkHttpClient().newCall(
            Request.Builder().url(LocalBackend.baseUrl("bridge") + "v1/cricket-android/forms/f1/entries")
                .apply { token?.let { header("Authorization", if (it.startsWith("Bearer ")) it else "Bearer $it") } }
                .post("""{"answers":$answers}""".toRequestBody("application/json".toMediaType())).build()
        ).execute().use { it.code }
        // Without a token the entry is refused with 401, even though its answers are complete.
        assertEquals(401, send(null, """{"rating":"8"}"""))
        val token = signIn()
        // With a token but no rating the answer is 400, and with the rating it is 201, so rating
        // is required and comment is not.
        assertEquals(400, send(token, """{"comment":"A close one"}"""))
        assertEquals(201, send(token, """{"rating":"8"}"""))
    }

    @Test
    fun `the video catalog answers the app's account with its policy key, and refuses another key or an unknown video`() = runBlocking {
        val player = EventEmitter(app)
        // A session with the default credentials, whose policy key the catalog accepts.
        val session = BrightcoveSession(BrightcoveDefaults.credentials)
        assertEquals("Match 1: the highlights", fetchVideoById(player, session, "bc1").name)
        // The same credentials with only the policy key changed.
        val wrongKey = BrightcoveSession(session.credentials.copy(policyKey = "other"))
        // Both refusals surface as exceptions whose message starts with the HTTP status: 401 for
        // the wrong key, 404 for the unknown video bc9.
        assertTrue(runCatching { fetchVideoById(player, wrongKey, "bc1") }.exceptionOrNull()!!.message!!.startsWith("HTTP 401"))
        assertTrue(runCatching { fetchVideoById(player, session, "bc9") }.exceptionOrNull()!!.message!!.startsWith("HTTP 404"))
    }
}
