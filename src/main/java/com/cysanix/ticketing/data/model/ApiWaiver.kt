/*
 * Immutable value holding the list of waiver question-and-answer entries.
 */
package com.cysanix.ticketing.data.model

import b.a.b.j.e.c

data class ApiWaiver(
    override val questions: List<ApiWaiverQuestion>
) : c
