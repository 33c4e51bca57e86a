/*
 * Data holder pairing an answer's ids and status with its question details.
 */
package com.cysanix.fs.predictor.data.network.model

data class AnswerNetworkModel(
    val answerId: String,
    val id: String,
    val fanId: String,
    val status: String,
    val questionDetails: QuestionDetailsNetworkModel
)
