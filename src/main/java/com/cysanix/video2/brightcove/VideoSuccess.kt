/*
 * As the base is sealed, a when over VideoResult that covers success and failure needs no else
 * branch.
 */
package com.cysanix.video2.brightcove

import com.brightcove.player.model.Video

/** The outcome of looking a video up in the catalog. */
sealed class VideoResult

data class VideoSuccess(val video: Video) : VideoResult()

data class VideoFailure(val error: Throwable) : VideoResult()
