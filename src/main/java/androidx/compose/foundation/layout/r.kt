/*
 * Placement lambda that passes its captured placeable, measurable, box size and alignment to t.b,
 * together with the scope's layout direction read when it runs.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Lambda

class r(
    val placeable: Placeable,
    val measurable: Measurable,
    val scope: MeasureScope,
    val width: Int,
    val height: Int,
    val alignment: Alignment,
) : Lambda<Unit>(1), (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        t.b(placementScope, placeable, measurable, scope.layoutDirection, width, height, alignment)
    }
}
