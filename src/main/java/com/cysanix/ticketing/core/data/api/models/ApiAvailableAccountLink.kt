/*
 * API form of an account-link candidate, exposed through AvailableAccountLink; only linked is
 * required.
 */
package com.cysanix.ticketing.core.data.api.models

import com.cysanix.ticketing.core.domain.models.AvailableAccountLink

data class ApiAvailableAccountLink(
    override val email: String?,
    override val sourceSystemId: String?,
    override val sourceSystemUserId: String?,
    override val linked: Boolean
) : AvailableAccountLink
