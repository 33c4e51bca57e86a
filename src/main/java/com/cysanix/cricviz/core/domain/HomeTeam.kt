/*
 * Team linked to a venue through VenueInfo.homeTeams.
 */
package com.cysanix.cricviz.core.domain

interface HomeTeam {
    val name: String?
    val teamId: String?
}
