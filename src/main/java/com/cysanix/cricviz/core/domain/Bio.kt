/*
 * Venue coordinates for VenueInfo.bio, kept as nullable strings, not numbers.
 */
package com.cysanix.cricviz.core.domain

interface Bio {
    val latitude: String?
    val longitude: String?
}
