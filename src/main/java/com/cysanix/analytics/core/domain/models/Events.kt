/*
 * Groups several Event values so they can be handled together.
 */
package com.cysanix.analytics.core.domain.models

interface Events {
    val events: List<Event>
}
