/*
 * Identity function: the shared instance c returns its argument unchanged.
 */
package androidx.compose.animation

import kotlin.jvm.internal.Lambda

class r : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? = o

    companion object {
        @JvmField
        val c = r()
    }
}
