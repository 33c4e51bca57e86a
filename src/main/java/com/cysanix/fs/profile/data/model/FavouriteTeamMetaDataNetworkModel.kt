/*
 * Optional team details; hidden alone is non-null and defaults to false.
 */
package com.cysanix.fs.profile.data.model

class FavouriteTeamMetaDataNetworkModel(
    val optaId: String? = null,
    val compId: String? = null,
    val hidden: Boolean = false,
    val crestUrl: String? = null
)
