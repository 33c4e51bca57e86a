/*
 * Ten composable bodies live in one three-argument function class, picked by the id fixed at
 * construction; the companion holds one instance for each id from 0 to 9. invoke casts its
 * arguments to what the chosen body needs: a scope or list item, the composer, and the change
 * flags as a Number. It then draws inline (ids 0 and 1), or calls ticketingThemeContent (ids 2, 3,
 * 4, 7 and 8), or calls ticketLayoutContent (id 6 and any id not listed). Most bodies test the
 * change flags first and may return early after calling R() on the composer.
 */
package uk.co.taldavo.thehundred.features.polls

import androidx.compose.foundation.layout.b1
import androidx.compose.foundation.layout.e1
import androidx.compose.foundation.layout.k1
import androidx.compose.material.i5
import androidx.compose.runtime.y
import androidx.compose.ui.platform.x0
import androidx.compose.ui.platform.x1
import com.fasterxml.jackson.annotation.g1
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.a0
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.features.bridge.BridgeComposableLambdas
import uk.co.taldavo.thehundred.ui.theme.HundredColors
import uk.co.taldavo.thehundred.ui.theme.HundredTheme
import uk.co.taldavo.thehundred.ui.theme.HundredTypography

/**
 * Arity 3 in the Lambda base matches invoke's three parameters; id is the only state, so one
 * instance can serve any number of calls.
 */
