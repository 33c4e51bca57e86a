/*
 * Builds an AssociatedId whose type is always "onesignalId" for the given id.
 */
package com.cysanix.notification.tags.core.data.models

fun oneSignalAssociatedId(id: String) = AssociatedId(type = "onesignalId", value = id)
