/*
 * Handles a request to set a selection in the text. It is given start, end and a flag that says
 * whether the offsets already refer to the original text; when the flag is false, both ends are
 * mapped through offsetMapping.l. When enabled and the range differs from the current one, it
 * either sends a new value with that range through state.r and returns true, or resets the manager
 * and returns false. It also returns false when disabled or when the range is unchanged.
 */
package androidx.compose.foundation.text

import kotlin.jvm.internal.Lambda

class a0(
    offsetMapping: androidx.compose.ui.text.input.o,
    enabled: Boolean,
    value: androidx.compose.ui.text.input.v,
    selectionManager: androidx.compose.foundation.text.selection.x,
    state: b2,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    @JvmField val offsetMapping: androidx.compose.ui.text.input.o = offsetMapping
    @JvmField val enabled: Boolean = enabled
    @JvmField val value: androidx.compose.ui.text.input.v = value
    @JvmField val selectionManager: androidx.compose.foundation.text.selection.x = selectionManager
    @JvmField val state: b2 = state

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        var start = (p1 as Number).toInt()
        var end = (p2 as Number).toInt()
        val relativeToOriginal = p3 as Boolean
        val offsetMapping = this.offsetMapping
        if (!relativeToOriginal) {
            start = offsetMapping.l(start)
        }
        if (!relativeToOriginal) {
            end = offsetMapping.l(end)
        }
        val enabled = this.enabled
        var result = false
        if (enabled) {
            val value = this.value
            val selection = value.b
            val rangeConstant = androidx.compose.ui.text.y.c
            // The current start is the upper 32 bits of the packed selection, and the end comes
            // from y.c. If both match, nothing changes and the result stays false.
            if (start != (selection shr 32).toInt() || end != androidx.compose.ui.text.y.c(selection)) {
                val min = if (start > end) end else start
                val none = j0.None
                val selectionManager = this.selectionManager
                // Valid only when both ends lie in 0..text length. For example, with a 5-character
                // text, (4, 1) passes as min 1 and max 4, while (2, 6) fails and falls through to
                // the reset below.
                if (min >= 0) {
                    val max = if (start < end) end else start
                    val text = value.a_2
                    if (max <= text.length) {
                        // Offsets that were mapped and are not collapsed go to h(). Collapsed or
                        // original-coordinate ranges clear layout.k and set the None state.
                        if (!relativeToOriginal && start != end) {
                            selectionManager.h()
                        } else {
                            val layout = selectionManager.d_2
                            if (layout != null) {
                                layout.k = false
                            }
                            selectionManager.m(none)
                        }
                        // Keeps the text and stores o(start, end) in the given order, so a
                        // reversed pair such as (4, 1) stays reversed.
                        this.state.r.invoke(
                            androidx.compose.ui.text.input.v(
                                text,
                                com.fasterxml.jackson.databind.annotation.n.o(start, end), null,
                            ),
                        )
                        result = true
                        return result
                    }
                }
                // Reached for an out-of-range request. It performs the same reset as the collapsed
                // case, but the result remains false.
                val layout = selectionManager.d_2
                if (layout != null) {
                    layout.k = false
                }
                selectionManager.m(none)
            }
        }
        return result
    }
}
