/*
 * Fetches the men's and women's fixture lists using competition ids read from Firebase Remote
 * Config, and returns them as one list with the women's matches first.
 */
package uk.co.taldavo.thehundred.domain

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.cysanix.cricviz.core.domain.CricVizDataSource
import com.cysanix.cricviz.core.domain.Match

object FixturesHelper {
    suspend fun getAllFixtures(repo: CricVizDataSource): List<Match> {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Competition ids are stored in remote config as numbers and read as Int
        val mensId = remoteConfig.getLong("mens_team_comp_id").toInt()
        // A null match list becomes empty, so one empty competition does not drop the other.
        val mens = repo.getMatches(mensId).matches ?: emptyList()
        val womensId = remoteConfig.getLong("womens_team_comp_id").toInt()
        val womens = repo.getMatches(womensId).matches ?: emptyList()

        return womens + mens
    }
}
