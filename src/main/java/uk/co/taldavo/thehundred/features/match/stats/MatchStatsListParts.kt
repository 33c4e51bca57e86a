/*
 * Supplies the row binders of the match stats adapter: the over header's title, the predictor
 * composable, the two-sided stat row, the ordinal suffixes of table positions and the
 * recent-results rows. The stat row binds each side through bindSide. bindSide hides an absent
 * player but keeps that side's space.
 */
package uk.co.taldavo.thehundred.features.match.stats

import android.view.View
import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import uk.co.taldavo.thehundred.databinding.MatchStatRowBinding
import uk.co.taldavo.thehundred.databinding.PlayerItemBinding
import uk.co.taldavo.thehundred.entities.PlayerStat
import uk.co.taldavo.thehundred.entities.PlayerStatsItem
import uk.co.taldavo.thehundred.entities.PredictorItem
import uk.co.taldavo.thehundred.entities.TeamMatchResultItem
import uk.co.taldavo.thehundred.features.match.stats.results.MatchResultItem
import uk.co.taldavo.thehundred.views.bindings.bindPlayerCard

/*
 * The pieces the match stats list binds its rows with, under the names the adapter calls.
 */

/** An over (section header) row's title: the string resource it holds. */
internal val OverItem.stringRes: Int get() = number

/** The match predictor card in the app's theme; [onClick] opens the predictor's explanation. */
@Composable
fun PredictorWidget(item: PredictorItem, onClick: () -> Any?) = statsContent(item) { onClick() }()

/**
 * One stat's row: each side's leader in that stat on a player card; a side without one leaves its
 * place empty. The cards show the stat only (they open nothing).
 */
internal fun MatchStatRowBinding.bindStatRow(
    home: PlayerStatsItem?,
    away: PlayerStatsItem?,
    stat: PlayerStat,
    lifecycleOwner: LifecycleOwner,
) {
    homePlayer.bindSide(home, stat, lifecycleOwner)
    awayPlayer.bindSide(away, stat, lifecycleOwner)
}

private fun PlayerItemBinding.bindSide(player: PlayerStatsItem?, stat: PlayerStat, lifecycleOwner: LifecycleOwner) {
    // INVISIBLE rather than GONE keeps the empty side's space, so the other card stays in its own
    // column.
    root.visibility = if (player == null) View.INVISIBLE else View.VISIBLE
    if (player == null) return
    bindPlayerCard(player, stat, lifecycleOwner, onClick = {})
    // This runs after binding, so any listener the card binder set is removed and the card takes
    // no taps.
    root.setOnClickListener(null)
    root.isClickable = false
}

/** The English ordinal suffix of a table position: 1 "st", 2 "nd", 3 "rd", 11 to 13 and others "th". */
internal fun Int.positionValue(): String = when {
    // This check comes first so that 11 to 13 and 111 to 113 read "th". For example, 112 % 100 =
    // 12 gives "th", while 22 % 10 = 2 gives "nd".
    this % 100 in 11..13 -> "th"
    this % 10 == 1 -> "st"
    this % 10 == 2 -> "nd"
    this % 10 == 3 -> "rd"
    else -> "th"
}

/**
 * A team's recent results as rows of its column: [isLeft] picks the home (left) column's layout;
 * tapping a row hands its result to [onClick].
 */
internal fun List<*>.toResultsTabs(onClick: Function1<*, *>, isLeft: Boolean): List<MatchResultItem> =
    filterIsInstance<TeamMatchResultItem>().map { result ->
        @Suppress("UNCHECKED_CAST")
        MatchResultItem(result, isLeft) { (onClick as (TeamMatchResultItem) -> Any?)(result) }
    }
