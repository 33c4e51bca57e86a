package uk.co.taldavo.thehundred.features.ticketing

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.cysanix.ticketing.ui.theme.ColorPalette
import com.cysanix.ticketing.ui.theme.Typography
import uk.co.taldavo.thehundred.ui.theme.HundredColorDefaults
import uk.co.taldavo.thehundred.ui.theme.HundredTextStyles

/*
 * The app's ticketing palette and type, under the names the ticket screens pass to the ticketing
 * theme: the values TicketingTheme.java builds in its static block (that class stays out of the
 * build: its share-info layout reads a default share style and theme readers the tree lacks).
 */

private val base = Color.White
private val contrast = Color.Black

/** Fourteen colours in ColorPalette's constructor order, from primary to disabled. */
val ticketingColors: ColorPalette = ColorPalette(
    Color(HundredColorDefaults.surface.toULong()), base.copy(alpha = 0.87f),
    Color(HundredColorDefaults.secondary.toULong()), base.copy(alpha = 0.87f), contrast, base,
    base.copy(alpha = 0.6f), Color(4160354810L), contrast.copy(alpha = 0.87f), contrast.copy(alpha = 0.6f),
    contrast.copy(alpha = 0.9f), base.copy(alpha = 0.87f), Color(1303951544), contrast.copy(alpha = 0.6f)
)

/** Headline, caption, title, body and label: the default style with a font, size and line height. */
val ticketingTypography: Typography = Typography(
    TextStyle(fontFamily = HundredTextStyles.textFontFamily, fontSize = 17.sp, lineHeight = 22.sp),
    TextStyle(fontFamily = HundredTextStyles.textFontFamily, fontSize = 12.sp, lineHeight = 16.sp),
    TextStyle(fontFamily = HundredTextStyles.displayFontFamily, fontSize = 17.sp, lineHeight = 22.sp),
    TextStyle(fontFamily = HundredTextStyles.textFontFamily, fontSize = 15.sp, lineHeight = 20.sp),
    TextStyle(fontFamily = HundredTextStyles.textFontFamily, fontSize = 13.sp, lineHeight = 18.sp)
)
