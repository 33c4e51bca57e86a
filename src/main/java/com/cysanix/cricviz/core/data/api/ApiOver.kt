/*
 * Deserializes one over, with its balls under the JSON key "ball" and its number kept as a string.
 */
package com.cysanix.cricviz.core.data.api

import com.cysanix.cricviz.core.domain.Over
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either key may be missing.
 */
@Serializable
internal class ApiOver(
    @SerialName("ball")
    override val balls: List<ApiBall>? = null,
    @SerialName("over_number")
    override val overNumber: String? = null
) : Over
