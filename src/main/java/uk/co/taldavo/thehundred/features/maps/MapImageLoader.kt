/*
 * Fetches the overlay's image as a bitmap and publishes it into a Compose MutableState, so
 * composables reading that state recompose when it arrives.
 */
package uk.co.taldavo.thehundred.features.maps

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.j
import com.fasterxml.jackson.annotation.g1
import com.cysanix.images.ImageUrl
import com.cysanix.images.models.ImageLoaderParams

internal class MapImageLoader(
    private val state: MutableState<Bitmap?>,
    private val overlay: MapOverlayItem,
    private val context: Context
) {

    suspend fun load() {
        val loaderParams = ImageLoaderParams(ImageUrl(overlay.imageUrl))
        // With no adapter set, load throws before fetching and the state keeps its old value.
        val imageAdapter = g1.c_2
            ?: throw UninitializedPropertyAccessException("lateinit property imageAdapter has not been initialized")

        // A null fetch result writes null, clearing any earlier bitmap. A non-null result is
        // passed through j.t0 first.
        state.value = imageAdapter.fetchImage(context, loaderParams)
            ?.let { j.t0(it, 0, 0, 7) }
    }
}
