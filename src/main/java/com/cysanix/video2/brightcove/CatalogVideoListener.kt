/*
 * A continuation can be resumed only once, so each lookup needs its own listener, and a second
 * callback on the same listener would throw.
 */
package com.cysanix.video2.brightcove

import com.brightcove.player.edge.VideoListener
import com.brightcove.player.model.Video
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Resumes a catalog lookup's caller with the video, or with a CatalogException naming the error.
 */
class CatalogVideoListener(private val continuation: Continuation<Video>) : VideoListener() {
    override fun onVideo(video: Video) {
        continuation.resume(video)
    }

    override fun onError(error: String) {
        continuation.resumeWithException(CatalogException(error))
    }
}

/**
 * The catalog's error string becomes the exception message.
 */
class CatalogException(message: String) : Exception(message)
