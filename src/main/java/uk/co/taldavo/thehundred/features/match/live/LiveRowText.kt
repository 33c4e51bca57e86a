/*
 * Formats the in-play card's bowler counts as the count, a space, then the label, and gives lists
 * a mapper to the rows of the latest balls.
 */
package uk.co.taldavo.thehundred.features.match.live

import androidx.compose.ui.input.key.mapBallByBallItems

/** The bowler's wickets as the in-play card shows them: the count, then its label ("2 wickets"). */
object WicketsTextSpan : (String, String) -> String {
    /**
     * Both parts arrive as text; only the space between them is added.
     */
    override fun invoke(count: String, label: String) = "$count $label"
}

/** The bowler's balls bowled as the in-play card shows them: the count, then its label ("12 balls"). */
object BallsTextSpan : (String, String) -> String {
    override fun invoke(count: String, label: String) = "$count $label"
}

/** The rows of the live tab's latest balls: see [mapBallByBallItems]. */
internal fun List<*>.toBallByBallItems(isCurrent: Boolean) = mapBallByBallItems(this, isCurrent)
