/*
 * Fetches the video on the session helper's dispatcher and posts the outcome to the view model's
 * state. Any Throwable, including one from setup, becomes a VideoFailure.
 */
package com.cysanix.video2.brightcove

import com.brightcove.player.event.EventEmitter
import com.belralin.icutils.utils.ui.UIEvent
import kotlinx.coroutines.withContext

suspend fun loadVideoCoroutine(videoId: String, emitter: EventEmitter, viewModel: VideoViewModel) {
    try {
        val model = BrightcoveDefaults.lazyProfile.value
        val video = withContext(model.helper.dispatcher) {
            fetchVideoById(emitter, model, videoId)
        }
        // postValue is used because this coroutine may not be on the main thread.
        viewModel.mutableState.postValue(UIEvent(VideoSuccess(video)))
    } catch (ex: Throwable) {
        viewModel.mutableState.postValue(UIEvent(VideoFailure(ex)))
    }
}
