/*
 * Tests CompTableViewModel against a real CricvizRepo whose Retrofit service is answered by an
 * OkHttp interceptor instead of a network. The interceptor returns the current body, or a 500 when
 * body is null. The tests change body between calls to move the feed from success to failure. They
 * check the finals filter, how CompTableUpdate merges a reload into the shown state, and a full
 * loadTables run through the main looper.
 */
package uk.co.taldavo.thehundred.features.tables

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.cricviz.core.data.api.CricVizService
import com.cysanix.cricviz.core.data.api.CricvizRepo
import com.cysanix.cricviz.core.domain.PointsTable
import com.cysanix.network2.core.resource.Resource
import com.cysanix.network2.core.resource.Status
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.common.RemoteConfigNationalities
import uk.co.taldavo.thehundred.entities.FixtureItem
import uk.co.taldavo.thehundred.entities.MatchType

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CompTableViewModelTest {

    // The feed answers every request with this body, or fails with 500 when it is null.
    private var body: String? = null

    /**
     * The view model is lazy, so it is built on first use inside a test. The interceptor reads
     * body on every request, so each later change to it takes effect.
     */
    private val model by lazy {
        // The interceptor never calls chain.proceed, so no request leaves the process; the message
        // "-" only fills a field the builder requires.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val text = body
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                .code(if (text == null) 500 else 200).message("-")
                .body((text ?: "").toResponseBody("application/json".toMediaType())).build()
        }.build()
        // The base URL is never contacted, and ignoreUnknownKeys lets fixtures carry keys the
        // models lack without breaking decoding.
        val service = Retrofit.Builder().baseUrl("https://feed.test/").client(client)
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(CricVizService::class.java)
        CompTableViewModel(CoroutineDispatchers(), CricvizRepo(service, "Basic key"), EventBus.INSTANCE, RemoteConfigNationalities)
    }

    /**
     * Builds one match object. A null title is written as a bare JSON null rather than a quoted
     * string, with empty innings and null result team ids.
     */
    private fun match(id: String, title: String?) =
        """{"match_id":"$id","title":${title?.let { "\"$it\"" }},"summary":{"innings":[]},"winner_team_id":null,"tiebreaker_team_id":null}"""

    @Test
    fun `the finals list keeps only the eliminator and the final, and a failed feed gives none`() = runBlocking {
        // Match 1 and the untitled match 3 are dropped. The rest keep feed order, typed by title:
        // "Eliminator" gives ELIMINATOR and "Final" gives FINAL.
        body = """{"matches":[${match("1", "Match 1")},${match("2", "Eliminator")},${match("3", null)},${match("4", "Final")}]}"""
        val finals = model.loadFilteredMatches(1001, emptyList())!!
        assertEquals(listOf("2" to MatchType.ELIMINATOR, "4" to MatchType.FINAL), finals.map { it.id to it.type })

        body = null
        // Once the feed answers 500, both loaders return null instead of throwing.
        assertNull(model.loadFilteredMatches(1001, emptyList()))
        assertNull(model.loadPointsTable(1001))
    }

    @Test
    fun `a table update shows the table with its finals, and a reload keeps both until new ones come`() = runBlocking {
        val table = Resource.success<PointsTable>(com.cysanix.cricviz.core.data.api.ApiPointsTable(emptyList()))
        val finals = listOf<FixtureItem>()
        // The finals deferred is already completed, so invoke gets the list without waiting.
        CompTableUpdate(model, table, CompletableDeferred<List<FixtureItem>?>(finals), null).invoke(this)
        assertSame(table, model.table.value!!.table)
        assertSame(finals, model.table.value!!.finals)

        // A reload reports loading with the table last shown; finals that failed to load leave the old ones.
        val failed = CompletableDeferred<List<FixtureItem>?>().apply { complete(null) }
        CompTableUpdate(model, Resource.loading<PointsTable>(), failed, null).invoke(this)
        val state = model.table.value!!
        assertEquals(Status.LOADING, state.table.status)
        // assertSame shows that the loading state carries the very data object shown before.
        assertSame(table.data, state.table.data)
        assertSame(finals, state.finals)
    }

    @Test
    fun `loading a competition shows its points table with its knockout matches`() {
        body = """{"groups":[],"matches":[${match("1", "Match 1")},${match("4", "Final")}]}"""
        model.loadTables(1001, emptyList())

        // Polls for up to 10 seconds, idling the main looper and sleeping 10 ms each round, until
        // the table reaches SUCCESS; if it never does, the assertions below fail.
        val end = System.currentTimeMillis() + 10_000
        while (model.table.value!!.table?.status != Status.SUCCESS && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val state = model.table.value!!
        assertEquals(Status.SUCCESS, state.table.status)
        assertEquals(emptyList<Any>(), (state.table.data as PointsTable).groups)
        // Of matches 1 and 4, only the one titled Final becomes a finals item.
        assertEquals(listOf("4"), state.finals.map { (it as FixtureItem).id })
    }
}
