// The short name under which the compiled code calls the material Icon composable (its tint
// packed as a long); the call is handed on to Icon through PackedIcon.
package androidx.compose.material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public final class m1 {
    private m1() {
    }

    /**
     * Icon(painter, contentDescription, modifier, tint); defaults bit 4 leaves the modifier out,
     * bit 8 the tint (the content colour then).
     */
    public static void a(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
                         int changed, int defaults) {
        PackedIconKt.PackedIcon(painter, contentDescription, (defaults & 4) != 0 ? Modifier.Companion : modifier, tint,
                (defaults & 8) != 0, composer, changed & 0x1fff);
    }
}
