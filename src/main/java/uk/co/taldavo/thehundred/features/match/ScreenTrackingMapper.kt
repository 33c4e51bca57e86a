/*
 * Maps a pager position to Match Centre screen tracking data, named after the tab at that
 * position.
 */
package uk.co.taldavo.thehundred.features.match

import com.cysanix.tracker2.models.TrackingEvent

class ScreenTrackingMapper(private val tabs: List<MatchTab>, private val fragment: MatchCentreFragment) : (Int) -> TrackingEvent.Screen.Data? {
    override fun invoke(position: Int): TrackingEvent.Screen.Data? {
        // Throws IndexOutOfBoundsException for a position outside tabs; for example, position 0
        // with tabs [LiveTab, StatsTab] gives "Live".
        val screenName =
            when (tabs[position]) {
                is LiveTab -> "Live"
                is ScorecardTab -> "Scorecard"
                is AttendTab -> "Attend"
                is NewsTab -> "News"
                is LineupsTab -> "Lineups"
                is StatsTab -> "Stats"
                // MatchTab is an open Java class: a tab type outside these six has no screen.
                else -> return null
            }
        // Reads matchId from the fragment, so the fragment must have its arguments.
        return TrackingEvent.Screen.Data(
            "Match Centre",
            fragment.matchId,
            screenName,
        )
    }
}
