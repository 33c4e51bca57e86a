/*
 * Coil interceptor that lets the rest of the chain load the image, then turns any decoded bitmap
 * of 20 MiB or more into an ErrorResult carrying the request's error drawable.
 */
package com.cysanix.images.coil

import android.graphics.drawable.BitmapDrawable
import coil.intercept.Interceptor
import coil.request.ErrorResult
import coil.request.ImageResult

object BitmapSizeInterceptor : Interceptor {
    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        val request = chain.request
        val result = chain.proceed(request)
        val bitmap = (result.drawable as? BitmapDrawable)?.bitmap

        // Non-bitmap drawables and results without a drawable pass through unchanged.
        if (bitmap == null) {
            return result
        }

        val sizeInBytes = bitmap.byteCount
        val maxSizeInBytes = 20 * 1024 * 1024

        // The check is strict, so a bitmap of exactly 20,971,520 bytes is rejected.
        if (sizeInBytes < maxSizeInBytes) {
            return result
        }

        return ErrorResult(
            drawable = request.error,
            request = request,
            throwable = RuntimeException("Bitmap is too large ($sizeInBytes bytes)")
        )
    }
}
