/*
 * Pairs one season with one competition as plain data.
 */
package com.cysanix.fs.predictor.data.network.model

data class PredictorConfig(
    val season: SeasonModel,
    val competition: CompetitionModel
)
