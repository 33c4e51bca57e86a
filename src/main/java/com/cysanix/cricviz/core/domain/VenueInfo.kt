/*
 * Venue details from getVenueInfo: coordinates, ground ids and home teams.
 */
package com.cysanix.cricviz.core.domain

interface VenueInfo {
    val bio: Bio?
    val groundId: String?
    val homeTeams: List<HomeTeam>?
    val shortName: String?
}
