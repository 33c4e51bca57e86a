/*
 * API form of a linked account, exposed as LinkedAccount; email, sourceSystemUserId and alias may
 * be null.
 */
package com.cysanix.ticketing.core.data.api.models

import com.cysanix.ticketing.core.domain.models.LinkedAccount

data class ApiLinkedAccount(
    override val id: String,
    override val sourceSystemId: String,
    override val email: String?,
    override val sourceSystemUserId: String?,
    override val alias: String?
) : LinkedAccount
