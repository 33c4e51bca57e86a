/*
 * Request body that carries only the names of the tags to delete, with no values.
 */
package com.cysanix.notification.tags.core.data.models

data class ApiDeleteTagsRequest(val tagNames: List<String>)
