/*
 * When invoked, forwards c_2, d and the composer to androidx.compose.ui.input.key.c.s with f's
 * lowest bit set, ignoring changed.
 */
package androidx.compose.foundation.text

import kotlin.jvm.internal.Lambda

class e0(
    @JvmField val c_2: androidx.compose.foundation.text.selection.x,
    @JvmField val d: Boolean,
    @JvmField val f: Int,
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.j, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.j, changed: Int) {
        androidx.compose.ui.input.key.c.s(c_2, d, composer, f or 1)
    }
}
