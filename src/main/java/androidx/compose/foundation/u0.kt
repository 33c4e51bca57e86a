/*
 * Each call writes a value derived from its argument into the shared state holder, so readers of
 * state.value see the latest one. Kind fixes the expected argument type. An argument of another
 * type throws ClassCastException at the cast, and state is left unchanged.
 */
package androidx.compose.foundation

import android.content.res.Configuration
import kotlin.jvm.internal.Lambda
import uk.co.taldavo.thehundred.entities.EntityModel

// Merged single-argument lambdas that store their argument in [state]; [kind] selects the body.
class u0(
    @JvmField val state: androidx.compose.runtime.c1,
    @JvmField val kind: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> state.value = value as androidx.compose.foundation.lazy.layout.g0
            1 -> {
                val layoutCap = value as androidx.compose.ui.layout.r
                // Kind 1 stores a geometry.c built from g0.c1 of the layout value, not the layout
                // value itself.
                val position = kotlin.reflect.g0.c1(layoutCap)
                state.value = androidx.compose.ui.geometry.c(position)
            }
            2 -> {
                val configuration = value as Configuration
                androidx.compose.ui.platform.g0.a_2
                state.value = configuration
            }
            else -> {
                val sizePx = value as EntityModel
                state.value = sizePx
            }
        }
    }
}
