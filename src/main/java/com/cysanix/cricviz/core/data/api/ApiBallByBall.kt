/*
 * Deserializes ball-by-ball data as an optional list of overs, which defaults to null when absent.
 */
package com.cysanix.cricviz.core.data.api

import com.cysanix.cricviz.core.domain.BallByBall
import kotlinx.serialization.Serializable

@Serializable
internal class ApiBallByBall(
    override val bbb: List<ApiOver>? = null
) : BallByBall
