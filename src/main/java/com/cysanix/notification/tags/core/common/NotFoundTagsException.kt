package com.cysanix.notification.tags.core.common

/**
 * The tags API answered 404 for the request.
 */
class NotFoundTagsException(message: String?) : Exception(message)
