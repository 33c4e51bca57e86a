/*
 * Top-level functions with the same names as the Java scorecard row classes, so Kotlin callers can
 * build rows with named and default arguments. They call the constructors through private aliases.
 */
package uk.co.taldavo.thehundred.entities

import com.belralin.icutils.utils.ResourceText
import uk.co.taldavo.thehundred.domain.Team

// Named-argument factories for the Java scorecard rows, in the names their Kotlin callers use;
// the aliases reach the Java constructors themselves.
private typealias ExtraRow = ScorecardExtraItem
private typealias InningsRow = ScorecardItem

fun ScorecardExtraItem(
    title: Int,
    subTextResource: ResourceText? = null,
    text: String? = null,
    value: String? = null
): ScorecardExtraItem = ExtraRow(title, subTextResource, text, value, 0)

fun ScorecardItem(
    battingTeam: Team,
    bowlingTeam: Team,
    batters: List<Batter>,
    bowlers: List<Bowler>,
    runs: String?,
    wickets: String?,
    balls: String?,
    extras: List<ScorecardExtraItem>
): ScorecardItem = InningsRow(battingTeam, bowlingTeam, ArrayList(batters), ArrayList(bowlers), wickets, balls, runs, ArrayList(extras))
