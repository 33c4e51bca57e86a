/*
 * Sport, name and key are required; options defaults to an empty list.
 */
package com.cysanix.fs.profile.data.model

class FanPreferences(
    val sport: String,
    val name: String,
    val key: String,
    val options: List<FavouriteTeamNetworkModel> = emptyList()
)
