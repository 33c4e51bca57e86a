/*
 * Captures the arguments of one call and, when invoked with a composer, replays them through
 * kotlin.reflect.g0.J. It passes p with its lowest bit set and G unchanged, and ignores its own
 * changed argument.
 */
package androidx.compose.foundation.text

import kotlin.jvm.internal.Lambda

class g(
    @JvmField val c: String,
    @JvmField val d: androidx.compose.ui.m,
    @JvmField val f: androidx.compose.ui.text.z,
    @JvmField val g: Function1<Any?, Unit>,
    @JvmField val i: Int,
    @JvmField val j: Boolean,
    @JvmField val o: Int,
    @JvmField val p: Int,
    @JvmField val G: Int,
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.j, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.j, changed: Int) {
        kotlin.reflect.g0.J(c, d, f, g, i, j, o, composer, p or 1, G)
    }

}
