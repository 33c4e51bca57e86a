/*
 * Adapts the stats screens' types to the names their fragments and adapters use, and builds the
 * two lists they show. statsListItems turns a map from category to leaders into a hero card,
 * section headers and leader cards. statDetailItems turns a ranked list of players into a hero
 * card and place rows, with dividers between them. isItemTheSame and isContentTheSame are the
 * diffing rules for those rows. The remaining parts pick loading flags, offsets and the ranking
 * row's views.
 */
package uk.co.taldavo.thehundred.features.team.stats

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.belralin.icutils.utils.recyclerview.Insets
import com.belralin.icutils.utils.recyclerview.ItemOffsetDecoration
import com.cysanix.network2.core.resource.Resource
import uk.co.taldavo.thehundred.databinding.BowlerRowBinding
import com.cysanix.network2.core.resource.isLoading as resourceIsLoading
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.entities.PlayerStat
import uk.co.taldavo.thehundred.entities.PlayerStatsItem
import uk.co.taldavo.thehundred.entities.StatCategory

/*
 * The stats screens' parts under the names their fragments and adapters call them by.
 */

/** The id a stats screen stores for its team: the men's team id, as the navigation handler writes it. */
val Team.id: Int get() = menTeamId

/** The id stored when a stats screen has no team (the whole competition): it matches no team. */
@Suppress("UnusedReceiverParameter")
val Team.Companion.IC_TEAM_ID: Int get() = 0

/** The detail list's hero card: the leader, with its zero-based place. */
typealias PlayerPositionItem = PlayerStatDetailItem

/** A detail list row below the hero card, its zero-based place held as the item's value. */
typealias PlayerValueItem = PlayerStatValueItem

/** The ranked stat of a detail row. */
val PlayerStatDetailItem.playerStat: PlayerStat get() = stat
val PlayerStatValueItem.playerStat: PlayerStat get() = stat

/** The zero-based place of a detail row (its value). */
val PlayerStatValueItem.position: Int get() = value

/** Rows are the same row when their labels match (the stat, or the row's own id). */
fun BaseListItem.isItemTheSame(other: BaseListItem): Boolean = type == other.type && label == other.label

/**
 * Rows show the same content when a header or divider has the same value; a player row is
 * bound again each time (its tap carries the list it was built in).
 */
fun BaseListItem.isContentTheSame(other: BaseListItem): Boolean = when {
    // Headers compare by their string resource id, so two headers with the same resource count as
    // unchanged.
    this is NumberItem && other is NumberItem -> value == other.value
    // Dividers match when their colour ints are equal.
    this is IndexItem && other is IndexItem -> value == other.value
    else -> this === other
}

/** True while the list's stats are loading. */
val StatsScreenState.isLoading: Boolean get() = (stats as Resource<*>?).resourceIsLoading()

/** True while the detail's ranking is loading. */
val StatsViewState.isLoading: Boolean get() = (stats as Resource<*>?).resourceIsLoading()

/**
 * The stat leaders' rows: the best of the OTHER stats as the hero card, then a header and a card
 * per leader for batting, then for bowling (a section without leaders is left out). Loading with
 * no data yet gives no rows. A tap on a card opens its stat through [onStatClick].
 */
