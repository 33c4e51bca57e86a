/*
 * A one-argument function over a q1 state. Kind 0 reports whether the argument differs from d.d();
 * every other kind casts the argument to p0 and passes d with 1 to androidx.activity.compose.c.
 */
package androidx.compose.animation

import androidx.compose.animation.core.q1
import kotlin.jvm.internal.Lambda

class s(state: q1, kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    @JvmField
    val c: Int = kind

    @JvmField
    val d: q1 = state

    override fun invoke(o: Any?): Any? {
        return when (c) {
            0 -> o != d.d()
            else -> {
                o as androidx.compose.runtime.p0
                androidx.activity.compose.c(d, 1)
            }
        }
    }
}
