/*
 * Saves the favourite team as a client preference on the IO dispatcher and reports whether the
 * request succeeded.
 */
package uk.co.taldavo.thehundred.domain

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.auth2.core.AuthProviderRegistry
import com.cysanix.fs2.auth.FanscoreAuthProvider
import com.cysanix.fs2.profile.core.data.ClientPreferencesUpdate
import com.cysanix.fs2.profile.core.domain.ClientPreferencesDataSource
import kotlinx.coroutines.withContext

class SetFavouriteTeamUseCase(
    private val clientPreferencesDataSource: ClientPreferencesDataSource,
    private val dispatchers: CoroutineDispatchers
) {
    suspend operator fun invoke(teamId: Int): Boolean? {
        return withContext(dispatchers.ioDispatcher) {
            // The cast and !! throw if the registered provider is not a FanscoreAuthProvider or it
            // returns no token.
            clientPreferencesDataSource.setClientPreferences(
                (AuthProviderRegistry.getProvider(null) as FanscoreAuthProvider).getAuthOrAnonToken()!!,
                listOf(
                    ClientPreferencesUpdate(
                        FAVOURITE_TEAM_KEY,
                        // -1 clears the favourite team
                        if (teamId == -1) listOf() else listOf(teamId)
                    )
                )
            ).isSuccessful

        }
    }

    companion object {
        /**
         * Preference key under which the team id list is stored; an empty list means no favourite.
         */
        private const val FAVOURITE_TEAM_KEY = "favouriteTeam"
    }
}
