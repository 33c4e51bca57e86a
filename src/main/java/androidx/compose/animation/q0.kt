/*
 * Supplies placement blocks that position one stored Placeable in a layout scope, with c choosing
 * how. Most kinds place it at a zero offset through one of three s0 helpers. Kind 3 alone computes
 * a position: it starts from a fixed packed offset, mirrors it against the scope's width in
 * layouts that are not left-to-right, adds the placeable's own l0 value and calls o0.
 */
package androidx.compose.animation

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Lambda

class q0(
    @JvmField val c: Int,
    @JvmField val d: Placeable,
) : Lambda<Unit>(1), Function1<androidx.compose.ui.layout.s0, Unit> {

    override fun invoke(s: androidx.compose.ui.layout.s0) {
        // Kind numbers not listed here, including negatives, take the same zero-offset call as
        // kind 0.
        when (c) {
            0, 1, 2 -> androidx.compose.ui.layout.s0.e(s, d, 0, 0)
            3 -> {
                // A packed value: its x half is read with shr 32 and its y half through g.c, and
                // a0.S packs an x and a y back the same way.
                val offset = androidx.compose.ui.unit.g.b
                // Mirrors the offset horizontally for right-to-left layouts.
                if (androidx.compose.ui.layout.s0.b != LayoutDirection.Ltr &&
                    androidx.compose.ui.layout.s0.a(s) != 0
                ) {
                    // Example: a scope width of 100, an a_2 of 30 and an offset x of 10 give a
                    // mirrored x of 60, while y keeps the offset's y. A scope width of 0 skips
                    // mirroring even in right-to-left layouts.
                    val mirrored = kotlinx.coroutines.a0.S(
                        androidx.compose.ui.layout.s0.a(s) - d.a_2 - (offset shr 32).toInt(),
                        androidx.compose.ui.unit.g.c(offset),
                    )
                    // Both branches add l0's halves to the chosen offset component by component,
                    // then pass the packed sum to o0 with 0f and null.
                    val realOffset = d.l0()
                    val y = androidx.compose.ui.unit.g.c(mirrored)
                    d.o0(
                        kotlinx.coroutines.a0.S(
                            (mirrored shr 32).toInt() + (realOffset shr 32).toInt(),
                            androidx.compose.ui.unit.g.c(realOffset) + y,
                        ),
                        0.0f,
                        null,
                    )
                } else {
                    val realOffset = d.l0()
                    val y = androidx.compose.ui.unit.g.c(offset)
                    d.o0(
                        kotlinx.coroutines.a0.S(
                            (offset shr 32).toInt() + (realOffset shr 32).toInt(),
                            androidx.compose.ui.unit.g.c(realOffset) + y,
                        ),
                        0.0f,
                        null,
                    )
                }
            }
            4, 5 -> androidx.compose.ui.layout.s0.e(s, d, 0, 0)
            6 -> androidx.compose.ui.layout.s0.b(d, 0, 0, 0.0f)
            7, 8 -> androidx.compose.ui.layout.s0.e(s, d, 0, 0)
            9 -> androidx.compose.ui.layout.s0.f(s, d, 0, 0)
            10 -> androidx.compose.ui.layout.s0.e(s, d, 0, 0)
            11 -> androidx.compose.ui.layout.s0.b(d, 0, 0, 0.0f)
            else -> androidx.compose.ui.layout.s0.e(s, d, 0, 0)
        }
    }
}
