/*
 * Renders HundredTheme.ProvideHundredTheme in a Robolectric activity with both arguments left out,
 * and captures the colours and typography it provides. The composition runs when the main looper
 * is idled, so the captured values are only read afterwards.
 */
package uk.co.taldavo.thehundred.ui.theme

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HundredThemeTest {

    /**
     * Casts the composable lambda to the (Composer, Int) -> Unit form that ProvideHundredTheme's
     * content parameter takes in this call.
     */
    @Suppress("UNCHECKED_CAST")
    private fun body(content: @Composable () -> Unit) = content as (Composer, Int) -> Unit

    @Test
    fun `a theme with its arguments left out hands down the default colours and typography`() {
        var colors: HundredColors? = null
        var typography: HundredTypography? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The nulls are paired with the trailing flags: 0 for the changed state and 3, which
            // sets the two low bits to mark both leading parameters as left out, so the theme uses
            // its defaults.
            HundredTheme.ProvideHundredTheme(null, null, body {
                colors = HundredTheme.LocalHundredColors.current
                typography = HundredTheme.LocalHundredTypography.current
            }, currentComposer, 0, 3)
        }
        shadowOf(Looper.getMainLooper()).idle()
        // The defaults object itself is provided, not a copy.
        assertSame(HundredColorDefaults.defaults, colors)
        // background and onSurface black, text and surface white, divider the text-primary colour
        assertEquals(Color.Black, Color(colors!!.background.toULong()))
        assertEquals(Color.White, Color(colors!!.textPrimary.toULong()))
        assertEquals(Color(0xFFD7D7D7), Color(colors!!.divider.toULong()))
        // Body text is 17 sp on a 22 sp line height.
        assertEquals(17.sp, typography!!.body.fontSize)
        assertEquals(22.sp, typography!!.body.lineHeight)
        assertEquals(FontWeight.Bold, typography!!.title3.fontWeight)
        // title1 sets no weight of its own, while title3 is bold.
        assertEquals(null, typography!!.title1.fontWeight)
        assertSame(HundredTextStyles.displayFontFamily, typography!!.largeText.fontFamily)
    }
}
