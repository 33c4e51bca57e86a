/*
 * Holds a competition's id, active flag, rounds and months as plain data.
 */
package com.cysanix.fs.predictor.data.network.model

data class CompetitionModel(
    val id: String,
    val active: Boolean,
    val rounds: List<RoundModel>,
    val months: List<MonthModel>
)
