/*
 * Immutable pair of a required question text and an optional answer.
 */
package com.cysanix.ticketing.data.model

import b.a.b.j.e.d

data class ApiWaiverQuestion(
    override val question: String,
    override val answer: String?
) : d
