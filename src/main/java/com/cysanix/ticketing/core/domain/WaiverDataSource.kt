/*
 * Contract for waivers: it loads the question list, loads one ticket's answers as a Waiver, and
 * stores answers as a string map, with each call authorised by a token.
 */
package com.cysanix.ticketing.core.domain

import com.cysanix.ticketing.core.domain.models.Waiver
import com.cysanix.ticketing.core.domain.models.WaiverQuestion

interface WaiverDataSource {
    suspend fun getQuestions(
        authToken: String
    ): List<WaiverQuestion>

    suspend fun getUserWaiverAnswers(
        authToken: String,
        ticketId: String
    ): Waiver

    suspend fun updateWaiver(
        authToken: String,
        ticketId: String,
        responses: Map<String, String>
    )
}
