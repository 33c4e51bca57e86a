/*
 * Captures every constructor argument and, when invoked with a composer, replays one of two calls
 * with those captured values. Kind 0 comes from the constructor that takes a String value and
 * forwards to kotlin.jvm.internal.j.a. Kind 1 comes from the constructor that takes a value of
 * type v and forwards to androidx.compose.ui.input.key.c.a. The two constructors write their
 * parameters into the same fields but in different slots, so several fields hold a different
 * parameter depending on c_2, and each branch of invoke reads them in its own order.
 */
package androidx.compose.foundation.text

import kotlin.jvm.internal.Lambda

class e : Lambda<Unit>, Function2<androidx.compose.runtime.j, Int, Unit> {
    /**
     * Kind selector read by invoke: 0 for the String constructor, 1 for the other one.
     */
    @JvmField val c_2: Int
    /**
     * Holds a String under kind 0 and a value of type v under kind 1, and invoke casts it back to
     * match.
     */
    @JvmField val P: Any?
    @JvmField val d: Function1<Any?, Unit>
    @JvmField val f: androidx.compose.ui.m
    @JvmField val g: androidx.compose.ui.text.z
    @JvmField val i: androidx.compose.ui.text.input.d0
    @JvmField val j_2: Function1<Any?, Unit>
    @JvmField val o: androidx.compose.foundation.interaction.m
    @JvmField val p: androidx.compose.ui.graphics.m
    /**
     * G holds singleLine under kind 1 but enabled under kind 0.
     */
    @JvmField val G: Boolean
    @JvmField val H: Int
    /**
     * Q holds keyboard options of type t0 under kind 0 and an argument of type l under kind 1.
     */
    @JvmField val Q: Any?
    @JvmField val I: s0
    /**
     * J holds enabled under kind 1 but readOnly under kind 0, and K holds readOnly under kind 1
     * but singleLine under kind 0.
     */
    @JvmField val J: Boolean
    @JvmField val K: Boolean
    @JvmField val L: Function3<Any?, Any?, Any?, Unit>
    /**
     * M, N and O keep the three masks passed at construction. invoke ignores its own changed
     * argument and forwards these masks instead.
     */
    @JvmField val M: Int
    @JvmField val N: Int
    @JvmField val O: Int

    constructor(
        value: androidx.compose.ui.text.input.v,
        onValueChange: Function1<Any?, Unit>,
        modifier: androidx.compose.ui.m,
        textStyle: androidx.compose.ui.text.z,
        visualTransformation: androidx.compose.ui.text.input.d0,
        onTextLayout: Function1<Any?, Unit>,
        interactionSource: androidx.compose.foundation.interaction.m,
        cursorBrush: androidx.compose.ui.graphics.m,
        singleLine: Boolean,
        maxLines: Int,
        imeOptions: androidx.compose.ui.text.input.l,
        keyboardActions: s0,
        enabled: Boolean,
        readOnly: Boolean,
        decorationBox: Function3<Any?, Any?, Any?, Unit>,
        changed1: Int, changed2: Int, changed3: Int,
    ) : super(2) {
        c_2 = 1
        P = value
        d = onValueChange
        f = modifier
        g = textStyle
        i = visualTransformation
        j_2 = onTextLayout
        o = interactionSource
        p = cursorBrush
        G = singleLine
        H = maxLines
        Q = imeOptions
        I = keyboardActions
        J = enabled
        K = readOnly
        L = decorationBox
        M = changed1
        N = changed2
        O = changed3
    }

    constructor(
        value: String,
        onValueChange: Function1<Any?, Unit>,
        modifier: androidx.compose.ui.m,
        enabled: Boolean,
        readOnly: Boolean,
        textStyle: androidx.compose.ui.text.z,
        keyboardOptions: t0,
        keyboardActions: s0,
        singleLine: Boolean,
        maxLines: Int,
        visualTransformation: androidx.compose.ui.text.input.d0,
        onTextLayout: Function1<Any?, Unit>,
        interactionSource: androidx.compose.foundation.interaction.m,
        cursorBrush: androidx.compose.ui.graphics.m,
        decorationBox: Function3<Any?, Any?, Any?, Unit>,
        changed1: Int, changed2: Int, changed3: Int,
    ) : super(2) {
        c_2 = 0
        P = value
        d = onValueChange
        f = modifier
        G = enabled
        J = readOnly
        g = textStyle
        Q = keyboardOptions
        I = keyboardActions
        K = singleLine
        H = maxLines
        i = visualTransformation
        j_2 = onTextLayout
        o = interactionSource
        p = cursorBrush
        L = decorationBox
        M = changed1
        N = changed2
        O = changed3
    }

    override fun invoke(composer: androidx.compose.runtime.j, changed: Int) {
        // Only the first captured mask gets its lowest bit set before forwarding, while N and O
        // are passed on unchanged.
        val changed1 = M
        when (c_2) {
            0 -> kotlin.jvm.internal.j.a(
                P as String, d, f, G, J, g,
                Q as t0, I, K, H, i, j_2, o, p, L, composer, changed1 or 1, N, O,)
            else -> androidx.compose.ui.input.key.c.a(
                P as androidx.compose.ui.text.input.v, d, f, g, i, j_2, o, p, G, H, Q as androidx.compose.ui.text.input.l, I, J, K, L, composer, changed1 or 1, N, O,)
        }
    }

}
