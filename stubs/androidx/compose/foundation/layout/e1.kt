// The short name under which the compiled code calls the size modifiers of Compose foundation's
// layout (SizeKt); each member hands the call on to the real API. Sizes are in dp.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object e1 {

    /** defaultMinSize(minWidth, minHeight); NaN is Dp.Unspecified. */
    @JvmStatic
    fun c(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier = modifier.defaultMinSize(Dp(minWidth), Dp(minHeight))

    /** fillMaxHeight(). */
    @JvmStatic
    fun d(modifier: Modifier): Modifier = modifier.fillMaxHeight()

    /** fillMaxSize(). */
    @JvmStatic
    fun e(modifier: Modifier): Modifier = modifier.fillMaxSize()

    /** fillMaxWidth(). */
    @JvmStatic
    fun f(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    /** height(height). */
    @JvmStatic
    fun g(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    /** heightIn(min, max); the defaults mask's bit 1 leaves min, bit 2 max, unspecified. */
    @JvmStatic
    fun h(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier = modifier.heightIn(
        if (defaults and 1 != 0) Dp.Unspecified else Dp(min),
        if (defaults and 2 != 0) Dp.Unspecified else Dp(max)
    )

    /** size(size). */
    @JvmStatic
    fun i(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    /** width(width). */
    @JvmStatic
    fun l(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    /** wrapContentHeight(align); the defaults mask's bit 1 centres vertically. */
    @JvmStatic
    fun n(modifier: Modifier, align: Alignment.Vertical, defaults: Int): Modifier =
        modifier.wrapContentHeight(if (defaults and 1 != 0) Alignment.CenterVertically else align)
}
