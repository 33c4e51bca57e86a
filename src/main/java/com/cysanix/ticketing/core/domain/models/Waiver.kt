/*
 * A waiver, held as its list of questions, each paired with a possibly null answer.
 */
package com.cysanix.ticketing.core.domain.models

interface Waiver {
    val questions: List<WaiverQuestion>
}
