/*
 * Builds one of four composed modifiers, chosen by c_2, around the function d, and is invoked
 * through the three-argument function interface with a Modifier and a Composer. Every branch
 * follows the same caching pattern. A value read from composerImpl.B() is reused unless it is
 * identical to the retrofit2.a.c_2 sentinel or, where checked, composerImpl.f reports an input as
 * changed. In either of those cases a new object is built and stored with k0. Branch 2 builds
 * another b1 with selector 3, so the else branch also serves those nested instances.
 */
package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class b1(
    @JvmField val c_2: Int,
    @JvmField val d: (Any?) -> Any?
) : Lambda<Modifier>(3), Function3<Modifier, Composer, Int, Modifier> {

    /**
     * Only branch 1 uses the incoming modifier, chaining onto it with then. Branches 0 and 3
     * return the cached object itself, and branch 2 starts from the Modifier companion, so the
     * argument is dropped there.
     */
    fun a(modifier: Modifier, composer: Composer): Modifier {
        // Identity comparisons against this value detect an empty slot, which forces the first
        // build even when d reports no change.
        val empty = retrofit2.a.c_2
        return when (c_2) {
            0 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.Y(1176407768)
                composerImpl.Y(1157296644)
                val changed = composerImpl.f(d)
                var remembered = composerImpl.B()
                // The e1 wrapper is rebuilt only when d differs from the last recorded input or
                // the slot is empty, so a stable d keeps the same instance across calls.
                if (changed || remembered === empty) {
                    remembered = e1(d)
                    composerImpl.k0(remembered)
                }
                composerImpl.r(false)
                val observer = remembered as e1
                composerImpl.r(false)
                return observer
            }
            1 -> {
                val composerImpl = composer as ComposerImpl
                // This branch never checks d, so the cached draw.b object is created once and
                // kept, while d is passed to draw.d afresh on every call.
                var remembered = android.support.v4.media.a.h(composerImpl, -1689569019, -492369756)
                if (remembered === empty) {
                    remembered = androidx.compose.ui.draw.b()
                    composerImpl.k0(remembered)
                }
                composerImpl.r(false)
                val cacheScope = remembered as androidx.compose.ui.draw.b
                val result = modifier.then(androidx.compose.ui.draw.d(cacheScope, d))
                composerImpl.r(false)
                return result
            }
            2 -> {
                val composerImpl = composer as ComposerImpl
                var remembered = android.support.v4.media.a.h(composerImpl, -1741761824, -492369756)
                if (remembered === empty) {
                    remembered = androidx.compose.foundation.text.g1.E0(null)
                    composerImpl.k0(remembered)
                }
                composerImpl.r(false)
                val focusState = remembered as MutableState<Any?>
                val companion = Modifier
                composerImpl.Y(511388516)
                val stateChanged = composerImpl.f(focusState)
                val blockChanged = composerImpl.f(d)
                var onFocusEvent = composerImpl.B()
                // The callback from text.l captures both focusState and d, so it is rebuilt when
                // either changes or when the slot is empty.
                if (stateChanged or blockChanged || onFocusEvent === empty) {
                    onFocusEvent = androidx.compose.foundation.text.l(focusState, d, 2)
                    composerImpl.k0(onFocusEvent)
                }
                composerImpl.r(false)
                val onFocusEventBlock = onFocusEvent as (Any?) -> Any?
                val modifierLocal = androidx.compose.ui.focus.c.a
                // The callback is wrapped in a new b1 with selector 3, which runs this function's
                // else branch when invoked.
                val result = com.fasterxml.jackson.databind.annotation.n.B(
                    companion,
                    androidx.compose.ui.node.f0.Z,
                    b1(3, onFocusEventBlock)
                )
                composerImpl.r(false)
                return result
            }
            else -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.Y(607036704)
                composerImpl.Y(1157296644)
                val changed = composerImpl.f(d)
                var remembered = composerImpl.B()
                if (changed || remembered === empty) {
                    remembered = androidx.compose.ui.focus.d(d)
                    composerImpl.k0(remembered)
                }
                composerImpl.r(false)
                val focusModifier = remembered as androidx.compose.ui.focus.d
                // The effect built by androidx.compose.ui.i is keyed on focusModifier. A new d
                // therefore produces a new focusModifier and, through it, a new effect.
                composerImpl.Y(1157296644)
                val focusChanged = composerImpl.f(focusModifier)
                var effect = composerImpl.B()
                if (focusChanged || effect === empty) {
                    effect = androidx.compose.ui.i(focusModifier, 1)
                    composerImpl.k0(effect)
                }
                composerImpl.r(false)
                // The cached effect is handed to c.q on every call, whether or not it was rebuilt.
                androidx.compose.ui.input.key.c.q(effect as () -> Unit, composerImpl)
                composerImpl.r(false)
                return focusModifier
            }
        }
    }

    /**
     * The changed bitmask is ignored, and caching decisions rest only on composerImpl.f.
     */
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        return a(modifier, composer)
    }
}
