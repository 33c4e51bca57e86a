/*
 * Tests PreferencesRepository with a recording PreferencesApi that returns a fixed preferences
 * map. fetchPreferences saves the favourite team's key only when there is a token. It adds a
 * Bearer prefix to the token once. It sends an empty list for a team that is not in the map. A
 * second test checks that both the response and the payload use the top-level "hundred" key.
 */
package uk.co.taldavo.thehundred.data.preferences

import com.cysanix.network2.core.models.NetworkResponse
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uk.co.taldavo.thehundred.domain.Team

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PreferencesRepositoryTest {
    /**
     * Team entries are keyed under "hundred" by team key; only oval and trent are present.
     */
    private val preferencesJson = """
        {"hundred": {
          "oval": {"optaId": "601", "name": "Oval", "logoUrl": null, "externalUrl": null, "position": 1},
          "trent": {"optaId": "605", "name": "Trent", "logoUrl": "l", "externalUrl": "e", "position": 2}
        }}
    """

    /**
     * Answers every getPreferences call with the fixed response and records each saveUser call's
     * token, client id and payload in order.
     */
    private class RecordingApi(private val response: ApiPreferencesResponse) : PreferencesApi {
        val saved = mutableListOf<Triple<String, String, ApiTeamPreferencesPayload>>()
        override suspend fun getPreferences() = NetworkResponse(response, "success")
        override suspend fun saveUser(oktaToken: String, clientId: String, body: ApiTeamPreferencesPayload) {
            saved += Triple(oktaToken, clientId, body)
        }
    }

    private fun api() = RecordingApi(Json.decodeFromString(ApiPreferencesResponseSerializer, preferencesJson))

    @Test
    fun `the favourite team's key is saved with a bearer token, nothing without a token`() = runBlocking {
        val api = api()
        val repository = PreferencesRepository(api)

        // With no token nothing is sent, which the next line checks.
        repository.fetchPreferences(null, Team.TRENT)
        assertTrue(api.saved.isEmpty())

        repository.fetchPreferences("abc", Team.TRENT)
        // A token that already starts with Bearer is passed on as it is, not prefixed again.
        repository.fetchPreferences("Bearer xyz", Team.MANCHESTER)

        assertEquals("Bearer abc", api.saved[0].first)
        assertEquals(listOf("trent"), api.saved[0].third.teams)
        assertEquals("Bearer xyz", api.saved[1].first)
        // MANCHESTER has no entry in the map, yet a save is still sent, with an empty team list.
        assertEquals(emptyList<String>(), api.saved[1].third.teams)
    }

    @Test
    fun `preferences are read from and the payload written under the hundred key`() {
        val response = Json.decodeFromString(ApiPreferencesResponseSerializer, preferencesJson)
        // Entries are keyed by team key; trent's position is 2.
        assertEquals(2, response.preferences["trent"]?.position)
        assertEquals(
            """{"hundred":["trent"]}""",
            Json.encodeToString(ApiTeamPreferencesPayloadSerializer.INSTANCE, ApiTeamPreferencesPayload(listOf("trent"))),
        )
    }
}
