/*
 * Lists the three kinds an Event or EventPayload can carry.
 */
package com.cysanix.analytics.core.domain.models

enum class EventType {
    VIEW, REQUEST, OTHER
}
