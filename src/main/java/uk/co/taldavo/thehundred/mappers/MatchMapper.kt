/*
 * Converts cricket `Match` domain objects into `FixtureItem` entities for fixture lists, attaching
 * the venue, teams, status, innings figures and optional ticket button data. `mapMatches` pairs
 * each match with the first ticket entry whose `fixtureId` equals its `matchId`, then delegates to
 * `mapMatch`. `mapMatch` works out the status, match type, winner, current innings phase and
 * per-innings numbers, and reads a remote config value to flag women's competitions.
 */
package uk.co.taldavo.thehundred.mappers

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.cysanix.cricviz.core.domain.Match
import com.cysanix.cricviz.core.domain.Match.LiveStatus
import com.cysanix.cricviz.core.domain.Match.ResultName
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.domain.Venue
import uk.co.taldavo.thehundred.entities.FixtureItem
import uk.co.taldavo.thehundred.entities.InningItem
import uk.co.taldavo.thehundred.entities.MatchStatus
import uk.co.taldavo.thehundred.entities.MatchType
import uk.co.taldavo.thehundred.features.fixtures.BuyTicketsItem
import uk.co.taldavo.thehundred.features.match.InningsPhase
import java.time.Duration
import java.time.LocalDateTime
import java.util.Locale

object MatchMapper {
    fun mapMatches(
        matches: List<Match>,
        venues: List<Venue>,
        buyTickets: List<BuyTicketsItem>,
        isBuyTicketsEnabled: Boolean
    ) = matches.map {
            mapMatch(
                match = it,
                venues = venues,
                isBuyTicketsEnabled = isBuyTicketsEnabled,
                buyTicket = buyTickets.firstOrNull { ticket -> ticket.fixtureId == it.matchId }
            )
        }

    fun mapMatch(
        match: Match,
        venues: List<Venue>,
        isBuyTicketsEnabled: Boolean,
        buyTicket: BuyTicketsItem?
    ): FixtureItem {
        val now = LocalDateTime.now()
        // `toDays` truncates, so a start 1 day 23 hours away gives 1 and one 2 days away gives 2;
        // a missing `startDate` compares `now` with itself and gives 0.
        val daysUntilStart = Duration.between(now, match.startDate ?: LocalDateTime.now()).toDays().toInt()
        // Order matters: a live match with innings is LIVE before any result is checked, and
        // abandoned, cancelled and no-result are checked before the generic RESULT case, so a TIED
        // result lands in RESULT. Only more than one whole day ahead gives PREGAME.
        val status = when {
            match.summary.innings.isNotEmpty() && match.liveStatus in listOf(
                LiveStatus.IN_PLAY,
                LiveStatus.INNINGS_BREAK,
                LiveStatus.STRATEGIC_TIMEOUT
            ) -> MatchStatus.LIVE
            match.resultName == ResultName.ABANDONED -> MatchStatus.ABANDONED
            match.resultName == ResultName.CANCELLED -> MatchStatus.CANCELLED
            match.resultName == ResultName.NO_RESULT -> MatchStatus.NO_RESULT
            match.liveStatus == LiveStatus.POSTPONED -> MatchStatus.POSTPONED
            match.resultName != null -> MatchStatus.RESULT
            daysUntilStart > 1 -> MatchStatus.PREGAME
            else -> MatchStatus.COUNTDOWN
        }

        // The title is lowercased first, so "Final" and "FINAL" both match; a null or other title
        // gives STANDARD.
        val matchType = when (match.title?.lowercase(Locale.getDefault())) {
            "final" -> MatchType.FINAL
            "eliminator" -> MatchType.ELIMINATOR
            else -> MatchType.STANDARD
        }

        // A tied result is treated as a Super 5, and the winner then comes from `tiebreakerTeamId`
        // instead of `winnerTeamId`.
        val isSuper5 = match.resultName == ResultName.TIED
        val winnerTeamId = if (isSuper5) match.tiebreakerTeamId else match.winnerTeamId
        // The venue stays null when there is no `groundId` or no venue has a matching id.
        val venue = match.groundId?.let { venues.firstOrNull { venue -> venue.venueId == it.toInt() } }
        val homeTeam = Team.fromTeamId(match.homeTeamId)
        val awayTeam = Team.fromTeamId(match.awayTeamId)
        // Looked up on every call; the flag is true only when `compId` equals this configured
        // string exactly.
        val womensTeamCompId = FirebaseRemoteConfig.getInstance().getString("womens_team_comp_id")
        val isWomensCompetition = match.compId == womensTeamCompId

        // Elvis binds tighter than `>`, so a missing ball count counts as 0. The result is the
        // last innings with at least one ball bowled, or -1 when none has started.
        val index = match.summary.innings.indexOfLast { it.balls?.toInt() ?: 0 > 0 }
        // INNINGS_BREAK takes priority over the index; -1, or any index above 1, gives null.
        val currentInning = when {
            match.liveStatus == LiveStatus.INNINGS_BREAK -> InningsPhase.BETWEEN
            index == 0 -> InningsPhase.FIRST
            index == 1 -> InningsPhase.SECOND
            else -> null
        }

        // Missing counts default to 0. For example, a limit of 100 with 37 balls bowled leaves 63.
        // A target of 120 with 85 runs leaves 35, or null without a target. Only the second
        // innings gets wickets remaining, so 3 lost gives 7.
        val innings = match.summary.innings.mapIndexed { i, inning ->
            inning.run {
                val runsScored = runs?.toInt() ?: 0
                val ballsBowled = balls?.toInt() ?: 0
                val ballsLimit = ballLimit?.toInt() ?: 0
                val wicketsLost = wickets?.toInt() ?: 0
                InningItem(
                    inningsNumber.toInt(),
                    battingTeamId ?: "",
                    runsScored,
                    wicketsLost,
                    ballsBowled,
                    ballsLimit,
                    target,
                    ballsLimit - ballsBowled,
                    target?.minus(runsScored),
                    if (i == 1) 10 - wicketsLost else null
                )
            }
        }

        // The ticket text and URL are null when no ticket entry matched, even if buying tickets is
        // enabled.
        return FixtureItem(
            match.matchId,
            match.compId,
            match.startDate,
            status,
            matchType,
            venue,
            homeTeam,
            awayTeam,
            isWomensCompetition,
            currentInning,
            ArrayList(innings),
            winnerTeamId,
            isSuper5,
            isBuyTicketsEnabled,
            buyTicket?.buttonText,
            buyTicket?.buyUrl
        )
    }
}
