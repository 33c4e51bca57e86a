/*
 * Wraps FavouriteTeamNetworkModel entries, defaulting to an empty list rather than null.
 */
package com.cysanix.fs.profile.data.model

class FavouriteTeamOptionsNetworkModel(
    val options: List<FavouriteTeamNetworkModel> = emptyList()
)
