/*
 * Builds a venue map marker bitmap and publishes it through the given state. A primary or
 * secondary background drawable is turned into a bitmap. The point's image is fetched through the
 * image loader, scaled to the pin size and drawn over the background. If the fetch returns
 * nothing, the plain background becomes the marker.
 */
package uk.co.taldavo.thehundred.features.maps

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import com.fasterxml.jackson.annotation.g1
import com.cysanix.images.ImageUrl
import com.cysanix.images.coil.CoilImageLoader
import com.cysanix.images.models.ImageLoaderParams
import uk.co.taldavo.thehundred.R

internal suspend fun ComposeVenueMarker(
    markerState: MutableState<Bitmap?>,
    markerData: VenueMarkerData,
    context: Context,
    pinWidth: Int,
    pinHeight: Int,
) {
    val params = ImageLoaderParams(ImageUrl(markerData.point.imageUrl))
    val backgroundImageBitmap =
        androidx.compose.ui.text.input.j.t0(
            requireNotNull(
                ContextCompat.getDrawable(
                    context,
                    if (markerData.point.isPrimary) R.drawable.ic_pin_primary_background else R.drawable.ic_pin_secondary_background,
                )
            ),
            0,
            0,
            7,
        )
    val pin: Drawable? = (g1.c_2 as CoilImageLoader).fetchImage(context, params)
    val pinBitmap = if (pin != null) androidx.compose.ui.text.input.j.t0(pin, pinWidth, pinHeight, 4) else null
    // The state is assigned once, after the fetch completes, so observers see either the composed
    // marker or the background alone.
    markerState.value = if (pinBitmap != null) {
        // The fetched pin is copied into an immutable ARGB_8888 bitmap before drawing.
        val front = pinBitmap.copy(Bitmap.Config.ARGB_8888, false)
        // The marker takes the background's size and config, so any part of the pin beyond those
        // bounds is clipped.
        val markerBitmap = Bitmap.createBitmap(
            backgroundImageBitmap.width,
            backgroundImageBitmap.height,
            backgroundImageBitmap.config,
        )
        val canvas = Canvas(markerBitmap)
        // Horizontal centring offset, also used as the distance from the top
        val offset = ((backgroundImageBitmap.width - front.width) / 2).toFloat()
        canvas.drawBitmap(backgroundImageBitmap, 0.0f, 0.0f, null)
        canvas.drawBitmap(front, offset, offset, null)
        markerBitmap
    } else {
        backgroundImageBitmap
    }
}