class PollsComposableLambda(val id: Int) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    /**
     * Id 6 reads a Lottie composition and passes it to a0.U; any other id takes the else branch.
     * Unlike ticketingThemeContent, the early-return test first folds in f(scope) when changed and
     * 0xe is zero, adding 4 if f returns true and 2 if not. Example: changed 0 with f false gives
     * 2, and 2 and 0x5b is 2, not 18, so the body runs. Changed 18 stays 18, and 18 and 0x5b is
     * 18, so y() then decides whether R() is called and the body skipped.
     */
    fun ticketLayoutContent(scope: b1, composer: androidx.compose.runtime.j, changed: Int) {
        when (id) {
            6 -> {
                if (((if ((changed and 0xe) == 0) changed or (if (!(composer as y).f(scope)) 2 else 4) else changed) and 0x5b) == 18) {
                    val composerImpl = composer as y
                    if (composerImpl.y()) {
                        composerImpl.R()
                        return
                    }
                }
                // The Lottie composition is read from state. Its value stays null until the
                // composition has loaded, and the animation draws nothing until then.
                val composition = okhttp3.internal.platform.d.I0(com.airbnb.lottie.compose.n(), composer)
                val modifier = kotlin.jvm.internal.j.y(e1.g(k1(), 32), 1.0f, false)
                a0.U(
                    composition.value as com.airbnb.lottie.a?, modifier, false, false, 0.0f, Int.MAX_VALUE, false,
                    false, false, 0, false, null, null, false, composer, 1572872, 0, 65468
                )
                return
            }
            else -> {
                if (((if ((changed and 0xe) == 0) changed or (if (!(composer as y).f(scope)) 2 else 4) else changed) and 0x5b) == 18) {
                    val composerImpl = composer as y
                    if (composerImpl.y()) {
                        composerImpl.R()
                        return
                    }
                }
                i5.c(
                    "LOTTIE GOES HERE", k1(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    null, composer, 6, 0, 65532
                )
                return
            }
        }
    }

    /**
     * Picks one of five bodies by id, each built on baseModifier through e1.e or e1.f: id 2 calls
     * n.h, 3 calls n.l, 4 calls n.j, 7 calls g1.d and any other id calls g1.f. The early-return
     * test uses the flags alone. Changed 16 gives 16 and 0x51 = 16, so y() decides; changed 6
     * gives 0 and the body runs.
     */
    fun ticketingThemeContent(
        scope: com.cysanix.ticketing.ui.theme.e,
        composer: androidx.compose.runtime.j,
        changed: Int
    ) {
        val baseModifier = androidx.compose.ui.j.a
        // When called from invoke, only id 8 lands in else; id 2 is the only branch that hands
        // BridgeComposableLambdas.TICKETING_CONTENT to n.h.
        when (id) {
            2 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as y
                    if (composerImpl.y()) {
                        composerImpl.R()
                        return
                    }
                }
                com.fasterxml.jackson.databind.annotation.n.h(
                    e1.e(baseModifier), 16, null,
                    BridgeComposableLambdas.TICKETING_CONTENT, kotlinx.serialization.json.o.J,
                    kotlinx.serialization.json.o.K, composer, 224694, 0
                )
                return
            }
            3 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as y
                    if (composerImpl.y()) {
                        composerImpl.R()
                        return
                    }
                }
                com.fasterxml.jackson.databind.annotation.n.l(e1.f(baseModifier), composer, 6, 0)
                return
            }
            4 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as y
                    if (composerImpl.y()) {
                        composerImpl.R()
                        return
                    }
                }
                com.fasterxml.jackson.databind.annotation.n.j(
                    e1.f(baseModifier), kotlinx.serialization.json.o.L, composer, 54, 0
                )
                return
            }
            7 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as y
                    if (composerImpl.y()) {
                        composerImpl.R()
                        return
                    }
                }
                g1.d(e1.f(baseModifier), composer, 6, 0)
                return
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as y
                    if (composerImpl.y()) {
                        composerImpl.R()
                        return
                    }
                }
                g1.f(e1.e(baseModifier), kotlinx.serialization.json.o.M, composer, 54, 0)
                return
            }
        }
    }

    /**
     * Each path that returns gives Unit; the Any? return type is there to fit the three-argument
     * function type.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val baseModifier = androidx.compose.ui.j.a
        when (id) {
            0 -> {
                // The cast result is not used, but a first argument of any other type throws
                // ClassCastException here, before anything is composed.
                p1 as androidx.compose.foundation.lazy.g
                val composer = p2 as androidx.compose.runtime.j
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as y
                    if (composerImpl.y()) {
                        composerImpl.R()
                        return Unit
                    }
                }
                val modifier = e1.f(baseModifier)
                val text = kotlin.jvm.internal.j.g1(R.string.polls_error_description, composer)
                val composerImpl = composer as y
                composerImpl.Y(685853148)
                // Text style and color come from HundredTheme.localTypography and
                // HundredTheme.localColors, cast to HundredTypography and HundredColors; the error
                // text uses their bodyStyle and bodyColor.
                val typography = composerImpl.k(HundredTheme.localTypography) as HundredTypography
                composerImpl.r(false)
                val style = typography.bodyStyle
                composerImpl.Y(-399826691)
                val colors = composerImpl.k(HundredTheme.localColors) as HundredColors
                composerImpl.r(false)
                i5.c(
                    text, modifier, colors.bodyColor, 0L, null, null, null, 0L, null,
                    androidx.compose.ui.text.style.l(3), 0L, 0, false, 0, null, style, composer, 48, 0, 32248
                )
                return Unit
            }
            1 -> {
                p1 as androidx.compose.foundation.lazy.grid.v
                val composer = p2 as androidx.compose.runtime.j
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as y
                    if (composerImpl.y()) {
                        composerImpl.R()
                        return Unit
                    }
                }
                val composerImpl = composer as y
                composerImpl.Y(-483455358)
                val measurePolicy = androidx.compose.foundation.layout.a0.a(
                    androidx.compose.foundation.layout.m.c,
                    io.reactivex.internal.operators.observable.g.K, composerImpl
                )
                composerImpl.Y(-1323940314)
                // Density, layout direction and view configuration are read from x0.e, x0.k and
                // x0.o, cast, and then handed on to the node calls below.
                val density = composerImpl.k(x0.e) as androidx.compose.ui.unit.b
                val layoutDirection = composerImpl.k(x0.k) as androidx.compose.ui.unit.j
                val viewConfiguration = composerImpl.k(x0.o) as x1
                val nodeConstructor = androidx.compose.ui.node.f.b
                val content = androidx.compose.foundation.text.g1.C0(baseModifier)
                // If composerImpl.a_2 is not an androidx.compose.runtime.d, g1.v0() is called and
                // a NullPointerException is thrown, so no node is built.
                if (composerImpl.a_2 !is androidx.compose.runtime.d) {
                    androidx.compose.foundation.text.g1.v0()
                    throw NullPointerException()
                }
                composerImpl.b0()
                if (composerImpl.L) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.m0()
                }
                composerImpl.x_2 = false
                androidx.compose.foundation.text.g1.Z0(composerImpl, measurePolicy, androidx.compose.ui.node.f.e)
                androidx.compose.foundation.text.g1.Z0(composerImpl, density, androidx.compose.ui.node.f.d)
                androidx.compose.foundation.text.g1.Z0(composerImpl, layoutDirection, androidx.compose.ui.node.f.f)
                android.support.v4.media.a.x(
                    0, content,
                    android.support.v4.media.a.g(composerImpl, viewConfiguration, androidx.compose.ui.node.f.g, composerImpl),
                    composerImpl, 2058660585, -1163856341
                )
                // Two children go in, in this order: n.n with a modifier from e1.g(baseModifier,
                // 12), then d.r with a null first argument.
                com.fasterxml.jackson.databind.annotation.n.n(e1.g(baseModifier, 12), composerImpl, 6)
                com.snowplowanalytics.core.emitter.d.r(null, composerImpl, 0, 1)
                // The body ends with five r calls in the order false, false, true, false, false.
                composerImpl.r(false)
                composerImpl.r(false)
                composerImpl.r(true)
                composerImpl.r(false)
                composerImpl.r(false)
                return Unit
            }
            // Ids 2, 3, 4, 7 and 8 pass the same three cast arguments to ticketingThemeContent,
            // which switches on id again to pick the body.
            2 -> {
                ticketingThemeContent(
                    p1 as com.cysanix.ticketing.ui.theme.e, p2 as androidx.compose.runtime.j,
                    (p3 as Number).toInt()
                )
                return Unit
            }
            3 -> {
                ticketingThemeContent(
                    p1 as com.cysanix.ticketing.ui.theme.e, p2 as androidx.compose.runtime.j,
                    (p3 as Number).toInt()
                )
                return Unit
            }
            4 -> {
                ticketingThemeContent(
                    p1 as com.cysanix.ticketing.ui.theme.e, p2 as androidx.compose.runtime.j,
                    (p3 as Number).toInt()
                )
                return Unit
            }
            5 -> {
                p1 as List<*>
                (p3 as Number).toInt()
                return Unit
            }
            6 -> {
                ticketLayoutContent(p1 as b1, p2 as androidx.compose.runtime.j, (p3 as Number).toInt())
                return Unit
            }
            7 -> {
                ticketingThemeContent(
                    p1 as com.cysanix.ticketing.ui.theme.e, p2 as androidx.compose.runtime.j,
                    (p3 as Number).toInt()
                )
                return Unit
            }
            8 -> {
                ticketingThemeContent(
                    p1 as com.cysanix.ticketing.ui.theme.e, p2 as androidx.compose.runtime.j,
                    (p3 as Number).toInt()
                )
                return Unit
            }
            else -> {
                // Any id with no branch of its own, 9 among them, goes to ticketLayoutContent,
                // where only id 6 reaches the Lottie composition.
                ticketLayoutContent(p1 as b1, p2 as androidx.compose.runtime.j, (p3 as Number).toInt())
                return Unit
            }
        }
    }

    /**
     * One shared instance per id, 0 to 9. A new id needs its own branch in invoke to reach a body
     * of its own; without one it falls to the else branch there.
     */
    companion object {
        @JvmField
        val ERROR_ITEM = PollsComposableLambda(0)

        @JvmField
        val GRID_ITEM = PollsComposableLambda(1)

        @JvmField
        val TICKETING_SPACED = PollsComposableLambda(2)

        @JvmField
        val TICKETING_WIDE = PollsComposableLambda(3)

        @JvmField
        val TICKETING_WIDE_STYLED = PollsComposableLambda(4)

        @JvmField
        val IGNORE_LIST = PollsComposableLambda(5)

        @JvmField
        val TICKET_LAYOUT_ANIMATION = PollsComposableLambda(6)

        @JvmField
        val TICKETING_WIDE_PLAIN = PollsComposableLambda(7)

        @JvmField
        val TICKETING_FILLED_STYLED = PollsComposableLambda(8)

        @JvmField
        val TICKET_LAYOUT_PLACEHOLDER = PollsComposableLambda(9)
    }
}
