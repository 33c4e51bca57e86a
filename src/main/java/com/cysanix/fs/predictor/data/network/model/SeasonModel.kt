/*
 * Describes a season by its identifier, active flag and competitions.
 */
package com.cysanix.fs.predictor.data.network.model

data class SeasonModel(
    val id: String,
    val active: Boolean,
    val competitions: List<CompetitionModel>
)
