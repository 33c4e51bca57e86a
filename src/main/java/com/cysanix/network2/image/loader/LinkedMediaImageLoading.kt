/*
 * Shows the image of media linked to a player id in an ImageView. The key is stored as a view tag,
 * the loading image goes up, and the repository is asked for linked media. Its callback goes on
 * only while the tag still equals its own key, then loads the first item's URL through url.
 */
package com.cysanix.network2.image.loader

import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import com.cysanix.media.core.MediaCore
import com.cysanix.media.core.data.BridgeMediaRepositoryRx
import com.cysanix.media.core.data.MediaCollection
import com.cysanix.media.core.domain.MediaMetadata
import uk.co.taldavo.thehundred.R

/**
 * Loads the image of the Bridge media linked to [key], a player id of the cricket data feed, with
 * [url]: [loadingImage] shows at once and while the image loads, [errorImage] if no media is found,
 * the lookup fails or the image does not load. The lookup stops when [lifecycle] is destroyed, and
 * a lookup answered after the view was given another key is dropped.
 */
fun ImageView.load(
    key: String,
    lifecycle: Lifecycle?,
    loadingImage: ImageSource = NoImage.INSTANCE,
    errorImage: ImageSource = NoImage.INSTANCE
) {
    // A later call with another key overwrites this tag, which is how an earlier callback knows to
    // do nothing.
    setTag(R.id.linked_media_key, key)
    url(null, placeholder = loadingImage)
    // The cast throws ClassCastException if the secondary profile holds a different repository
    // type.
    val repository = MediaCore.secondaryProfile.value as BridgeMediaRepositoryRx
    repository.getLinkedIdMedia(lifecycle, "CRICVIZ_CRICKET_PLAYER", key) { result ->
        if (getTag(R.id.linked_media_key) == key) {
            // Stored media come as a collection, fetched media as a list, a failure as a Throwable.
            val media = when (result) {
                is MediaCollection -> result.mediaList
                is List<*> -> result
                else -> emptyList<Any?>()
            }
            when (val mediaUrl = (media.firstOrNull() as? MediaMetadata)?.url) {
                // With no URL nothing is fetched, so the error image is shown as the placeholder
                // instead.
                null -> url(null, placeholder = errorImage)
                else -> url(mediaUrl, placeholder = loadingImage, error = errorImage)
            }
        }
    }
}
