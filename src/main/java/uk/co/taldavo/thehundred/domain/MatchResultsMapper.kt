/*
 * Builds a head-to-head summary for two teams: each side's points-table position plus up to four
 * of its latest results. mapMatchResults resolves both positions, returning null if either is
 * missing, then walks the fixtures newest first and feeds every match to mapTeamMatchResult once
 * per team, filling each list on its own. A null from mapTeamMatchResult skips that match without
 * using a slot, and isWomens selects which of a team's two ids is matched throughout.
 */
package uk.co.taldavo.thehundred.domain

import com.fasterxml.jackson.annotation.g1
import com.cysanix.cricviz.core.domain.Fixtures
import com.cysanix.cricviz.core.domain.Match
import com.cysanix.cricviz.core.domain.PointsTable
import uk.co.taldavo.thehundred.entities.MatchResultsItem
import uk.co.taldavo.thehundred.entities.ResultStatus
import uk.co.taldavo.thehundred.entities.TeamMatchResultItem

object MatchResultsMapper {
    private fun mapTeamMatchResult(
        team: Team,
        match: Match,
        isWomens: Boolean
    ): TeamMatchResultItem? {
        val matchId = match.matchId
        val date = match.startDate
        val homeTeam = Team.fromTeamId(match.homeTeamId)
        val awayTeam = Team.fromTeamId(match.awayTeamId)
        // Converted to text so it can be compared with the match's winner id and side ids.
        val teamId = if (isWomens) team.womensTeamId.toString() else team.menTeamId.toString()
        val winnerId = match.winnerTeamId
        val winnerName = match.resultName

        val resultStatus = when (winnerName) {
            // Both outcomes only mean that someone won, so the result is re-derived from this
            // team's side, e.g. winnerId "12" with teamId "34" gives LOST.
            Match.ResultName.WON, Match.ResultName.LOST -> {
                if (winnerId == teamId) ResultStatus.WON else ResultStatus.LOST
            }
            Match.ResultName.TIED, Match.ResultName.DRAWN -> ResultStatus.DRAW
            Match.ResultName.ABANDONED -> ResultStatus.ABANDONED
            // No status here, so the check below returns null and the match never fills a result
            // slot.
            Match.ResultName.NO_RESULT, Match.ResultName.CANCELLED -> null
            null -> null
        }

        return if (matchId == null || date == null || homeTeam == null ||
            awayTeam == null || resultStatus == null) {
            null
        }
        else {
            // Day of month with its ordinal suffix, followed by the full month name
            val formattedDate =
                "${date.dayOfMonth}${g1.v0(date.dayOfMonth)} ${g1.N(date, "MMMM")}"
            // The opponent is the other side of the match
            when (teamId) {
                // A team on neither side falls to the else branch and gets null, so unrelated
                // fixtures are ignored for it.
                match.awayTeamId ->
                        TeamMatchResultItem(
                            matchId,
                            homeTeam,
                            resultStatus,
                            formattedDate
                        )
                match.homeTeamId ->
                        TeamMatchResultItem(
                            matchId,
                            awayTeam,
                            resultStatus,
                            formattedDate
                        )
                else -> null
            }
        }
    }

    /**
     * Scans the groups in order and returns the first matching entry's position, or null if the
     * team, the groups or a group's team list is absent.
     */
    private fun mapTeamPosition(team: Team, pointsTable: PointsTable, isWomens: Boolean): Int? {
        val teamId = if (isWomens) team.womensTeamId else team.menTeamId

        pointsTable.groups?.forEach { group ->
            val teamInTable = group.teams?.firstOrNull { it.teamId == teamId }
            teamInTable?.let {
                // Returns from mapTeamPosition itself, ending the scan at the first hit.
                return it.position
            }
        }

        return null
    }

    /**
     * Per-team cap, applied separately to the home and away lists.
     */
    private val TEAM_MATCH_RESULT_LIMIT = 4

    fun mapMatchResults(
        homeTeam: Team?,
        awayTeam: Team?,
        pointsTable: PointsTable,
        fixtures: Fixtures,
        isWomens: Boolean
    ): MatchResultsItem? {
        if (homeTeam == null || awayTeam == null) return null

        val homePosition = mapTeamPosition(homeTeam, pointsTable, isWomens)
        if (homePosition == null) return null

        val awayPosition = mapTeamPosition(awayTeam, pointsTable, isWomens)
        if (awayPosition == null) return null

        val homeMatchResults = arrayListOf<TeamMatchResultItem>()
        val awayMatchResults = arrayListOf<TeamMatchResultItem>()

        // Sorting by descending start date makes the first accepted matches the latest ones, and a
        // match between these two teams can land in both lists.
        fixtures.matches?.sortedByDescending { it.startDate }?.forEach { match ->
            if (homeMatchResults.size < TEAM_MATCH_RESULT_LIMIT) {
                mapTeamMatchResult(homeTeam, match, isWomens)?.let {
                    homeMatchResults.add(it)
                }
            }
            if (awayMatchResults.size < TEAM_MATCH_RESULT_LIMIT) {
                mapTeamMatchResult(awayTeam, match, isWomens)?.let {
                    awayMatchResults.add(it)
                }
            }
        }

        return MatchResultsItem(
            homeTeam,
            awayTeam,
            homePosition,
            awayPosition,
            homeMatchResults,
            awayMatchResults,
            isWomens
        )
    }
}
