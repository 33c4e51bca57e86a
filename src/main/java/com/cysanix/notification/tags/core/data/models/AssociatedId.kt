/*
 * Pairs an identifier value with a string that names its kind.
 */
package com.cysanix.notification.tags.core.data.models

data class AssociatedId(val type: String, val value: String)
