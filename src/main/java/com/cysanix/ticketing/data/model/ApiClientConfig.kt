/*
 * Immutable configuration value carrying a client id and two boolean feature flags.
 */
package com.cysanix.ticketing.data.model

import b.a.b.j.e.a

data class ApiClientConfig(
    val clientId: String,
    override val nfcPassEnabled: Boolean,
    override val ticketWaiverRequired: Boolean
) : a