@Suppress("UNCHECKED_CAST")
fun statsListItems(state: StatsScreenState, onStatClick: (PlayerStat) -> Unit): List<BaseListItem> {
    // This cast is unchecked. The resource must hold a map from category to ordered (stat, player)
    // pairs, or reading a pair fails later.
    val resource = state.stats as Resource<Map<StatCategory, List<Pair<PlayerStat, PlayerStatsItem>>>>?
    val data = resource?.takeUnless { it.resourceIsLoading() && it.data.isNullOrEmpty() }?.data ?: return emptyList()
    val items = mutableListOf<BaseListItem>()
    // Only the first OTHER pair becomes the hero card, and any further OTHER pairs are not shown.
    // With no OTHER entry, or an empty one, the list starts at the batting header.
    data[StatCategory.OTHER]?.firstOrNull()?.let { (stat, player) ->
        items += PlayerStatTitleItem(player, stat) { onStatClick(stat) }
    }
    for ((category, header) in listOf(StatCategory.BATTING to R.string.stats_batting_header, StatCategory.BOWLING to R.string.stats_bowling_header)) {
        // A category that is missing or has no leaders skips both its header and its cards. For
        // example, data with only bowling leaders gives the hero card, the bowling header and the
        // bowling cards.
        val leaders = data[category]?.takeIf { it.isNotEmpty() } ?: continue
        items += NumberItem(header)
        // The cards keep the category list's order, each tap opening its own stat.
        leaders.forEach { (stat, player) -> items += PlayerStatLabelItem(player, stat) { onStatClick(stat) } }
    }
    return items
}

/**
 * The ranking rows of [stat]: the first player as the hero card, each other player as a row with
 * its place, rows parted by a divider of colour [dividerColor]. A tap on a player opens it
 * through [onPlayerClick].
 */
@Suppress("UNCHECKED_CAST")
fun statDetailItems(state: StatsViewState, stat: PlayerStat, dividerColor: Int, onPlayerClick: (PlayerStatsItem) -> Unit): List<BaseListItem> {
    // A null resource, or one without data, gives no rows at all.
    val players = (state.stats as Resource<List<PlayerStatsItem>>?)?.data.orEmpty()
    val items = mutableListOf<BaseListItem>()
    // Index 0 becomes the hero card, and every later index adds its row and then a divider.
    // Players A, B and C give hero A, row B, divider, row C, divider, and the trailing divider is
    // then removed.
    players.forEachIndexed { position, player ->
        if (position == 0) {
            items += PlayerStatDetailItem(player, stat, position, PlayerClickAction(onPlayerClick, player, 0))
        } else {
            items += PlayerStatValueItem(player, stat, position, PlayerClickAction(onPlayerClick, player, 1))
            items += IndexItem(dividerColor)
        }
    }
    // No divider below the last row.
    if (items.lastOrNull() is IndexItem) items.removeAt(items.lastIndex)
    return items
}

/**
 * The stats lists' item offsets: [offsets] by view type, [defaultDecoration] for the other types,
 * [firstItemOffset] and [lastItemOffset] before the first item and after the last.
 */
fun statsOffsetDecoration(
    offsets: Map<Int, Insets> = emptyMap(),
    defaultDecoration: Insets = Insets(0, 0),
    firstItemOffset: Int? = null,
    lastItemOffset: Int? = null,
): ItemOffsetDecoration = ItemOffsetDecoration(
    decorations = offsets,
    defaultDecoration = defaultDecoration,
    firstItemOffset = firstItemOffset,
    lastItemOffset = lastItemOffset,
)

/**
 * A ranking row's binding (R.layout.item_player_stats_text, a LinearLayout root) in the merged
 * [BowlerRowBinding]: the name as its name text, the place at its start, the value in the middle,
 * the team's crest at its end.
 */
fun statRowBinding(root: LinearLayout, playerName: TextView, position: TextView, teamCrest: ImageView, statValue: TextView): BowlerRowBinding =
    BowlerRowBinding(root as ViewGroup, playerName, position, statValue, teamCrest, 5)

/** A ranking row's parts under the names the detail adapter uses. */
val BowlerRowBinding.playerName: TextView get() = nameText
/**
 * statRowBinding passes the place as the start view, so this cast holds for rows built there. A
 * start view of another type throws ClassCastException.
 */
val BowlerRowBinding.position: TextView get() = startView as TextView
/**
 * These two are returned as plain Views, so callers must cast before setting text or an image.
 */
val BowlerRowBinding.statValue: View get() = middleView
val BowlerRowBinding.teamCrest: View get() = endView
