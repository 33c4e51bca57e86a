/*
 * Holds integer tallies plus optional nested summaries of this same type.
 */
package com.cysanix.fs.predictor.data.network.model

/**
 * Round keys are strings and month keys are integers, and both maps default to null.
 */
data class FanScoreUserSummaryNetworkModel(
    val correct: Int,
    val incorrect: Int,
    val pending: Int,
    val streak: Int,
    val stars: Int,
    val rounds: Map<String, FanScoreUserSummaryNetworkModel>? = null,
    val months: Map<Int, FanScoreUserSummaryNetworkModel>? = null
)
