/*
 * Simple immutable category value with a required id and an optional name.
 */
package com.cysanix.bridge.core.domain.models

data class Category(
    val id: String,
    val name: String?
)
