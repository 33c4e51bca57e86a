package uk.co.taldavo.thehundred.common

/*
 * Navigation events that the main screen's handler (MainNavigationHandler) opens screens for.
 */

/** The CSM dashboard, behind the login prompt. */
object CsmDashboardEvent : NavigationEvent()

/** The photo link page, opened with the signed-in user's details. */
object PhotoLinkEvent : NavigationEvent()

/** The Play tab's screen, shown as a screen of its own. */
object PlayScreenEvent : NavigationEvent()

/** The second prompt dialog of the main screen. */
object SecondDialogEvent : NavigationEvent()

/** The venue list, opened from a map. */
object VenueMapEvent : NavigationEvent()

/** Runs [action] once the user has logged in from the login dialog. */
data class LoginRequiredEvent(val action: NavigationEvent) : NavigationEvent()

/** A venue on the map, added over the current screen. */
data class MapVenueEvent(val venueId: String?) : NavigationEvent()

/** The map of all venues with [venueId] selected, shown as a screen of its own. */
data class MapVenueAllEvent(val venueId: String?) : NavigationEvent()

/** A match centre opened on its stats when [showStats]. */
data class MatchStatsEvent(val fixtureId: String, val showStats: Boolean) : NavigationEvent()

/** A team's squad: the tree's event for it carries the team. */
typealias TeamSquadEvent = SquadScreenEvent

/** A stat's details for a team and gender: the tree's event for it carries the three. */
typealias TeamStatsEvent = StatsDetailScreenEvent

/** A venue's map, as the team screen's map button opens it by the venue's id: [MapVenueEvent]. */
typealias SimpleNavigationEvent = MapVenueEvent
