/*
 * Context sent with each digest and consent; deviceIdentifier may be null, and identity is null
 * unless given.
 */
package com.pl.library.fdp.events.data.network.dtos

import com.pl.library.fdp.identity.data.entities.Identity

data class MetadataDto(
    val deviceIdentifier: String?,
    val sessionId: String,
    val identity: Identity? = null,
)
