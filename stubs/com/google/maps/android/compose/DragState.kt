// Part of the Google Maps for Compose stand-in (see GoogleMap.kt): the drag phases of a marker.
package com.google.maps.android.compose

enum class DragState {
    START, DRAG, END
}
