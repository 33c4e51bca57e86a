/*
 * Pushes the chosen favourite team to the user record. It fetches all team preferences, picks the
 * key whose optaId equals the team's men's Opta ID, and PUTs that key. A null team or no match
 * sends an empty list.
 */
package uk.co.taldavo.thehundred.data.preferences

import uk.co.taldavo.thehundred.domain.Team

/**
 * Coordinates network calls for the preferences API
 */
class PreferencesRepository(
    val api: PreferencesApi
) : PreferencesMarker {

    suspend fun fetchPreferences(
        token: String?,
        favoriteTeam: Team?
    ) {
        if (token == null) { return }

        val selectedTeamOptaId = favoriteTeam?.let { it.menTeamOptaId.toString() }
        val selectedKey = api.getPreferences().data.preferences
            ?.entries
            ?.firstOrNull { it.value.optaId == selectedTeamOptaId }
            ?.key

        val payload = ApiTeamPreferencesPayload(
            listOfNotNull(selectedKey)
        )

        // A token already prefixed "Bearer " is sent as is, so "abc" becomes "Bearer abc" but
        // "Bearer abc" is not doubled.
        val authHeader = if (token.startsWith("Bearer ")) {
            token
        } else {
            "Bearer $token"
        }

        api.saveUser(
            oktaToken = authHeader,
            clientId = "THEHUNDRED",
            body = payload
        )
    }

}
