/*
 * Builds the match centre state for one match: it fetches the scorecard, maps it to a fixture,
 * derives the innings phase and team ids, then runs five loads at once in the receiving scope. It
 * chooses the visible tabs and the one to preselect, and merges every result into a copy of the
 * view model's current state.
 */
package uk.co.taldavo.thehundred.features.match

import com.cysanix.cricviz.core.domain.Match
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import uk.co.taldavo.thehundred.entities.MatchStatus
import uk.co.taldavo.thehundred.mappers.MatchMapper
import uk.co.taldavo.thehundred.domain.Venue as ArticleFilter
import uk.co.taldavo.thehundred.features.match.MatchCentreViewModel.Companion.getScorecard

class MatchLoadCoroutine(
    private val viewModel: MatchCentreViewModel,
    private val matchIdText: String,
    private val filters: List<ArticleFilter>,
    private val selectTab: Boolean,
    private val notifyOnChange: Boolean
) {
    suspend fun CoroutineScope.load() : MatchViewState {
        // toInt throws NumberFormatException if the id text is not a plain integer.
        val scorecard = viewModel.getScorecard(matchIdText.toInt())
        val fixtureItem = MatchMapper.mapMatch(
            scorecard.match,
            filters,
            viewModel.remoteConfigManager.getValue<Boolean>("buy_ticket_enabled"),
            null
        )
        // Index of the last innings in which balls have been bowled, -1 if none
        val currentInning =
            scorecard.innings.indexOfLast { (it.ballsBowled?.toInt() ?: -1) > 0 }
        // An innings break wins over the ball count; otherwise only the first two innings map to a
        // phase, so a third innings (index 2) or no balls yet (-1) gives null.
        val inning = if (scorecard.match.liveStatus == Match.LiveStatus.INNINGS_BREAK) {
            InningsPhase.BETWEEN
        } else if (currentInning == 0) {
            InningsPhase.FIRST
        } else if (currentInning == 1) {
            InningsPhase.SECOND
        } else {
            null
        }

        // Team ids follow the fixture's women's flag and are null when that team is absent.
        val homeTeamId = fixtureItem.homeTeam?.let {
            if (fixtureItem.isWomens) it.womensTeamId else it.menTeamId
        }
        val awayTeamId = fixtureItem.awayTeam?.let {
            if (fixtureItem.isWomens) it.womensTeamId else it.menTeamId
        }

        // These loads run concurrently; only the news result is awaited before the tabs are built,
        // and the rest are awaited in the final copy.
        val liveStatus = async { LoadMatchByIdAction(viewModel, matchIdText, inning, fixtureItem).load() }
        val topPerformers = async { MatchTeamsLoader(viewModel, fixtureItem).load() }
        val pcbs = async { MatchLinkedIdsFetcher(viewModel, fixtureItem).load() }
        val teamArticles = async { viewModel.teamIdsCoroutine(fixtureItem, homeTeamId, awayTeamId) }
        val liveVideo = async { LoadMatchLiveStatusAction(viewModel, fixtureItem).load() }

        val list = teamArticles.await()
        val tabs = if (fixtureItem == null) {
            TabsPayload(emptyList<MatchTab>(), 0)
        } else {
            val availableTabs = mutableListOf<MatchTab>()

            if (inning != null) {
                availableTabs.add(LiveTab.LIVE)
                availableTabs.add(ScorecardTab.SCORECARD)
            }

            if (list.isNotEmpty()) {
                availableTabs.add(NewsTab.NEWS)
            }

            // Lineups count only when the team list is present, not empty, and every team has
            // players.
            val hasLineups = scorecard.teams?.let { teams ->
                teams.isNotEmpty() && teams.all { it.players.isNotEmpty() }
            } == true
            if (hasLineups) {
                availableTabs.add(LineupsTab.LINEUPS)
            }

            // Stats needs both win percentages, at least one innings and lineups.
            if (scorecard.winviz?.team1Percent != null &&
                scorecard.winviz?.team2Percent != null &&
                scorecard.innings.isNotEmpty() &&
                hasLineups
            ) {
                availableTabs.add(StatsTab.STATS)
            }

            // For example, a first-innings match with news and no lineups gets tabs LIVE,
            // SCORECARD, NEWS, and, if not finished, preselects index 0 (LIVE).
            TabsPayload(availableTabs, if (availableTabs.contains(StatsTab.STATS) && selectTab) {
                availableTabs.indexOf(StatsTab.STATS)
            } else if (fixtureItem.status == MatchStatus.RESULT) {
                availableTabs.indexOf(ScorecardTab.SCORECARD)
            } else if (inning != null) {
                availableTabs.indexOf(LiveTab.LIVE)
            } else if (list.isNotEmpty()) {
                availableTabs.indexOf(NewsTab.NEWS)
            } else {
                0
            })
        }

        // The view model's selected page is changed only when asked to notify.
        if (notifyOnChange) viewModel.pageSelected = tabs.preselectedTabIndex
        return viewModel.venueState.value.copy(
            currentInning = inning,
            tabs = tabs.tabs,
            fixtureItem = fixtureItem,
            scorecard = scorecard,
            ballByBalls = liveStatus.await(),
            stats = topPerformers.await(),
            news = teamArticles.await(),
            pcbs = pcbs.await(),
            liveVideo = liveVideo.await()
        )
    }
}
