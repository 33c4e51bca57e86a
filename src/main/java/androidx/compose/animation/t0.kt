/*
 * Runs during placement: pairs the owner's k1 with c.f and an s0 target function built from f,
 * then hands the packed result and d to s0.j.
 */
package androidx.compose.animation

import androidx.compose.animation.core.k1
import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Lambda

// Places the content at the offset animated through the owner's animation.
class t0(
    @JvmField val c: u0,
    @JvmField val d: Placeable,
    @JvmField val f: Long,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val scope = o as androidx.compose.ui.layout.s0
        val c = this.c
        val animation: k1 = c.a
        // s0's kind 0 yields g.b for ordinals 0 to 2 and throws for any other ordinal.
        val offsetFor = s0(c, f)
        val offset = (animation.a(c.f, offsetFor).value as androidx.compose.ui.unit.g).a
        androidx.compose.ui.layout.s0.j(scope, d, offset)
        return Unit
    }
}
