/*
 * Wraps a three-argument content lambda so that one lambda can fill two slots, picked by mode.
 * Mode 0 is an item slot that passes a prepared modifier. Any other mode takes a ThemeRadiusSpec
 * receiver and forwards it as the content's first argument. Both paths check the change flags
 * before calling content and reshape contentFlags for the content's parameter positions.
 */
package com.cysanix.bridge.ui.compose.layouts

import androidx.compose.foundation.layout.e1
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.c
import com.cysanix.bridge.ui.compose.ThemeRadiusSpec

class ThemedLayoutSlot(
    private val content: Function3<Any?, Any?, Any?, Any?>,
    private val contentFlags: Int,
    private val mode: Int
) : Function3<Any, Any, Any, Unit> {

    override fun invoke(p1: Any, p2: Any, p3: Any) = when (mode) {
        0 -> invoke(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
        else -> (p1 as ThemeRadiusSpec).renderContent(p2 as Composer, (p3 as Number).toInt())
    }

    // List item: content gets a full-width modifier with top padding.
    private fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // Skips when the masked bits equal 16 and the composer is skipping; itemScope is never
        // compared.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = c.k0(e1.f(Modifier), 0f, 24f, 0f, 0f, 13)
        // contentFlags shifted right 12 and masked to 0x70, with 6 always set, become the
        // content's flags.
        content(modifier, composer, ((contentFlags shr 12) and 0x70) or 6)
    }

    fun ThemeRadiusSpec.renderContent(
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // The receiver is compared only when the caller left bits 0xe unset: 4 if it changed, 2 if
        // not.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or (if (!composer.changed(this)) 2 else 4)
        }
        // For example, an unchanged receiver with caller bits 16 gives dirty = 18, which matches
        // and allows skipping.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The receiver's flag bits stay in 0xe, and contentFlags shifted left three fill 0x70.
        content(this, composer, (dirty and 0xe) or ((contentFlags shl 3) and 0x70))
    }
}
