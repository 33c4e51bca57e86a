/*
 * Builds one fixed colour palette and typography in the static initializer, and gives a composable
 * function that assembles a ticket share-info style from the current theme. The static block takes
 * two base colours, baseColor and contrastColor, and passes each to q.b with a factor of 0.87, 0.6
 * or 0.9 to make the derived colours. Those are packed with the surface, secondary and two
 * literal-based colours into a ColorPalette. ticketLayout has to be called during composition with
 * the active Composer, because every theme value it reads comes through that composer.
 */
package uk.co.taldavo.thehundred.features.ticketing;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.q;
import androidx.compose.ui.input.key.c;
import androidx.compose.ui.text.JavaTextStyles;
import androidx.compose.ui.text.TextStyle;

import com.fasterxml.jackson.annotation.u0;
import com.cysanix.ticketing.core.data.db.InfoLayoutDefaults;
import com.cysanix.ticketing.ui.layouts.InfoLayoutStyle;
import com.cysanix.ticketing.ui.theme.ColorPalette;
import com.cysanix.ticketing.ui.theme.Typography;

import kotlin.reflect.jvm.internal.impl.types.n0;

import okhttp3.internal.platform.l;

import uk.co.taldavo.thehundred.ui.layouts.TicketsShareInfoStyle;
import uk.co.taldavo.thehundred.ui.theme.HundredColorDefaults;
import uk.co.taldavo.thehundred.ui.theme.HundredTextStyles;

public abstract class TicketingTheme {

    /**
     * Holds fourteen colours passed to ColorPalette.packed by position, so the argument order in
     * the static block has to match that method's parameters.
     */
    public static final ColorPalette colors;
    /**
     * Holds five text styles, each given a size and line height through u0.b0: 17/22, 12/16,
     * 17/22, 15/20 and 13/18. Only the third uses displayFontFamily; the others use
     * textFontFamily.
     */
    public static final Typography typography;

    static {
        long surface = HundredColorDefaults.surface;
        long baseColor = q.c;
        long baseHigh = q.b(baseColor, 0.87F);
        long secondary = HundredColorDefaults.secondary;
        long baseHigh2 = q.b(baseColor, 0.87F);
        long contrastColor = q.b;
        long baseMedium = q.b(baseColor, 0.6F);
        long accent = u0.h(4160354810L);
        long contrastHigh = q.b(contrastColor, 0.87F);
        long contrastMedium = q.b(contrastColor, 0.6F);
        long contrastStrong = q.b(contrastColor, 0.9F);
        long baseHigh3 = q.b(baseColor, 0.87F);
        long translucent = u0.g(1303951544);
        long contrastMedium2 = q.b(contrastColor, 0.6F);
        // contrastColor and baseColor go in fifth and sixth without a factor; every other colour
        // is derived or taken from HundredColorDefaults or a u0 literal.
        colors = ColorPalette.packed(surface, baseHigh, secondary, baseHigh2, contrastColor, baseColor, baseMedium, accent, contrastHigh, contrastMedium, contrastStrong, baseHigh3, translucent, contrastMedium2);
        typography = new Typography(JavaTextStyles.textStyle(u0.b0(17), null, HundredTextStyles.textFontFamily, u0.b0(22)), JavaTextStyles.textStyle(u0.b0(12), null, HundredTextStyles.textFontFamily, u0.b0(16)), JavaTextStyles.textStyle(u0.b0(17), null, HundredTextStyles.displayFontFamily, u0.b0(22)), JavaTextStyles.textStyle(u0.b0(15), null, HundredTextStyles.textFontFamily, u0.b0(20)), JavaTextStyles.textStyle(u0.b0(13), null, HundredTextStyles.textFontFamily, u0.b0(18)));
    }

    /**
     * Background, checkbox and button colours come from the base style. Padding, text and label
     * colours and styles, and the info layout text are replaced with values read from the
     * composer.
     */
    public static final TicketsShareInfoStyle ticketLayout(Composer composer) {
        Composer composerImpl = composer;
        // group wrapping the theme lookups below
        composerImpl.startReplaceGroup(1080879471);
        TicketsShareInfoStyle baseStyle = n0.g(composerImpl, 0);
        // Sets 16 on all four sides of the content; topPadding below passes 16 only in the second
        // position.
        PaddingValues contentPadding = c.n(16, 16, 16, 16, 0);
        PaddingValues topPadding = c.n(0.0F, 16, 0.0F, 0.0F, 13);
        TextStyle textStyle = l.g0(composerImpl).d();
        long textColor = l.S(composerImpl).f();
        TextStyle labelStyle = l.g0(composerImpl).c();
        // The label colour and the info body colour both pass the same colour lookup to q.b with
        // 0.6, while the main text and info title use it unchanged.
        long labelColor = q.b(l.S(composerImpl).f(), 0.6f);
        InfoLayoutStyle baseInfoLayoutStyle = InfoLayoutDefaults.INSTANCE.style(composerImpl, 0);
        TextStyle infoTitleStyle = l.g0(composerImpl).d();
        long infoTitleColor = l.S(composerImpl).f();
        TextStyle infoBodyStyle = l.g0(composerImpl).b();
        // Copies the default info layout style and swaps only its title colour, title style, body
        // colour and body style.
        InfoLayoutStyle infoLayoutStyle = InfoLayoutStyle.copyText(baseInfoLayoutStyle, infoTitleColor, infoTitleStyle, q.b(l.S(composerImpl).f(), 0.6f), infoBodyStyle);
        TicketsShareInfoStyle style = new TicketsShareInfoStyle(0, 0, contentPadding, topPadding, baseStyle.backgroundColor, textColor, textStyle, labelColor, labelStyle, baseStyle.checkboxColor, baseStyle.checkboxTickColor, baseStyle.buttonContentColor, baseStyle.buttonBackgroundColor, infoLayoutStyle);
        // Closes the group opened at the start; the two calls must pair, so any early return added
        // between them has to close the group first.
        composerImpl.endReplaceGroup();
        return style;
    }
}
