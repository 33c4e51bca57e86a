/*
 * Deserializes optional latitude and longitude strings, each defaulting to null when absent.
 */
package com.cysanix.cricviz.core.data.api

import com.cysanix.cricviz.core.domain.Bio
import kotlinx.serialization.Serializable

@Serializable
class ApiBio(
    override val latitude: String? = null,
    override val longitude: String? = null
) : Bio
