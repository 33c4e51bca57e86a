/*
 * Tests CricvizRepo end to end against a Retrofit CricVizService whose HTTP client never leaves
 * the process. An interceptor records each request and answers 200 with whatever body the test
 * last set. Each test sets the body, calls the repository, then checks the request paths, queries
 * and headers, and the domain values decoded from the feed's string fields. The default time zone
 * is set to London around each test, so UTC start times convert predictably.
 */
package com.cysanix.cricviz.core.data.api

import com.cysanix.cricviz.core.domain.BattingStatus
import com.cysanix.cricviz.core.domain.Match
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.time.LocalDateTime
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit

// Under Robolectric because the repository's CoroutineDispatchers looks up Dispatchers.Main, which
// on a plain JVM leaves android.os.Build broken for the Robolectric tests run after it.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CricvizRepoTest {
    private val requests = mutableListOf<Request>()
    /**
     * The body is read at request time, so a test may change it between calls.
     */
    private var body = "{}"
    private lateinit var zone: TimeZone

    private val repo: CricvizRepo by lazy {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            requests += chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }.build()
        val service = Retrofit.Builder().baseUrl("https://feed.test/").client(client)
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(CricVizService::class.java)
        // The auth string is passed through unchanged as the Authorization header.
        CricvizRepo(service, "Basic key")
    }

    /**
     * The old default is kept and put back after each test, since the default zone is JVM-wide.
     */
    @Before fun setZone() { zone = TimeZone.getDefault(); TimeZone.setDefault(TimeZone.getTimeZone("Europe/London")) }
    @After fun restoreZone() = TimeZone.setDefault(zone)

    /**
     * In this shared match JSON, the live and result names must map to enums, and the title
     * 'Final' drives isFinal.
     */
    private val match = """{"match_id":"9","live_status_name":"innings break","result_name":"no result",
        "start_datetime_utc":"2024-08-03 14:30:00","title":"Final","summary":{"innings":[]},
        "winner_team_id":null,"tiebreaker_team_id":null}"""

    @Test
    fun scorecardDecodesFeedStringsIntoTheDomain() = runBlocking {
        body = """{"match":$match,"teams":[],"officials":[],"innings":[{"innings_number":"1",
            "batting_team_id":"1","bowling_team_id":"2","extras":"3","legbyes":"0","noballs":"1","wides":"2",
            "byes":"0","wickets":"1","balls_bowled":"100","runs":"150","target":null,"fow":[],
            "batting":[
              {"player_id":"1","dismissal_str":"b X","is_out":"1","batted":"no","batting_position":"1","balls_faced":"30","runs":"45","fours":"5","sixes":"1"},
              {"player_id":"2","dismissal_str":null,"is_out":"0","batted":"yes","batting_position":"2","balls_faced":"0","runs":"0","fours":"0","sixes":"0"},
              {"player_id":"3","dismissal_str":null,"is_out":"0","batted":"no","batting_position":"3","balls_faced":null,"runs":null,"fours":null,"sixes":null}],
            "bowling":[{"player_id":"4","balls":"24","conceded":"30","bowling_position":"1","wickets":"1","dots":"9"}]}]}"""

        val card = repo.getScorecard(123)

        assertEquals("/match/123/scorecard", requests.single().url.encodedPath)
        assertEquals("Basic key", requests.single().header("Authorization"))
        val m = card.match
        assertEquals(Match.LiveStatus.INNINGS_BREAK, m.liveStatus)
        assertEquals(Match.ResultName.NO_RESULT, m.resultName)
        // 14:30 UTC is 15:30 in London summer time.
        assertEquals(LocalDateTime.of(2024, 8, 3, 15, 30), m.startDate)
        assertTrue(m.isFinal)
        assertFalse(m.isSemiFinal)
        val batting = card.innings.single().batting
        // is_out '1' gives OUT, batted 'yes' gives BATTED, and neither gives NOT_BATTED.
        assertEquals(listOf(BattingStatus.OUT, BattingStatus.BATTED, BattingStatus.NOT_BATTED), batting.map { it.status })
        // Strike rate is runs per 100 balls, to two places: 45 off 30 is 150.00. Zero balls faced,
        // or null figures, give null.
        assertEquals(listOf("150.00", null, null), batting.map { it.strikeRating })
        // Economy is runs per six balls: 30 conceded over 24 balls, which is 4 overs, gives 7.50.
        assertEquals("7.50", card.innings.single().bowling.single().econ)
    }

    @Test(expected = SerializationException::class)
    fun unknownLiveStatusFailsDecoding() = runBlocking<Unit> {
        // An unlisted live status name is rejected by the decoder rather than mapped to a default.
        body = """{"matches":[${match.replace("innings break", "tea interval")}]}"""
        repo.getMatches(5)
    }

    @Test
    fun ballByBallAsksForWhoWonEachBallOnlyWhenWantedAndReadsBallFlags() = runBlocking {
        body = """{"bbb":[{"over_number":"1","ball":[
            {"ball_id":"a","is_out":"1","noballs":"2","wides":"2","wweb":{"winning_team_id":7}},
            {"ball_id":"b","is_out":"yes","noballs":"0","wides":"1"}]}]}"""

        val balls = repo.getBallByBall(9, 2, whoWonEachBall = true).bbb!!.single().balls!!
        repo.getBallByBall(9, 2, whoWonEachBall = false, size = 10)

        assertEquals("/match/9/2/bbb", requests[0].url.encodedPath)
        // Asking for who won each ball adds m=wweb, and a request without a size carries 1000.
        assertEquals("wweb", requests[0].url.queryParameter("m"))
        assertEquals("1000", requests[0].url.queryParameter("size"))
        // Without the flag there is no m parameter, and an explicit size is sent as given.
        assertNull(requests[1].url.queryParameter("m"))
        assertEquals("10", requests[1].url.queryParameter("size"))
        assertEquals(listOf(true, false), balls.map { it.isOut })
        assertEquals(listOf(true, false), balls.map { it.noBalls })
        assertEquals(listOf(false, true), balls.map { it.wides })
        // The wweb object on a ball decodes into whoWonEachBall.
        assertEquals(7, balls[0].whoWonEachBall!!.winningTeamId)
    }

    @Test
    fun squadsAndStatsCallsFilterByTeamAndPickTheFirstResult() = runBlocking {
        body = """{"squads":[{"team_id":2792,"player":[{"player_id":1}]},{"team_id":2793}]}"""
        val squad = repo.getTeamSquad(44, 2792)!!
        repo.getSquads(44)
        body = """{"stats":{"2024":{"bowling":{"result":[{"player_id":"4","team_abbreviation":"BP",
            "dots":"20","matches":3,"wickets":5,"economy_rate":7.5,"strike_rate":12.0}]}}}}"""
        val stats = repo.getCompetitionStats(44, teamId = null)

        // getTeamSquad sends team_id and asks for m=mvp,ratings. Of the two squads returned, the
        // first is used.
        assertEquals("2792", requests[0].url.queryParameter("team_id"))
        assertEquals("mvp,ratings", requests[0].url.queryParameter("m"))
        assertNull(requests[1].url.queryParameter("team_id"))
        assertEquals(2792, squad.teamId)
        assertEquals(1, squad.players!!.single().playerId)
        // A null teamId leaves team_id out. The stats decode from under their key, with batting
        // absent and so null.
        assertNull(requests[2].url.queryParameter("team_id"))
        assertNull(stats.batting)
        assertEquals(7.5, stats.bowling!!.result.single().economyRate!!, 0.0)
    }

    @Test
    fun teamSquadIsNullWhenTheFeedHasNoSquads() = runBlocking {
        body = "{}"
        // An empty body has no squads list, so there is nothing to pick and the result is null.
        assertNull(repo.getTeamSquad(44, 1))
    }
}
