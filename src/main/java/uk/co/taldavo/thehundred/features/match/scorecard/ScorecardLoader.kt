/*
 * Converts the current match state's raw scorecard into one display ScorecardItem per inning and
 * publishes the list into MatchScorecardViewModel's mutable state. Each inning's batters and
 * bowlers get their player names looked up from the team that fielded them. Three summary rows are
 * then appended: an extras breakdown, the total, and the fall of wickets. The conversion runs in
 * the caller's coroutine context, and only the final state write is switched to the view model's
 * main dispatcher.
 */
package uk.co.taldavo.thehundred.features.match.scorecard

import kotlinx.coroutines.withContext
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.entities.ScorecardExtraItem
import uk.co.taldavo.thehundred.entities.ScorecardItem
import uk.co.taldavo.thehundred.features.match.MatchViewState
import com.belralin.icutils.utils.ResourceText

class ScorecardLoader(
    private val matchState: MatchViewState,
    private val model: MatchScorecardViewModel
) {

    suspend fun load() {
        // The inning number is read before conversion and is stored in the state next to the
        // items.
        val inningNumber = matchState.currentInning
        val scorecard = matchState.scorecard
        // A null scorecard or innings list yields an empty list, which replaces any earlier items.
        // Innings whose batting or bowling team id has no Team are dropped, so the result can be
        // shorter than the innings list.
        val scorecardItems = scorecard?.innings?.let { innings ->
            innings.mapNotNull { inning ->
                val battingTeam = Team.fromTeamId(inning.battingTeamId) ?: return@mapNotNull null
                val bowlingTeam = Team.fromTeamId(inning.bowlingTeamId) ?: return@mapNotNull null

                val batting = inning.batting
                // This is the batting team's entry in the scorecard, used to turn each batter's
                // player id into a display name.
                val battingTeamMatchTeam =
                    MatchTeamLookup.findTeam(scorecard, inning.battingTeamId)
                val batters = batting.map {
                    Batter(
                        id = it.playerId,
                        battingPosition = it.battingPosition,
                        playerName = MatchTeamLookup.findPlayerName(
                            it.playerId,
                            battingTeamMatchTeam
                        ),
                        dismissalStr = it.status,
                        runs = it.runs,
                        balls = it.ballsFaced,
                        fours = it.fours,
                        sixes = it.sixes,
                        strikeRate = it.strikeRating,
                        dismissal = it.dismissalStr
                    )
                }

                val bowling = inning.bowling
                // Bowler names come from the bowling team's entry, because bowlers belong to the
                // side in the field.
                val bowlingTeamMatchTeam =
                    MatchTeamLookup.findTeam(scorecard, inning.bowlingTeamId)
                val bowlers = bowling.map {
                    Bowler(
                        id = it.playerId,
                        position = it.bowlingPosition,
                        playerName = MatchTeamLookup.findPlayerName(
                            it.playerId,
                            bowlingTeamMatchTeam
                        ),
                        balls = it.balls,
                        runs = it.runs,
                        wickets = it.wickets,
                        dots = it.dots,
                        economy = it.econ,
                    )
                }

                val wickets = inning.wickets
                val balls = inning.ballsBowled
                val runs = inning.runs

                // The batting team is passed to each fall-of-wicket entry for formatting.
                val battingTeamForFow =
                    MatchTeamLookup.findTeam(scorecard, inning.battingTeamId)

                // The rows are added in a fixed order: extras, then total, then outs.
                val extras = mutableListOf<ScorecardExtraItem>()

                val extrasString = mutableListOf<String>()
                // A component is listed only when it is non-null, non-empty and not "0". For
                // example, wides "3", legbyes "0", byes null and noballs "1" give "w-3, nb-1", and
                // if all are missing or zero the text is empty.
                if (!inning.wides.isNullOrEmpty() && inning.wides != "0") {
                    extrasString.add("w-${inning.wides}")
                }
                if (!inning.legbyes.isNullOrEmpty() && inning.legbyes != "0") {
                    extrasString.add("lb-${inning.legbyes}")
                }
                if (!inning.byes.isNullOrEmpty() && inning.byes != "0") {
                    extrasString.add("b-${inning.byes}")
                }
                if (!inning.noballs.isNullOrEmpty() && inning.noballs != "0") {
                    extrasString.add("nb-${inning.noballs}")
                }

                // The value shown is inning.extras as supplied; it is not computed from the listed
                // components.
                extras.add(
                    ScorecardExtraItem(
                        R.string.scorecard_extras,
                        text = extrasString.joinToString(", "),
                        value = inning.extras
                    )
                )

                // The total row shows the innings runs, with a subtitle formatted from the wickets
                // and balls bowled.
                extras.add(
                    ScorecardExtraItem(
                        R.string.scorecard_total,
                        subTextResource = ResourceText(
                            R.string.scorecard_extras_total,
                            inning.wickets,
                            inning.ballsBowled
                        ),
                        value = inning.runs
                    )
                )

                // Each fall of wicket is formatted against the batting team and joined with ", ";
                // if there are no wickets, the text is empty.
                extras.add(
                    ScorecardExtraItem(
                        R.string.scorecard_outs,
                        text = (inning.fallOfWickets).joinToString(
                            ", ",
                            transform = {
                                ScorecardFormatHelpers.formatFallOfWicket(
                                    it,
                                    battingTeamForFow
                                )
                            }
                        )
                    )
                )

                ScorecardItem(
                    battingTeam = battingTeam,
                    bowlingTeam = bowlingTeam,
                    batters = batters,
                    bowlers = bowlers,
                    runs = runs,
                    wickets = wickets,
                    balls = balls,
                    extras = extras
                )
            }
        } ?: emptyList()

        // The state is written on the main dispatcher. copy keeps every other state field and
        // replaces the fixture id, the inning number and the items, passed by position.
        withContext(model.dispatchers.mainDispatcher) {
            model.mutableState.value = model.mutableState.value.copy(
                matchState.fixtureItem?.id,
                inningNumber,
                scorecardItems
            )
        }
    }
}
