/*
 * Table name used by the DeviceTag entity annotation, which needs a compile-time constant.
 */
package com.cysanix.notification.tags.core.data.models

const val TAG_TABLE = "tag"
