/*
 * Wraps each ball in an entity row, keeping the given order. An empty list yields a single
 * BallByBallHeaderItem and nothing else, even when isCurrent is true. A non-empty current innings
 * gets one BallByBallDividerItem placed before its rows.
 */
package androidx.compose.ui.input.key

import uk.co.taldavo.thehundred.entities.BallByBallItem
import uk.co.taldavo.thehundred.features.match.ballbyball.BallByBallDividerItem
import uk.co.taldavo.thehundred.features.match.ballbyball.BallByBallEntityItem
import uk.co.taldavo.thehundred.features.match.ballbyball.BallByBallHeaderItem
import uk.co.taldavo.thehundred.features.match.ballbyball.BallByBallListItem

/**
 * The rows of a ball-by-ball list from the balls of one innings: a row per ball (view type 0),
 * under the between-innings header (type 2) while [isCurrent], the innings break; an innings with
 * no balls shows the empty-state row (type 1) alone.
 */
fun mapBallByBallItems(balls: List<*>, isCurrent: Boolean): List<BallByBallListItem> {
    // The list is untyped, so this cast fails on any element that is not a BallByBallItem.
    val rows = balls.map { BallByBallEntityItem(it as BallByBallItem) }
    return when {
        rows.isEmpty() -> listOf(BallByBallHeaderItem.INSTANCE)
        isCurrent -> listOf(BallByBallDividerItem.INSTANCE) + rows
        else -> rows
    }
}
