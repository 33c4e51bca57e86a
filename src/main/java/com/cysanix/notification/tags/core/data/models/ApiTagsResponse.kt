/*
 * Generic envelope that holds a single payload of type T under data.
 */
package com.cysanix.notification.tags.core.data.models

data class ApiTagsResponse<T>(val data: T)
