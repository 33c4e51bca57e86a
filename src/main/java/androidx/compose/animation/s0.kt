/*
 * One class serves several callbacks chosen by c, with d holding a packed long and f_2 an untyped
 * target. Kind 0 returns a fixed packed offset for an owner's state. Kind 3 draws content clipped
 * to a horizontal band derived from padding and a spacing. Every other kind draws through a: kind
 * 2 makes a single call with a float produced by a function, and the rest make two calls split by
 * a progress state.
 */
package androidx.compose.animation

import androidx.compose.material.r1
import androidx.compose.runtime.r2
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Lambda

class s0 : Lambda<Any?>, Function1<Any?, Any?> {

    @JvmField
    val c: Int

    @JvmField
    val d: Long

    @JvmField
    val f_2: Any?

    constructor(kind: Int, packedValue: Long, target: Any?) : super(1) {
        c = kind
        d = packedValue
        f_2 = target
    }

    /**
     * Fixes the kind at 0 and stores the owner; t0 builds one of these for each placement to
     * supply target offsets.
     */
    constructor(owner: u0, packedValue: Long) : super(1) {
        c = 0
        f_2 = owner
        d = packedValue
    }

    fun a(scope: androidx.compose.ui.graphics.drawscope.g) {
        when (c) {
            2 -> androidx.compose.ui.graphics.drawscope.g.J(
                scope,
                d,
                0L,
                0L,
                ((f_2 as Function0<*>).invoke() as Number).toFloat(),
                null,
                118,
            )
            else -> {
                // First call spans 0 to f0() with 0f. The second starts at progress times the
                // extent from f.c of i() and passes 1 minus progress; for example, progress 0.25
                // and extent 200 give a start of 50 and a last float of 0.75.
                androidx.compose.ui.graphics.drawscope.g.P(scope, d, 0.0f, scope.f0(), 0.0f, 122)
                val end = scope.f0()
                val extent = androidx.compose.ui.geometry.f.c(scope.i())
                val progress = f_2 as r2
                val start = (progress.value as Number).toFloat() * extent
                val remaining = 1 - (progress.value as Number).toFloat()
                androidx.compose.ui.graphics.drawscope.g.P(scope, d, start, end, remaining, 112)
            }
        }
    }

    override fun invoke(o1: Any?): Any? {
        when (c) {
            0 -> {
                val state = o1 as x
                val owner = f_2 as u0
                // Both owner states are read and passed to C with the results discarded, and the
                // offset returned is always the constant g.b.
                android.support.v4.media.a.C(owner.c.value)
                val offset = androidx.compose.ui.unit.g.b
                android.support.v4.media.a.C(owner.d.value)
                val ordinal = state.ordinal
                // Only ordinals 0, 1 and 2 are accepted; any other ordinal throws y(8).
                if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                    throw androidx.fragment.app.y(8)
                }
                return androidx.compose.ui.unit.g(offset)
            }
            2 -> {
                a(o1 as androidx.compose.ui.graphics.drawscope.g)
                return Unit
            }
            3 -> {
                val scope = o1 as androidx.compose.ui.graphics.drawscope.e
                val size = d
                val width = androidx.compose.ui.geometry.f.d(size)
                val zero = 0.0f
                // A zero or negative width skips the clip and draws the content directly.
                if (width > 0.0f) {
                    val spacing = r1.a_2
                    val nodeScope = scope as androidx.compose.ui.node.e0
                    val spacingPx = nodeScope.c0(spacing)
                    val padding = f_2 as androidx.compose.foundation.layout.u0
                    val layoutDirection = nodeScope.layoutDirection
                    // start is the padding's start side for the current direction, converted
                    // through c0, minus the converted spacing, so it can be negative.
                    val start = nodeScope.c0(
                        (padding as androidx.compose.foundation.layout.v0).a(layoutDirection),
                    ) - spacingPx
                    val two = 2f
                    // Example: width 100, padding 16 and spacing 4 give a start of 12 and an end
                    // of 120, so left-to-right clips from 12 to 120. Right-to-left with an i()
                    // width of 300 clips from 180 to 288, and a negative start is clamped to 0 in
                    // both directions.
                    var end = spacingPx * two + (width + start)
                    val left = when (nodeScope.layoutDirection) {
                        LayoutDirection.Rtl -> androidx.compose.ui.geometry.f.d(nodeScope.i()) - end
                        else -> if (start < 0.0f) 0.0f else start
                    }
                    when (nodeScope.layoutDirection) {
                        LayoutDirection.Rtl -> end = androidx.compose.ui.geometry.f.d(nodeScope.i()) -
                            (if (!(start < 0.0f)) start else zero)
                        else -> {}
                    }
                    val height = androidx.compose.ui.geometry.f.b(size)
                    // Clips out the gap between left and end, draws the content, then restores the canvas.
                    val drawContext = nodeScope.a.c_2
                    val previousSize = drawContext.b()
                    drawContext.a().o()
                    // The band is centered vertically on y 0, reaching half the stored height
                    // above and below.
                    drawContext.a.a(left, -height / two, end, height / two, 0)
                    nodeScope.b()
                    drawContext.a().i()
                    drawContext.c(previousSize)
                } else {
                    (scope as androidx.compose.ui.node.e0).b()
                }
                return Unit
            }
            else -> {
                a(o1 as androidx.compose.ui.graphics.drawscope.g)
                return Unit
            }
        }
    }
}
