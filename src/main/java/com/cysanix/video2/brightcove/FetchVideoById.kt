/*
 * Turns the callback-based catalog lookup into a suspend call. It builds a catalog from the
 * session's account id and policy key, and the listener resumes the coroutine.
 */
package com.cysanix.video2.brightcove

import com.brightcove.player.edge.Catalog
import com.brightcove.player.event.EventEmitter
import kotlin.coroutines.suspendCoroutine
import com.brightcove.player.model.Video

suspend fun fetchVideoById(emitter: EventEmitter, model: BrightcoveSession, videoId: String): Video = suspendCoroutine {
    val catalog = Catalog.Builder(emitter, model.credentials.accountId)
        .setPolicy(model.credentials.policyKey)
        .build()

    catalog.findVideoByID(videoId, CatalogVideoListener(it))
}
