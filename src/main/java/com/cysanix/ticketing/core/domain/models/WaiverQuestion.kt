/*
 * One waiver question together with an answer that may be null.
 */
package com.cysanix.ticketing.core.domain.models

interface WaiverQuestion {
    val question: String
    val answer: String?
}
