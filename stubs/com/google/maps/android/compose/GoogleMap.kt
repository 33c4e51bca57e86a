// Stand-in for Google Maps for Compose (com.google.maps.android:maps-compose), which no package
// registry reachable here serves, and whose real map needs Google Play services on the device. It
// keeps the library's shape for the members the app calls (GoogleMap with a camera state, Marker
// with a MarkerState, GroundOverlay) but is a plain renderer: it draws no map tiles, only the
// ground overlay and the markers the app's code gives it, placed by their coordinates (Web
// Mercator around the camera's target and zoom), each with its icon (or a dot) and its title.
// Tapping a marker calls its onClick. Icons are bitmaps here (the real library takes a Play
// services BitmapDescriptor).
package com.google.maps.android.compose

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

/** Where the map looks: the camera's target and zoom. */
class CameraPositionState(position: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)) {
    var position: CameraPosition by mutableStateOf(position)
}

/**
 * The state here is kept with remember alone, so it is lost when the activity is recreated; the
 * library's rememberCameraPositionState keeps it with rememberSaveable.
 */
@Composable
fun rememberCameraPositionState(init: CameraPositionState.() -> Unit = {}): CameraPositionState =
    remember { CameraPositionState().apply(init) }

/** Where a marker stands. */
class MarkerState(position: LatLng = LatLng(0.0, 0.0)) {
    var position: LatLng by mutableStateOf(position)
}

/** One marker as the renderer draws it. */
class RenderedMarker(val position: LatLng, val title: String?, val icon: Bitmap?, val onClick: () -> Unit)

/** One ground overlay image as the renderer draws it: centred on [position], [width] metres wide. */
class RenderedOverlay(val position: LatLng, val image: Bitmap, val width: Float, val bearing: Float)

internal class MapContents {
    val markers: SnapshotStateList<RenderedMarker> = mutableStateListOf()
    val overlays: SnapshotStateList<RenderedOverlay> = mutableStateListOf()
}

internal val LocalMapContents = staticCompositionLocalOf<MapContents?> { null }

/**
 * The map: runs [content] (its markers and overlays register themselves) and draws them in a
 * [MapRendererView] seen from [cameraPositionState].
 */
@Composable
fun GoogleMap(
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState = rememberCameraPositionState(),
    content: @Composable () -> Unit = {},
) {
    val contents = remember { MapContents() }
    CompositionLocalProvider(LocalMapContents provides contents) { content() }
    val markers = contents.markers.toList()
    val overlays = contents.overlays.toList()
    val camera = cameraPositionState.position
    AndroidView(
        factory = { MapRendererView(it) },
        modifier = modifier,
        update = { it.show(camera, markers, overlays) },
    )
}

/** A marker at [state]'s position, drawn with [icon] (a dot when null) and [title]. */
@Composable
fun Marker(
    state: MarkerState,
    title: String? = null,
    icon: Bitmap? = null,
    onClick: () -> Unit = {},
) {
    // onClick here takes no argument and returns nothing; the library's Marker passes the clicked
    // Marker and expects a Boolean telling whether the click was consumed.
    val contents = LocalMapContents.current ?: return
    val marker = RenderedMarker(state.position, title, icon, onClick)
    DisposableEffect(contents, marker.position, title, icon) {
        contents.markers.add(marker)
        onDispose { contents.markers.remove(marker) }
    }
}

/** An image laid on the ground, centred on [position], [width] metres wide, turned by [bearing]. */
@Composable
fun GroundOverlay(position: LatLng, image: Bitmap, width: Float, bearing: Float = 0f) {
    // The library's GroundOverlay takes a GroundOverlayPosition and a BitmapDescriptor; here it
    // takes a centre LatLng, a Bitmap and a width in metres.
    val contents = LocalMapContents.current ?: return
    val overlay = RenderedOverlay(position, image, width, bearing)
    DisposableEffect(contents, position, image, width, bearing) {
        contents.overlays.add(overlay)
        onDispose { contents.overlays.remove(overlay) }
    }
}
