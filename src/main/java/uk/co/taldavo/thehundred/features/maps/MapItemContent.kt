/*
 * Two thin composables forward all their arguments unchanged, MapItemContent to GroundOverlayImage
 * and MapTextContent to a second composable.
 */
package uk.co.taldavo.thehundred.features.maps

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun MapItemContent(
    item: MapPointItem,
    index: Int,
    count: Int,
    onUpdate: (MapPointItem) -> Unit
) {
    GroundOverlayImage(item, index, count, onUpdate)
}

@Composable
internal fun MapTextContent(
    modifier: Modifier,
    text: String,
    value: Int
) {
    com.liulishuo.filedownloader.util.a.f(modifier, text, value)
}
