// The short name under which the compiled Java code calls Compose's colour and text-unit
// builders (not a Jackson class); each member hands the call on to the real API.
package com.fasterxml.jackson.annotation;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.TextUnitKt;

public final class u0 {
    private u0() {
    }

    /** Color(argb): the colour packed as a long. */
    public static long h(long argb) {
        return ColorKt.Color(argb);
    }

    /** Color(argb) from an int: the colour packed as a long. */
    public static long g(int argb) {
        return ColorKt.Color(argb);
    }

    /** value.sp: the text unit packed as a long. */
    public static long b0(int value) {
        return TextUnitKt.getSp(value);
    }
}
