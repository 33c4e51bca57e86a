/*
 * Holds one shared instance in c that accepts a layout result of type x and does nothing.
 */
package androidx.compose.foundation.text

import kotlin.jvm.internal.Lambda

class f : Lambda<Unit>(1), Function1<androidx.compose.ui.text.x, Unit> {
    // The layout result is ignored.
    override fun invoke(result: androidx.compose.ui.text.x) {
    }

    companion object {
        @JvmField
        val c = f()
    }
}
