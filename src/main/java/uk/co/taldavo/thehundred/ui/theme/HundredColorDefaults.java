/*
 * Holds the palette as packed color longs produced by u0.h, plus a default HundredColors built
 * from some of them and two q constants.
 */
package uk.co.taldavo.thehundred.ui.theme;

import androidx.compose.ui.graphics.q;

import com.fasterxml.jackson.annotation.u0;

public abstract class HundredColorDefaults {
    /**
     * Some raw values repeat: primary and accent, secondary and secondaryDark, white and
     * onPrimary. Each is a separate field, so editing one leaves its twin unchanged.
     */
    public static final long primary = u0.h(4294901890L);
    public static final long secondary = u0.h(4281518155L);
    public static final long background = u0.h(2566914048L);
    public static final long textPrimary = u0.h(4292335575L);
    public static final long surface = u0.h(4292927712L);
    public static final long onSurface = u0.h(4292467161L);
    public static final long divider = u0.h(4278244921L);
    public static final long info = u0.h(4281742902L);
    public static final long accent = u0.h(4294901890L);
    public static final long highlight = u0.h(4294941133L);
    public static final long secondaryDark = u0.h(4281518155L);
    public static final long neutral = u0.h(4289522103L);
    public static final long black = u0.h(4278190080L);
    public static final long white = u0.h(4294967295L);
    public static final long onPrimary = u0.h(4294967295L);
    public static final HundredColors defaults;

    static {
        // Static initializers run in text order, so the fields above are already set here.
        // Arguments are positional: background and onSurface get q.b, while textPrimary and
        // surface get q.c.
        long backgroundColor = q.b;
        long textColor = q.c;
        defaults = new HundredColors(primary, secondary, backgroundColor, textColor, textColor, backgroundColor, textPrimary);
    }
}
