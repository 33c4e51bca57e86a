// The short name under which the compiled Java code implements Compose material's RippleTheme:
// Java cannot override the theme's value-class member (its name is mangled), so a theme written
// in Java extends this class and gives the colour as a packed long in a(composer) and the alpha
// in b(composer).
package androidx.compose.material.ripple

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

@Suppress("DEPRECATION", "DEPRECATION_ERROR")
abstract class u : RippleTheme {
    abstract fun a(composer: Composer): Long

    abstract fun b(composer: Composer): RippleAlpha

    @Composable
    override fun defaultColor(): Color = Color(a(currentComposer).toULong())

    @Composable
    override fun rippleAlpha(): RippleAlpha = b(currentComposer)
}
