/*
 * API form of Waiver, with questions typed as ApiWaiverQuestion.
 */
package com.cysanix.ticketing.core.data.api.models

import com.cysanix.ticketing.core.domain.models.Waiver

data class ApiWaiver(override val questions: List<ApiWaiverQuestion>) : Waiver
