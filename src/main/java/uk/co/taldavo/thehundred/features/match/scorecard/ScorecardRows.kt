/*
 * Gives the Java batter and bowler row classes Kotlin factories with named parameters. The classes
 * are imported as BatterRow and BowlerRow so the factories can take the classes' own names.
 */
package uk.co.taldavo.thehundred.features.match.scorecard

import com.cysanix.cricviz.core.domain.BattingStatus
import uk.co.taldavo.thehundred.entities.Batter as BatterRow
import uk.co.taldavo.thehundred.entities.Bowler as BowlerRow

// Named-argument factories of the Java batter and bowler rows, as the scorecard loader calls them.

fun Batter(
    id: String,
    battingPosition: String,
    playerName: String?,
    dismissalStr: BattingStatus,
    runs: String?,
    balls: String?,
    fours: String?,
    sixes: String?,
    strikeRate: String?,
    dismissal: String?
): BatterRow = BatterRow(id, battingPosition, playerName, dismissalStr, runs, balls, fours, sixes, strikeRate, dismissal)

/**
 * Every value passes straight through in order; the factory does no formatting or checking.
 */
fun Bowler(
    id: String,
    position: String,
    playerName: String?,
    balls: String?,
    runs: String?,
    wickets: String?,
    dots: String?,
    economy: String?
): BowlerRow = BowlerRow(id, position, playerName, balls, runs, wickets, dots, economy)
