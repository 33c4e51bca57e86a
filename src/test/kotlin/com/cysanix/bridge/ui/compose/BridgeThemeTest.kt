/*
 * Composes BridgeTheme's providers in a Robolectric activity and reads back what each composition
 * local holds. The checks cover the default colours, typography and radius, and a colour holder
 * that stays the same object while taking new values. They also cover block styles, each provided
 * under its own field. Values are captured inside the composed content and asserted after the main
 * looper has run the composition.
 */
package com.cysanix.bridge.ui.compose

import android.os.Looper
import java.time.Duration
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.cysanix.bridge.ui.compose.blocks.BridgeButtonBlockStyle
import com.cysanix.bridge.ui.compose.blocks.BridgeCollectionHeaderBlockStyle
import com.cysanix.bridge.ui.compose.blocks.BridgeTextBlockStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.taldavo.thehundred.unstickComposeDispatcher

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BridgeThemeTest {

    /**
     * Treats a composable lambda as a function of a Composer and an Int, the form BridgeTheme's
     * methods take in this test.
     */
    @Suppress("UNCHECKED_CAST")
    private fun body(content: @Composable () -> Unit) = content as (Composer, Int) -> Unit

    private fun compose(content: @Composable () -> Unit) {
        unstickComposeDispatcher()
        // setup brings the activity to the resumed state, so setContent can compose at once.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        // Idling the main looper runs the pending composition, so the captured values are set
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `a theme with every argument left out hands down the default palette, typography and radius`() {
        var colors: ThemeColors? = null
        var typography: BridgeTypography? = null
        var radius: Any? = null
        compose {
            BridgeTheme.Theme(null, null, null, body {
                // The colours are read from LocalAlpha and the typography from LocalTextInput, the
                // locals this theme provides them under.
                colors = BridgeTheme.LocalAlpha.current as ThemeColors
                typography = BridgeTheme.LocalTextInput.current as BridgeTypography
                radius = BridgeTheme.LocalRadius.current
            }, currentComposer, 0, 15)
        }
        // Default text is black at 87 percent alpha, on a white background.
        assertEquals(Color.Black.copy(alpha = 0.87f), PackedStyleValues.color(colors!!.text))
        assertEquals(Color.White, PackedStyleValues.color(colors!!.background))
        assertEquals(Color(0xFFF4F5F7), PackedStyleValues.color(colors!!.surface))
        assertEquals(17.sp, (typography!!.body.value as TextStyle).fontSize)
        assertEquals(FontWeight.Bold, (typography!!.headline.value as TextStyle).fontWeight)
        assertEquals(28.sp, (typography!!.title1.value as TextStyle).fontSize)
        // The default radius is the shared DefaultRadiusSpec instance itself, not an equal copy.
        assertSame(DefaultRadiusSpec.INSTANCE, radius)
    }

    @Test
    fun `provided colours are copied into one remembered holder that later colours update`() {
        // Only primary differs between the two palettes; every other colour is 0.
        val red = ThemeColors(argb(0xFFFF0000), 0, 0, 0, 0, 0, 0)
        val blue = ThemeColors(argb(0xFF0000FF), 0, 0, 0, 0, 0, 0)
        // Kept in snapshot state, so assigning blue recomposes the theme.
        var given by mutableStateOf(red)
        val seen = mutableListOf<ThemeColors>()
        compose {
            BridgeTheme.ProvideColors(given, body { seen += BridgeTheme.LocalAlpha.current as ThemeColors }, currentComposer, 0)
        }
        given = blue
        // idleFor lets the recomposition that follows the change run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The caller's colours are never the provided object, and the holder keeps its identity.
        assertSame(seen.first(), seen.last())
        assertEquals(Color.Blue, PackedStyleValues.color(seen.last().primary))
        // The caller's red palette still holds red, so the new colour went only into the holder.
        assertEquals(Color.Red, PackedStyleValues.color(red.primary))
    }

    @Test
    fun `block styles are provided under their own names, so a button block finds the button style`() {
        val text = BridgeTextBlockStyle(0, 0, PackedStyleValues.packed(16.sp), null, false)
        val button = BridgeButtonBlockStyle(null, 0, TextStyle(), { s: String -> s }, null)
        val header = BridgeCollectionHeaderBlockStyle(TextStyle(), TextStyle())
        // Arguments are positional: text first, button fifth, collection header last, and the rest
        // null.
        val styles = ContentBlockStates(text, null, null, null, button, null, null, null, null, null, null, header)
        var provided: ContentBlockStates? = null
        compose {
            BridgeTheme.ProvideStyles(styles, body { provided = BridgeTheme.LocalLayoutDirection.current as ContentBlockStates }, currentComposer, 0)
        }
        // Each field is a State whose value is the very style passed in, read back from
        // LocalLayoutDirection.
        assertSame(button, provided!!.buttonBlockStyle.value)
        assertSame(text, provided!!.textBlockStyle.value)
        assertSame(header, provided!!.collectionHeaderBlockStyle.value)
    }

    private fun argb(value: Long) = PackedStyleValues.argb(value)
    /**
     * Reads a State's value as a Color, for comparing palette entries.
     */
    private fun PackedStyleValues.color(state: androidx.compose.runtime.State<*>) = state.value as Color
}
