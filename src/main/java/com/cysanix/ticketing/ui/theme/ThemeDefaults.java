package com.cysanix.ticketing.ui.theme;

import androidx.compose.ui.graphics.q;
import androidx.compose.ui.text.z;

import com.fasterxml.jackson.annotation.u0;

/**
 * Fallback palette and type styles that AppTheme uses when the caller leaves those arguments out.
 */
public abstract class ThemeDefaults {

    /**
     * Argument order must match the ColorPalette constructor, fourteen colours from primary to
     * disabled.
     */
    public static final ColorPalette DefaultColors = new ColorPalette(u0.h(4293717228L), q.b(q.b, 0.87f), u0.h(4293717228L), q.b(q.b, 0.87f), u0.h(4294111734L), q.b(q.b, 0.87f), u0.h(2566914048L), u0.h(3875142137L), q.b(q.b, 0.87f), q.b(q.b, 0.87f), u0.h(2566914048L), u0.h(2566914048L), u0.g(1303951544), u0.h(2566914048L));
    /**
     * Five styles in Typography constructor order: headline, caption, title, body, label, each
     * given a size and a line height.
     */
    public static final Typography DefaultTypography = new Typography(z.a(z.d, 0L, u0.b0(17), null, null, 0L, null, u0.b0(22), 196605), z.a(z.d, 0L, u0.b0(12), null, null, 0L, null, u0.b0(16), 196605), z.a(z.d, 0L, u0.b0(17), null, null, 0L, null, u0.b0(22), 196605), z.a(z.d, 0L, u0.b0(15), null, null, 0L, null, u0.b0(20), 196605), z.a(z.d, 0L, u0.b0(13), null, null, 0L, null, u0.b0(18), 196605));
}
