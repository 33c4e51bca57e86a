/*
 * Pairs a round identifier with an integer size.
 */
package com.cysanix.fs.predictor.data.network.model

data class RoundModel(
    val id: String,
    val size: Int
)
