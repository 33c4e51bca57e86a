// The short name under which the compiled code calls Compose foundation layout composables
// (not a Jackson class); each member hands the call on to the real API with the composer passed
// explicitly.
package com.fasterxml.jackson.databind.annotation;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class n {
    private n() {
    }

    /** Spacer(modifier). */
    public static void n(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed);
    }

    /** painterResource(id): the drawable resource as a painter. */
    public static Painter V(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
