/*
 * Parses a match official from JSON and serves it as the domain MatchOfficial.
 */
package com.cysanix.cricviz.core.data.api

import com.cysanix.cricviz.core.domain.MatchOfficial
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Name must be non-null; knownAs and typeName may be null.
 */
@Serializable
class ApiMatchOfficial(
        override val name: String,
        @SerialName("known_as") override val knownAs: String?,
        @SerialName("type_name") override val typeName: String?
) : MatchOfficial
