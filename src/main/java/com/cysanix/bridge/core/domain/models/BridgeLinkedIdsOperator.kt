/*
 * Two-valued logical operator, AND or OR, named for linked ids.
 */
package com.cysanix.bridge.core.domain.models

enum class BridgeLinkedIdsOperator {
    AND,
    OR
}
