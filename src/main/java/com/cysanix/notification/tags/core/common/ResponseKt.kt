/*
 * Turns a failed Retrofit response into an exception, so callers can treat a normal return as
 * success and catch not-found apart from other errors.
 */
package com.cysanix.notification.tags.core.common

import retrofit2.HttpException
import retrofit2.Response

/**
 * Throws for an unsuccessful response: [NotFoundTagsException] for a 404, [HttpException] for any
 * other error code.
 */
fun requireSuccessful(response: Response<*>) {
    if (response.isSuccessful) {
        return
    }
    if (response.code() == 404) {
        throw NotFoundTagsException(response.message())
    }
    throw HttpException(response)
}
