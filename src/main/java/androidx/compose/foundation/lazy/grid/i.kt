/*
 * Holds the twelve arguments of one g1.h call so the composer can replay it: invoke takes the
 * composer from p1, ignores p2, and calls g1.h again with the stored values in their original
 * order.
 */
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.text.g1
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda that calls the grid composable again with the captured arguments.
 */
class i(
    @JvmField val c: e,
    @JvmField val d: Modifier,
    @JvmField val f: o0,
    @JvmField val g: androidx.compose.foundation.layout.u0,
    @JvmField val i: Boolean,
    @JvmField val j: androidx.compose.foundation.layout.j,
    @JvmField val o: androidx.compose.foundation.layout.g,
    @JvmField val p: androidx.compose.foundation.gestures.v0,
    @JvmField val G: Boolean,
    @JvmField val H: kotlin.jvm.functions.k,
    @JvmField val I: Int,
    @JvmField val J: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        g1.h(
            c,
            d,
            f,
            g,
            i,
            j,
            o,
            p,
            G,
            H,
            composer,
            I or 0x1,
            J
        )
        return Unit
    }
}
