// The material Icon with its tint as a packed colour, for the Java short name m1 (Java cannot
// pass Compose's Color value class).
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** Icon(painter, contentDescription, modifier, tint), or with Icon's own tint when [defaultTint]. */
@Composable
fun PackedIcon(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Long, defaultTint: Boolean) {
    if (defaultTint) {
        Icon(painter, contentDescription, modifier)
    } else {
        Icon(painter, contentDescription, modifier, Color(tint.toULong()))
    }
}
