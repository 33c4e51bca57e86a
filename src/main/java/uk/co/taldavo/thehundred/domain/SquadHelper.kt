/*
 * Builds squad lists for men's and women's competitions by fetching squads from a
 * CricVizDataSource and pairing each with a Team. Competition ids are read from Firebase Remote
 * Config on every call. getStarPlayer picks a featured player from a squad's player list.
 */
package uk.co.taldavo.thehundred.domain

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.cysanix.cricviz.core.domain.CricVizDataSource
import com.cysanix.cricviz.core.domain.Player
import com.cysanix.cricviz.core.domain.Squad
import uk.co.taldavo.thehundred.entities.TeamPlayers

object SquadHelper {

    /**
     * Squads whose teamId does not resolve through Team.fromTeamId are dropped, while squads with
     * null players are kept with an empty list.
     */
    private fun mapSquads(squads: List<Squad>, isWomens: Boolean): List<TeamPlayers> {

        return squads.mapNotNull { squad ->

            val team = Team.fromTeamId(squad.teamId)

            if (team != null) {
                TeamPlayers(squad.players ?: listOf<Player>(), team, isWomens)
            } else {
                null
            }
        }
    }

    suspend fun getCompetitionSquad(repo: CricVizDataSource, competitionId: Int): List<TeamPlayers> {
        // A squad counts as women's only when the requested id equals this config value, so any
        // other id is treated as men's.
        val womensCompId = FirebaseRemoteConfig.getInstance().getLong("womens_team_comp_id").toInt()
        return mapSquads(
            repo.getSquads(competitionId).squads ?: listOf(), competitionId == womensCompId
        )
    }

    suspend fun getFullSquad(repo: CricVizDataSource): List<TeamPlayers> {
        val mensCompId = FirebaseRemoteConfig.getInstance().getLong("mens_team_comp_id").toInt()
        val mensSquads = mapSquads(repo.getSquads(mensCompId).squads ?: listOf(), false)
        val womensCompId = FirebaseRemoteConfig.getInstance().getLong("womens_team_comp_id").toInt()
        val womensSquads = mapSquads(repo.getSquads(womensCompId).squads ?: listOf(), true)
        // Women's teams come before men's teams in the combined list.
        return womensSquads + mensSquads
    }

    fun getStarPlayer(players: List<Player>?, hasTournamentStarted: Boolean): Player? {
        if (players == null) {
            return null
        }

        // Once the tournament has started, the player with the lowest id is preferred
        if (hasTournamentStarted) {
            val iconPlayer =
                players.sortedBy { it.playerId }.firstOrNull()

            if (iconPlayer != null) {
                return iconPlayer
            }
        }

        // Reached when the tournament has not started or the list is empty. Without a captain it
        // falls back to the first player, or to null for an empty list.
        val captain = players.firstOrNull { it.isCaptain }

        if (captain != null) {
            return captain
        }

        return players.firstOrNull()
    }

    /**
     * The first element holds the men's players and the second the women's, and a null squad from
     * either call becomes an empty list.
     */
    suspend fun getTeamSquad(repo: CricVizDataSource, team: Team): Pair<List<Player>, List<Player>> {
        return Pair(
            repo.getTeamSquad(
                FirebaseRemoteConfig.getInstance().getLong("mens_team_comp_id").toInt(),
                team.menTeamId
            )?.players ?: listOf(),
            repo.getTeamSquad(
                FirebaseRemoteConfig.getInstance().getLong("womens_team_comp_id").toInt(),
                team.womensTeamId
            )?.players ?: listOf(),
        )
    }
}
