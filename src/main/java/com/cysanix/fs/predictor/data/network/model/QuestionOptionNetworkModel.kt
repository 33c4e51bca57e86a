/*
 * Describes one answer option of a question. Missing id and label default to empty, uiIndex to
 * zero, and the rest to null.
 */
package com.cysanix.fs.predictor.data.network.model

data class QuestionOptionNetworkModel(
    val id: String = "",
    val label: String = "",
    val uiIndex: Int = 0,
    val teamId: String? = null,
    val position: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val shirtNumber: String? = null
)
