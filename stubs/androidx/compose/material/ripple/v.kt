// The short name under which the compiled Java code reads Compose material's ripple theme
// values; each member is the real API's.
package androidx.compose.material.ripple

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

@Suppress("DEPRECATION", "DEPRECATION_ERROR")
object v {
    /** LocalRippleTheme. */
    @JvmField
    val a: ProvidableCompositionLocal<RippleTheme> = LocalRippleTheme

    /** The ripple alpha the library gives light content on a dark theme. */
    @JvmField
    val d: RippleAlpha = RippleTheme.defaultRippleAlpha(Color.White, lightTheme = false)
}
