/*
 * Fills a semantics receiver for a text field. It writes the IME action, the transformed text, the
 * selection range and a disabled marker when needed. It then adds action entries backed by r, a0,
 * b0 and c0. The a0 and c0 actions capture the value, manager and flags as they are at the time
 * this runs, so they act on that snapshot.
 */
package androidx.compose.foundation.text

import kotlin.jvm.internal.Lambda

class d0(
    imeOptions: androidx.compose.ui.text.input.l,
    transformedText: androidx.compose.ui.text.input.c0,
    value: androidx.compose.ui.text.input.v,
    enabled: Boolean,
    readOnly: Boolean,
    state: b2,
    offsetMapping: androidx.compose.ui.text.input.o,
    manager: androidx.compose.foundation.text.selection.x,
    focusRequester: androidx.compose.ui.focus.o,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    @JvmField val imeOptions: androidx.compose.ui.text.input.l = imeOptions
    @JvmField val transformedText: androidx.compose.ui.text.input.c0 = transformedText
    @JvmField val value: androidx.compose.ui.text.input.v = value
    @JvmField val enabled: Boolean = enabled
    @JvmField val readOnly: Boolean = readOnly
    @JvmField val state: b2 = state
    @JvmField val offsetMapping: androidx.compose.ui.text.input.o = offsetMapping
    @JvmField val manager: androidx.compose.foundation.text.selection.x = manager
    @JvmField val focusRequester: androidx.compose.ui.focus.o = focusRequester

    override fun invoke(p1: Any?): Any? {
        val receiver = p1 as androidx.compose.ui.semantics.u
        val imeAction = this.imeOptions.e
        val properties = androidx.compose.ui.semantics.s.a
        // Indices 11, 9 and 10 each go with the setter used for them below, so the index and the
        // setter must be changed together.
        val imeActionProperty = properties[11]
        val action = androidx.compose.ui.text.input.k(imeAction)
        androidx.compose.ui.semantics.s.k.a(receiver, imeActionProperty, action)
        val text = transformedText.a
        val textProperty = properties[9]
        androidx.compose.ui.semantics.s.i_3.a(receiver, textProperty, text)
        val value = this.value
        val selection = value.b
        val selectionProperty = properties[10]
        val range = androidx.compose.ui.text.y(selection)
        androidx.compose.ui.semantics.s.j_2.a(receiver, selectionProperty, range)
        val unit = Unit
        val enabled = this.enabled
        // The disabled entry is added only when enabled is false, with Unit as its value.
        if (!enabled) {
            val disabled = androidx.compose.ui.semantics.q.i
            (receiver as androidx.compose.ui.semantics.j).d(disabled, unit)
        }
        val state = this.state
        // The same state backs two r lambdas: id 2 is used for the layout action and id 3 for the
        // set-text action.
        val getTextLayout = r(state, 2)
        val getTextLayoutKey = androidx.compose.ui.semantics.i.a
        val getTextLayoutAction = androidx.compose.ui.semantics.a(null, getTextLayout)
        val config = receiver as androidx.compose.ui.semantics.j
        config.d(getTextLayoutKey, getTextLayoutAction)
        val setText = r(state, 3)
        config.d(androidx.compose.ui.semantics.i.h, androidx.compose.ui.semantics.a(null, setText))
        // Gets the value and enabled flag from this pass, so it compares offsets against the
        // selection known when the semantics were built.
        val setSelection = a0(offsetMapping, this.enabled, this.value, this.manager, this.state)
        config.d(androidx.compose.ui.semantics.i.g, androidx.compose.ui.semantics.a(null, setSelection))
        val readOnly = this.readOnly
        androidx.compose.ui.semantics.s.a(receiver, null, b0(state, focusRequester, readOnly))
        val manager = this.manager
        val clearSelection = c0(manager, 0)
        config.d(androidx.compose.ui.semantics.i.c, androidx.compose.ui.semantics.a(null, clearSelection))
        // Copy is added only when y.b(value.b) is false. Cut also needs enabled and not readOnly.
        // For example, enabled with readOnly gets copy only, with neither cut nor paste.
        if (!androidx.compose.ui.text.y.b(value.b)) {
            val copy = c0(manager, 1)
            config.d(androidx.compose.ui.semantics.i.i, androidx.compose.ui.semantics.a(null, copy))
            if (enabled && !readOnly) {
                val cut = c0(manager, 2)
                config.d(androidx.compose.ui.semantics.i.j, androidx.compose.ui.semantics.a(null, cut))
            }
        }
        // Paste does not depend on the selection, only on the field being enabled and not
        // readOnly.
        if (enabled && !readOnly) {
            val paste = c0(manager, 3)
            config.d(androidx.compose.ui.semantics.i.k, androidx.compose.ui.semantics.a(null, paste))
        }
        return unit
    }
}
