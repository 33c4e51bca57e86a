/*
 * Player statistics, each carrying only a string resource for its label. Ordinals come from the
 * declaration order, so adding or moving a constant shifts the ordinal of every constant after it.
 */
package uk.co.taldavo.thehundred.entities

import androidx.annotation.StringRes
import uk.co.taldavo.thehundred.R

/**
 * The player statistics the stats screens list, in the order PlayerStatsItem.getStat reads them
 * by; each with its label, whose second word (if any) is shown smaller.
 */
enum class PlayerStat(@StringRes val labelResId: Int) {
    MVP(R.string.player_stat_mvp),
    RUNS(R.string.player_stat_runs),
    HIGHEST_SCORE(R.string.player_stat_highest_score),
    SIXES(R.string.player_stat_sixes),
    FIFTIES(R.string.player_stat_fifties),
    HUNDREDS(R.string.player_stat_hundreds),
    WICKETS(R.string.player_stat_wickets),
    ECONOMY_RATE(R.string.player_stat_economy_rate),
    STRIKE_RATE(R.string.player_stat_strike_rate),
    DOTS(R.string.player_stat_dots),
}
