/*
 * An account already linked to the user, where only id and sourceSystemId are non-null.
 */
package com.cysanix.ticketing.core.domain.models

interface LinkedAccount {
    val id: String
    val email: String?
    val alias: String?
    val sourceSystemId: String
    val sourceSystemUserId: String?
}
