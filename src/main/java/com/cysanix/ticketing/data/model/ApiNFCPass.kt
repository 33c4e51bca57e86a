/*
 * Immutable value holding a single non-null URL string.
 */
package com.cysanix.ticketing.data.model

data class ApiNFCPass(
    val url: String
)
