/*
 * API form of WaiverQuestion; answer is nullable, so it may be absent.
 */
package com.cysanix.ticketing.core.data.api.models

import com.cysanix.ticketing.core.domain.models.WaiverQuestion

data class ApiWaiverQuestion(
    override val question: String,
    override val answer: String?,
) : WaiverQuestion
