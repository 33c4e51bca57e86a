/*
 * Id is nullable yet has no default, unlike value, metadata and selected.
 */
package com.cysanix.fs.profile.data.model

class FavouriteTeamNetworkModel(
    val id: Int?,
    val value: String? = null,
    val metadata: FavouriteTeamMetaDataNetworkModel? = null,
    val selected: Boolean = false
)
