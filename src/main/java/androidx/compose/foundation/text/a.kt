/*
 * Runs one of three composable bodies chosen by classId, each driven by a composer and an int
 * flag. Ids 0 and 1 pass packedValue, target, content and changed straight on to another
 * composable. Any other id builds its own content. The colors are made from packedValue, the label
 * is made from content read as a String, and an interaction source is kept in a composer slot.
 * Every branch returns Unit to the Function2 caller.
 */
package androidx.compose.foundation.text

import androidx.compose.material.j2
import androidx.compose.material.k2
import androidx.compose.material.l2
import androidx.compose.material.u2
import kotlin.jvm.internal.Lambda

class a(
    packedValue: Long,
    target: Any?,
    content: Function2<*, *, *>,
    changed: Int,
    classId: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    // Selects which of the merged lambda bodies runs.
    @JvmField val classId: Int = classId
    /**
     * For ids 0 and 1 this value is only forwarded. For other ids it becomes the second color
     * handed to w, between two transparent values.
     */
    @JvmField val packedValue: Long = packedValue
    @JvmField val target: Any? = target
    @JvmField val content: Any? = content
    /**
     * Always forwarded with bit 1 set (changed or 1). For example, 4 is sent as 5, and 5 stays 5.
     */
    @JvmField val changed: Int = changed

    /**
     * The branches are identical. p1 must be a composer and p2 a Number, or the casts throw
     * ClassCastException. The typed invoke below does the work.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        when (classId) {
            0 -> {
                invoke(p1 as androidx.compose.runtime.j, (p2 as Number).toInt())
                return unit
            }
            1 -> {
                invoke(p1 as androidx.compose.runtime.j, (p2 as Number).toInt())
                return unit
            }
            else -> {
                invoke(p1 as androidx.compose.runtime.j, (p2 as Number).toInt())
                return unit
            }
        }
    }

    fun invoke(composer: androidx.compose.runtime.j, changedFlags: Int) {
        val classId = this.classId
        val changed = this.changed
        val content = this.content
        val target = this.target
        when (classId) {
            0 -> {
                // target must be an androidx.compose.ui.m here, while id 1 needs a selection h, so
                // the constructor arguments must match the id.
                c.a(this.packedValue, target as androidx.compose.ui.m, content as Function2<*, *, *>, composer, changed or 1)
                return
            }
            1 -> {
                androidx.compose.ui.input.key.c.g(
                    this.packedValue, target as androidx.compose.foundation.text.selection.h,
                    content as Function2<*, *, *>, composer, changed or 1,
                )
                return
            }
            else -> {
                // Masking with 0xb keeps bits 0, 1 and 3, so this is true only when bit 1 is set
                // and bits 0 and 3 are clear, for example 2 or 6 but not 3 or 10. Only then, and
                // only if y() returns true, R() is called and nothing else is emitted.
                if ((changedFlags and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.y
                    if (composerImpl.y()) {
                        composerImpl.R()
                        return
                    }
                }
                val defaultPadding = androidx.compose.material.h.a_2
                val color = this.packedValue
                val composerImpl = composer as androidx.compose.runtime.y
                // This Y(key) is closed by the r(false) below. The two calls must stay paired so
                // later groups on the composer nest correctly.
                composerImpl.Y(182742216)
                val transparent = androidx.compose.ui.graphics.q.f
                val disabledContent = androidx.compose.ui.graphics.q.b(
                    (composerImpl.k(androidx.compose.material.q.a) as androidx.compose.material.p).b(),
                    kotlin.reflect.g0.D0(composerImpl, 6),
                )
                // Argument order: transparent, packedValue, transparent, then the derived disabled
                // value.
                val colors = androidx.compose.material.w(transparent, color, transparent, disabledContent)
                composerImpl.r(false)
                android.support.v4.media.a.C(target)
                val onClick = l2(1)
                val text = content as String
                val labelContent = g1.P(composer, -929149933, u2(text, 0))
                val group = composer as androidx.compose.runtime.y
                // Opens the outer group that the last r(false) closes. The inner Y(-492369756) is
                // closed first, just after the interaction source is set.
                group.Y(288797557)
                val modifier = androidx.compose.ui.j.a
                group.Y(-492369756)
                // Only when B() returns the marker object is a new m() made and given to k0. Any
                // other returned value is used as it is.
                var interactionSource = group.B()
                if (interactionSource === retrofit2.a.c_2) {
                    interactionSource = androidx.compose.foundation.interaction.m()
                    group.k0(interactionSource)
                }
                group.r(false)
                // Gets the click callback, the empty modifier, true, the interaction source, the
                // colors and the text label, plus fixed flag values.
                com.snowplowanalytics.core.emitter.d.c(
                    onClick, modifier, true, interactionSource as androidx.compose.foundation.interaction.m,
                    null, (group.k(k2.a) as j2).a, null, colors, androidx.compose.material.h.d, labelContent, group,
                    805306368, 0,
                )
                group.r(false)
                return
            }
        }
    }
}
