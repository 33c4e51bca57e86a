/*
 * Draws the venue map screen with Compose. MapContent and StatusChip take an explicit composer and
 * changed value, wrap their content in a composable lambda, hand it to g1.P with a fixed key and
 * invoke the result. MapScreen collects the view state and chooses between the map, an error text
 * and a spinner. VenueMap loads the overlay bitmap and places one VenueMarker per visible point,
 * and each marker loads its own pin bitmap.
 */
package uk.co.taldavo.thehundred.features.maps

import android.graphics.Bitmap
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.g1
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanix.network2.core.resource.Status
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.GroundOverlay
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import uk.co.taldavo.thehundred.R

/**
 * The map screen as ComposableWrapper draws it (the composer passed explicitly, as compiled code
 * calls it): the point types as chips ([onToggle] gets the tapped SelectableMapPointTypeItem), the
 * map with the points of the selected types ([onSelect] gets the MapPointContentItem of a tapped
 * point that has content), a close button ([onClose]); the loading and error states meanwhile.
 */
fun MapContent(
    mapState: MapState,
    onToggle: (Any?) -> Unit,
    onClose: () -> Unit,
    onSelect: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val screen: @Composable () -> Unit = { MapScreen(mapState, onToggle, onClose, onSelect) }
    g1.P(composer, 1459210741, screen).invoke(composer, changed)
}

/** One point type as a chip: filled while its points are shown; a tap hands [item] to [onClick]. */
fun StatusChip(
    item: SelectableMapPointTypeItem,
    onClick: (SelectableMapPointTypeItem) -> Unit,
    composer: Composer,
    changed: Int,
) {
    // Selection swaps fill and content colours, black with white text when selected and white with
    // black text otherwise; the black 1 dp border keeps an unselected chip visible on a white
    // background.
    val chip: @Composable () -> Unit = {
        val selected = item.isSelected
        Surface(
            modifier = Modifier.padding(4.dp).clickable { onClick(item) },
            shape = RoundedCornerShape(16.dp),
            color = if (selected) Color.Black else Color.White,
            contentColor = if (selected) Color.White else Color.Black,
            border = BorderStroke(1.dp, Color.Black),
        ) {
            Text(item.mapPointTypeItem.text, Modifier.padding(horizontal = 12.dp, vertical = 6.dp))
        }
    }
    g1.P(composer, -2036431187, chip).invoke(composer, changed)
}

/**
 * Lays out the chip row with the close button at its end, and beneath it a box that takes all
 * remaining height.
 */
@Composable
private fun MapScreen(
    mapState: MapState,
    onToggle: (Any?) -> Unit,
    onClose: () -> Unit,
    onSelect: (Any?) -> Unit,
) {
    val state by mapState.viewState.collectAsState()
    val resource = state.mapWithPoints
    // The resource's data must be a MapWithPointsItem or null; any other type throws
    // ClassCastException here.
    val item = resource?.data as MapWithPointsItem?
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the chips the width the close button leaves, and the scroll lets
            // chips that do not fit be reached by swiping.
            Row(Modifier.weight(1f).horizontalScroll(rememberScrollState())) {
                for (type in state.mapPointTypes) {
                    StatusChip(type, onToggle, currentComposer, 0)
                }
            }
            TextButton(onClick = onClose) { Text(stringResource(R.string.map_close)) }
        }
        Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
            // Branch order matters: a resource carrying data is drawn as a map even if its status
            // is ERROR, the error text shows only without data, and every other case, a null
            // resource included, shows the spinner.
            when {
                item != null -> VenueMap(item, state.visiblePoints, onSelect)
                resource?.status == Status.ERROR -> Text(stringResource(R.string.map_error), Modifier.padding(16.dp))
                else -> CircularProgressIndicator()
            }
        }
    }
}

/** The map itself, centred on the overlay (or on the points), with the overlay image and a pin per point. */
@Composable
private fun VenueMap(item: MapWithPointsItem, points: List<MapPointItem>, onSelect: (Any?) -> Unit) {
    val overlay = item.map.overlay
    // rememberCameraPositionState runs this initializer only when the state is first created, so
    // the camera starts on the overlay's coordinates and zoom, or on the item's centre at zoom 15,
    // and does not move if the overlay later changes.
    val camera = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(overlay?.coordinates ?: item.center, overlay?.zoom ?: DEFAULT_ZOOM)
    }
    val context = LocalContext.current
    // Keyed on the overlay, so a new overlay starts with no bitmap instead of showing the previous
    // image.
    val overlayImage = remember(overlay) { mutableStateOf<Bitmap?>(null) }
    if (overlay != null) {
        // LaunchedEffect cancels and restarts the load whenever the overlay changes; overlayImage
        // is handed to MapImageLoader, and the overlay below is drawn once that state holds a
        // bitmap.
        LaunchedEffect(overlay) { MapImageLoader(overlayImage, overlay, context).load() }
    }
    GoogleMap(Modifier.fillMaxSize().background(Color.White), camera) {
        val image = overlayImage.value
        // Until the bitmap is there, only the pins are drawn.
        if (overlay != null && image != null) {
            GroundOverlay(overlay.coordinates, image, overlay.width.toFloat(), overlay.rotation.toFloat())
        }
        // Pins come from state.visiblePoints, not from every point of the item.
        for (point in points) {
            VenueMarker(point, onSelect)
        }
    }
}

/** A point's pin (built by ComposeVenueMarker from its type); a tap opens the point's content, if any. */
@Composable
private fun VenueMarker(point: MapPointItem, onSelect: (Any?) -> Unit) {
    val context = LocalContext.current
    // One bitmap state per point type, kept while the type stays the same and cleared when it
    // changes.
    val pin = remember(point.type) { mutableStateOf<Bitmap?>(null) }
    LaunchedEffect(point.type) {
        // Pin side in pixels is 24 dp times the screen density, truncated, e.g. 24 × 2.75 = 66 px;
        // the same size is passed for width and height.
        val size = (PIN_IMAGE_DP * context.resources.displayMetrics.density).toInt()
        ComposeVenueMarker(pin, VenueMarkerData(point.type), context, size, size)
    }
    // The icon stays null until the pin state holds a bitmap; tapping a point without content does
    // nothing.
    Marker(
        state = remember(point.coordinates) { MarkerState(point.coordinates) },
        title = point.name,
        icon = pin.value,
        onClick = { point.content?.let(onSelect) },
    )
}

/**
 * Used only when the map has no overlay.
 */
private const val DEFAULT_ZOOM = 15f
private const val PIN_IMAGE_DP = 24
