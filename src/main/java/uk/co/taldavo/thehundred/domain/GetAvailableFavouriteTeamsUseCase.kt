/*
 * Loads the favourite-team preference options on the IO dispatcher, using the current auth or
 * anonymous token, and maps each option into a PrefsTeam with its order and team ids.
 */
package uk.co.taldavo.thehundred.domain

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.auth2.core.AuthProviderRegistry
import com.cysanix.fs2.auth.FanscoreAuthProvider
import com.cysanix.fs2.profile.core.domain.ClientPreferencesDataSource
import kotlinx.coroutines.withContext

class GetAvailableFavouriteTeamsUseCase(
    private val clientPreferencesDataSource: ClientPreferencesDataSource,
    private val dispatchers: CoroutineDispatchers,
) {
    suspend operator fun invoke() = withContext(dispatchers.ioDispatcher) {
        val token = (AuthProviderRegistry.getProvider(null) as FanscoreAuthProvider).getAuthOrAnonToken()!!
        clientPreferencesDataSource.getClientPreference(token, FAVOURITE_TEAM_KEY).options.map {
            // Metadata values are read as strings. A missing or non-numeric order becomes
            // Int.MAX_VALUE, so "3" gives 3 and "x" gives Int.MAX_VALUE. Missing or non-numeric
            // team ids become 0.
            PrefsTeam(
                id = it.id,
                name = it.value,
                order = (it.metadata["order"] as String?)?.toIntOrNull() ?: Int.MAX_VALUE,
                mensTeamOptaId = (it.metadata["mensTeamId"] as String?)?.toIntOrNull() ?: 0,
                womensTeamOptaId = (it.metadata["womensTeamId"] as String?)?.toIntOrNull() ?: 0,
                selected = it.selected,
            )
        }
    }
    companion object {
        /**
         * This is the preference key whose options list the selectable teams.
         */
        private const val FAVOURITE_TEAM_KEY = "favouriteTeam"
    }
}
