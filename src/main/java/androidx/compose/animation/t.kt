/*
 * A one-argument callback over an r2 state d, with c choosing its role. Kinds 0 and 1 copy the
 * state's float into a layer's d field, and kind 2 adds a semantics entry keyed by b2.a. Kinds 3
 * and 4 forward the argument to a function held in the state, and other kinds pass the state with
 * 6 to androidx.activity.compose.c.
 */
package androidx.compose.animation

import androidx.compose.animation.core.s1
import androidx.compose.foundation.b2
import androidx.compose.foundation.y1
import androidx.compose.runtime.r2
import kotlin.jvm.internal.Lambda

class t(state: r2, kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    @JvmField
    val c: Int = kind

    @JvmField
    val d: r2 = state

    fun invoke(layer: androidx.compose.ui.graphics.t) {
        when (c) {
            0 -> {
                val floatValue = (d.value as Number).toFloat()
                (layer as androidx.compose.ui.graphics.d0).d = floatValue
            }
            else -> {
                val spec: s1 = c0.a
                val floatValue = (d.value as Number).toFloat()
                (layer as androidx.compose.ui.graphics.d0).d = floatValue
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        return when (c) {
            0 -> {
                invoke(o as androidx.compose.ui.graphics.t)
                Unit
            }
            1 -> {
                invoke(o as androidx.compose.ui.graphics.t)
                Unit
            }
            2 -> {
                val semantics = o as androidx.compose.ui.semantics.u
                val key = b2.a
                val value = y1(d, 0)
                (semantics as androidx.compose.ui.semantics.j).d(key, value)
                Unit
            }
            // Kind 3 returns the function's result, which must be a non-null Float or the cast
            // throws.
            3 -> {
                val floatValue = (o as Number).toFloat()
                (d.value as Function1<Any?, Any?>).invoke(floatValue) as Float
            }
            4 -> {
                // The argument is unpacked to its long and rewrapped in a new c before the call.
                val packed = (o as androidx.compose.ui.geometry.c).a
                (d.value as Function1<Any?, Any?>).invoke(androidx.compose.ui.geometry.c(packed))
                Unit
            }
            else -> {
                o as androidx.compose.runtime.p0
                androidx.activity.compose.c(d, 6)
            }
        }
    }
}
