// The short name under which the compiled code calls Compose's padding modifiers and padding
// values (not a key input class); each member hands the call on to the real API.
package androidx.compose.ui.input.key

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object c {

    /** Modifier.padding(start, top, end, bottom); defaults bits 1, 2, 4, 8 leave a side at 0 dp. */
    @JvmStatic
    fun k0(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(
            start = Dp(if (defaults and 1 != 0) 0f else start),
            top = Dp(if (defaults and 2 != 0) 0f else top),
            end = Dp(if (defaults and 4 != 0) 0f else end),
            bottom = Dp(if (defaults and 8 != 0) 0f else bottom),
        )

    /** PaddingValues(start, top, end, bottom); defaults bits 1, 2, 4, 8 leave a side at 0 dp. */
    @JvmStatic
    fun n(start: Float, top: Float, end: Float, bottom: Float, defaults: Int): PaddingValues =
        PaddingValues(
            start = Dp(if (defaults and 1 != 0) 0f else start),
            top = Dp(if (defaults and 2 != 0) 0f else top),
            end = Dp(if (defaults and 4 != 0) 0f else end),
            bottom = Dp(if (defaults and 8 != 0) 0f else bottom),
        )
}
