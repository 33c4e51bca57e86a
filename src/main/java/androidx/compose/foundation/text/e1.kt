/*
 * Acts as a three-argument function with two kinds. Kind 0, built from a line count and a text
 * style, measures sample text from o1.a once on a single line and once on two lines. The
 * difference between the two heights is the step per extra line, and the total height for d lines
 * goes to androidx.compose.foundation.layout.e1.h. Each intermediate value is read with
 * composer.B(). It is recomputed and handed to composer.k0 only when composer.f reports a changed
 * key or the read value is identical to empty. Kind 1 forwards its modifier and composer to
 * kotlin.jvm.internal.j.d together with the captured content.
 */
package androidx.compose.foundation.text

import androidx.compose.runtime.r2
import kotlin.jvm.internal.Lambda

class e1 : Lambda<Any>, Function3<Any?, Any?, Any?, Any> {
    @JvmField val c: Int
    @JvmField val d: Int
    @JvmField val f: Any?

    constructor(maxLines: Int, textStyle: androidx.compose.ui.text.z) : super(3) {
        c = 0
        d = maxLines
        f = textStyle
    }

    constructor(content: com.cysanix.bridge.ui.compose.g, changed: Int) : super(3) {
        c = 1
        f = content
        d = changed
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (c) {
            0 -> {
                p1 as androidx.compose.ui.m
                val composer = p2 as androidx.compose.runtime.y
                (p3 as Number).toInt()
                composer.Y(-1027014173)
                // A d of zero or less throws IllegalArgumentException with the given message.
                require(d > 0) { "maxLines must be greater than 0" }
                var result: androidx.compose.ui.m = androidx.compose.ui.j.a
                // For Int.MAX_VALUE no text is measured, and androidx.compose.ui.j.a is returned
                // as it is rather than p1.
                if (d == Int.MAX_VALUE) {
                    composer.r(false)
                } else {
                    val density = composer.k(androidx.compose.ui.platform.x0.e) as androidx.compose.ui.unit.b
                    val fontFamilyResolver = composer.k(androidx.compose.ui.platform.x0.h) as androidx.compose.ui.text.font.t
                    val layoutDirection = composer.k(androidx.compose.ui.platform.x0.k) as androidx.compose.ui.unit.j
                    val style = f as androidx.compose.ui.text.z
                    composer.Y(511388516)
                    val styleChanged = composer.f(style) or composer.f(layoutDirection)
                    var resolved = composer.B()
                    val empty = retrofit2.a.c_2
                    // The style is recomputed from style and layout direction whenever either key
                    // is reported as changed, or when the read value is the same object as empty.
                    if (styleChanged || resolved === empty) {
                        resolved = com.liulishuo.filedownloader.util.a.l0(style, layoutDirection)
                        composer.k0(resolved)
                    }
                    composer.r(false)
                    val resolvedStyle = resolved as androidx.compose.ui.text.z
                    composer.Y(511388516)
                    val fontChanged = composer.f(fontFamilyResolver) or composer.f(resolvedStyle)
                    var typeface = composer.B()
                    if (fontChanged || typeface === empty) {
                        val spanStyle = resolvedStyle.a_2
                        val fontFamily = spanStyle.f
                        // A missing weight, style or synthesis falls back to h0.i, 0 or 1
                        // respectively before the resolver's b is called.
                        val fontWeight = spanStyle.c ?: androidx.compose.ui.text.font.h0.i
                        val fontStyle = spanStyle.d?.a ?: 0
                        val fontSynthesis = spanStyle.e?.a ?: 1
                        typeface = (fontFamilyResolver as androidx.compose.ui.text.font.v).b(fontFamily, fontWeight, fontStyle, fontSynthesis)
                        composer.k0(typeface)
                    }
                    composer.r(false)
                    // The current value of the typeface state is one of the measurement keys, so a
                    // new value forces both heights to be computed again.
                    val typefaceState = typeface as r2
                    // Height of a single line of sample text
                    val oneLineKeys = arrayOf<Any?>(density, fontFamilyResolver, style, layoutDirection, typefaceState.value)
                    composer.Y(-568225417)
                    var oneLineChanged = false
                    // The checks are combined with or rather than ||, so composer.f runs for all
                    // five keys on every pass.
                    for (index in 0 until 5) {
                        oneLineChanged = oneLineChanged or composer.f(oneLineKeys[index])
                    }
                    var oneLineHeight = composer.B()
                    if (oneLineChanged || oneLineHeight === empty) {
                        oneLineHeight = androidx.compose.ui.unit.i.b(o1.a(resolvedStyle, density, fontFamilyResolver, o1.a, 1))
                        composer.k0(oneLineHeight)
                    }
                    composer.r(false)
                    val heightOfOneLine = (oneLineHeight as Number).toInt()
                    // Height of two lines of sample text
                    val twoLineKeys = arrayOf<Any?>(density, fontFamilyResolver, style, layoutDirection, typefaceState.value)
                    composer.Y(-568225417)
                    var twoLinesChanged = false
                    for (index in 0 until 5) {
                        twoLinesChanged = twoLinesChanged or composer.f(twoLineKeys[index])
                    }
                    var twoLinesHeight = composer.B()
                    if (twoLinesChanged || twoLinesHeight === empty) {
                        val sampleText = o1.a
                        // The sample is joined to itself with a newline and passed with 2, so the
                        // second measurement uses the same text on two lines.
                        twoLinesHeight = androidx.compose.ui.unit.i.b(o1.a(resolvedStyle, density, fontFamilyResolver, sampleText + "\n" + sampleText, 2))
                        composer.k0(twoLinesHeight)
                    }
                    composer.r(false)
                    val heightOfTwoLines = (twoLinesHeight as Number).toInt()
                    // Worked example: heights of 20 for one line and 44 for two lines give a step
                    // of 24. With d = 3 the maximum is then 20 + 2 * 24 = 68, converted with
                    // density.S.
                    val lineHeight = heightOfTwoLines - heightOfOneLine
                    val maxHeight = heightOfOneLine + (d - 1) * lineHeight
                    result = androidx.compose.foundation.layout.e1.h(result, 0f, density.S(maxHeight), 1)
                    composer.r(false)
                }
                return result
            }
            else -> {
                val modifier = p1 as androidx.compose.ui.m
                val composer = p2 as androidx.compose.runtime.j
                var changed = (p3 as Number).toInt()
                // If the bits masked by 0xe are all clear, they are filled with 4 when composer.f
                // reports the modifier as changed and with 2 otherwise.
                if ((changed and 0xe) == 0) {
                    changed = changed or if ((composer as androidx.compose.runtime.y).f(modifier)) 4 else 2
                }
                // When the masked bits equal 18 and composer.y() returns true, only composer.R()
                // runs and the content call is skipped.
                if ((changed and 0x5b) == 18 && (composer as androidx.compose.runtime.y).y()) {
                    composer.R()
                } else {
                    // The low bits come from d, and changed is shifted left by 3 into the next
                    // field. For example, changed 4 contributes 32.
                    kotlin.jvm.internal.j.d(f as com.cysanix.bridge.ui.compose.g, modifier, composer, (d and 0xe) or ((changed shl 3) and 0x70), 0)
                }
                return Unit
            }
        }
    }

}
