/*
 * A single shared callback: INSTANCE casts its argument to x, so any other type throws, and it
 * returns Unit.
 */
package androidx.compose.foundation.text

import kotlin.jvm.internal.Lambda

class d : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // The layout result is ignored.
        p1 as androidx.compose.ui.text.x
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = d()
    }
}
