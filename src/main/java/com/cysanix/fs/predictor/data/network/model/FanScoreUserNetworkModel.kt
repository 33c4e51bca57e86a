/*
 * Holds a user id and its summary, with answers defaulting to an empty list.
 */
package com.cysanix.fs.predictor.data.network.model

data class FanScoreUserNetworkModel(
    val id: String,
    val summary: FanScoreUserSummaryNetworkModel,
    val answers: List<AnswerNetworkModel> = listOf()
)
