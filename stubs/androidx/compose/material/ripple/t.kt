// The short name under which the compiled Java code calls Compose material's rememberRipple
// (a composable whose value-class parameters Java cannot name); the defaults mask's bits 2 and 4
// leave the radius and the colour unspecified, as the library's defaults do.
package androidx.compose.material.ripple

import androidx.compose.foundation.Indication
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Takes bounded as passed even when the mask's bit 1 is set, whereas rememberRipple defaults
 * bounded to true.
 */
object t {
    @Suppress("DEPRECATION", "DEPRECATION_ERROR")
    @JvmStatic
    @Composable
    fun a(bounded: Boolean, radius: Float, color: Long, defaults: Int): Indication = rememberRipple(
        bounded,
        if (defaults and 2 != 0) Dp.Unspecified else Dp(radius),
        if (defaults and 4 != 0) Color.Unspecified else Color(color.toULong())
    )
}
