/*
 * Packs many small three-argument callbacks into one class: d_2 holds the captured value and c_2
 * picks the body, so every call casts d_2 to the type that body expects. invoke sends each c_2
 * either to an inline branch or to one of the helpers c, d, f and a, and each helper switches on
 * c_2 again, so a code must reach the helper that handles it. Helpers c, d and f emit content and
 * return nothing, while a returns a modifier. Branch 4 of a updates a cached a2 and wraps it in
 * u(minSize, 3), whose branch 3 later reads its packed f.
 */
package androidx.compose.animation

import androidx.compose.animation.core.l1
import androidx.compose.foundation.layout.a1
import androidx.compose.foundation.layout.b1
import androidx.compose.foundation.layout.e1
import androidx.compose.foundation.text.a2
import androidx.compose.foundation.text.g1
import androidx.compose.foundation.text.o1
import androidx.compose.material.g2
import androidx.compose.material.i5
import androidx.compose.material.m1
import androidx.compose.material.z3
import androidx.compose.runtime.b2
import androidx.compose.runtime.c1
import androidx.compose.runtime.r2
import androidx.compose.ui.platform.x1
import com.cysanix.bridge.core.domain.models.BridgeThemeFont
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.BridgeTheme
import com.cysanix.bridge.ui.compose.BridgeThemeLocals
import com.cysanix.bridge.ui.compose.ThemeColors
import com.cysanix.bridge.ui.compose.gallery.PollScreens
import com.cysanix.bridge.ui.compose.sheets.polls.BridgePollSheet
import com.cysanix.bridge.ui.compose.sheets.polls.BridgePollViewModel
import com.cysanix.bridge.ui.compose.sheets.polls.PollSheetCallback
import com.cysanix.images.models.ImageParameters
import com.cysanix.ticketing.ui.layouts.TicketEventStyle
import com.cysanix.ticketing.ui.theme.ColorPalette
import com.cysanix.ticketing.ui.theme.Theme
import com.cysanix.ticketing.ui.theme.ThemeKt
import kotlin.jvm.internal.Lambda
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.common.TeamFixturesScreenEvent
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.features.bridge.BridgeContentHost
import uk.co.taldavo.thehundred.features.maps.ComposableSlot
import uk.co.taldavo.thehundred.features.maps.SelectableMapPointTypeItem
import uk.co.taldavo.thehundred.features.maps.ViewModelClick
import uk.co.taldavo.thehundred.features.news.ContentBlockItem
import uk.co.taldavo.thehundred.features.news.NewsListItem
import uk.co.taldavo.thehundred.features.polls.PollsFragment
import uk.co.taldavo.thehundred.features.polls.PollsViewModel
import uk.co.taldavo.thehundred.features.team.myTeam.MyTeamFragment
import uk.co.taldavo.thehundred.features.team.myTeam.MyTeamViewModel
import uk.co.taldavo.thehundred.features.ticketing.list.BlockListItem
import uk.co.taldavo.thehundred.features.ticketing.list.ListItem
import uk.co.taldavo.thehundred.features.ticketing.list.TicketListFragment
import uk.co.taldavo.thehundred.features.ticketing.redeem.RedeemTicketsFragment
import uk.co.taldavo.thehundred.features.ticketing.share.ShareTicketsFragment
import uk.co.taldavo.thehundred.features.ticketing.share.ShareTicketsViewModel
import uk.co.taldavo.thehundred.ui.theme.HundredColorDefaults
import uk.co.taldavo.thehundred.ui.theme.HundredTextStyles
import uk.co.taldavo.thehundred.utils.ThemeUtils

// Several three-argument lambdas share this class; c_2 selects which body runs.
class u(@JvmField val d_2: Any?, @JvmField val c_2: Int) :
    Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Every argument is cast to the type the selected branch needs, and a mismatch throws
     * ClassCastException before any work is done. p3 is cast to Number even where the Int is
     * dropped, so a wrong type still fails there. Codes 1, 2, 4, 5, 6 and 7 return the modifier
     * from a, 0 returns the captured spec, 3 returns the result of scope.K, 12 returns a handler
     * lambda, and every other code returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (c_2) {
            0 -> {
                // p1 is only type-checked here; the branch returns d_2 cast to c0, with one call
                // to composerImpl.Y before it and composerImpl.r(false) after it.
                p1 as l1
                val composer = p2 as androidx.compose.runtime.j
                (p3 as Number).toInt()
                val composerImpl = composer as androidx.compose.runtime.y
                composerImpl.Y(438406499)
                val spec = d_2 as androidx.compose.animation.core.c0
                composerImpl.r(false)
                return spec
            }
            // These six codes take a modifier and a composer, and a picks the body by c_2 again;
            // the p3 Int is dropped because a takes no flags argument.
            1, 2, 4, 5, 6, 7 -> {
                val modifier = p1 as androidx.compose.ui.m
                val composer = p2 as androidx.compose.runtime.j
                (p3 as Number).toInt()
                return a(modifier, composer)
            }
            // This measure body is built by branch 4 of a as u(minSize, 3), so d_2 is the a2 whose
            // packed f was set there; constraints is the field a of the p3 value.
            3 -> {
                val scope = p1 as androidx.compose.ui.layout.h0
                val measurable = p2 as androidx.compose.ui.layout.d0
                val constraints = (p3 as androidx.compose.ui.unit.a).a
                val companion = androidx.compose.ui.j.a
                e1.a_2
                e1.c(companion, Float.NaN, Float.NaN)
                // f packs two Ints into one value: size shr 32 then toInt takes the upper half,
                // and i.b(size) supplies the other value. For f = 0x0000006400000032 the upper
                // half is 100. Each value goes to g1.L together with two values read from
                // constraints, and the two results fill the second and fourth arguments of a.a.
                val size = (d_2 as a2).f
                // The measurable is measured once with the adjusted constraints, and the layout
                // reports exactly the placeable's a_2 and c_2 as its width and height.
                val placeable = measurable.Y(
                    androidx.compose.ui.unit.a.a(
                        constraints,
                        g1.L(
                            (size shr 32).toInt(),
                            androidx.compose.ui.unit.a.j(constraints),
                            androidx.compose.ui.unit.a.h(constraints)
                        ),
                        0,
                        g1.L(
                            androidx.compose.ui.unit.i.b(size),
                            androidx.compose.ui.unit.a.i(constraints),
                            androidx.compose.ui.unit.a.g(constraints)
                        ),
                        0,
                        10
                    )
                )
                val width = placeable.a_2
                val height = placeable.c_2
                // q0(7, placeable) is the placement step handed to K, passed with an empty map as
                // the third argument.
                val placementAction = q0(7, placeable)
                return scope.K(width, height, emptyMap(), placementAction)
            }
            // p1 is a b2 whose field a is the composer that receives the write, while p2 is a
            // separate composer used to build the modifier from d_2 through n.N.
            8 -> {
                val updaterComposer = (p1 as b2).a
                val composer = p2 as androidx.compose.runtime.j
                (p3 as Number).toInt()
                val modifier =
                    com.fasterxml.jackson.databind.annotation.n.N(composer, d_2 as androidx.compose.ui.m)
                val composerImpl = updaterComposer as androidx.compose.runtime.y
                composerImpl.Y(509942095)
                // Z0 receives the modifier built above and node.f.c, and the call sits between Y
                // and r(false) on the unwrapped composer, not on the composer from p2.
                g1.Z0(updaterComposer, modifier, androidx.compose.ui.node.f.c)
                composerImpl.r(false)
                return Unit
            }
            9, 15 -> {
                c(p1 as b1, p2 as androidx.compose.runtime.j, (p3 as Number).toInt())
                return Unit
            }
            10, 14, 16, 17, 20 -> {
                d(p1 as BridgeTheme, p2 as androidx.compose.runtime.j, (p3 as Number).toInt())
                return Unit
            }
            11 -> {
                p1 as androidx.compose.foundation.layout.u
                val composer = p2 as androidx.compose.runtime.j
                // With changed = 16, changed and 0x51 is 16, so y() is consulted and R() plus an
                // early return follow when it returns true; with 17 or 80 the masked value is 17
                // or 80 and the icon is always drawn.
                val changed = (p3 as Number).toInt()
                // Skip when nothing changed and the composer allows skipping.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.y
                    if (composerImpl.y()) {
                        composerImpl.R()
                        return Unit
                    }
                }
                // The icon is the arrow_right drawable loaded through n.V, tinted with the
                // captured TicketEventStyle.iconTint.
                m1.a(
                    com.fasterxml.jackson.databind.annotation.n.V(R.drawable.ticketing_ui_ic_arrow_right, composer),
                    null,
                    null,
                    (d_2 as TicketEventStyle).iconTint,
                    composer,
                    56,
                    4
                )
                return Unit
            }
            // Unlike the other branches this one returns a lambda: y receives the p3 value, the
            // code 20, the captured channel g and the select instance cast from p1.
            12 -> {
                val select = p1 as kotlinx.coroutines.selects.g
                val handler: Lambda<*> =
                    when (c_2) {
                        12 -> y(p3, 20, d_2 as kotlinx.coroutines.channels.g, select)
                        else -> androidx.compose.ui.text.input.e(21, d_2 as kotlinx.coroutines.sync.d, p2)
                    }
                return handler
            }
            // Posts one TeamFixturesScreenEvent carrying the team, flag and string in the order
            // received; d_2 must be a MyTeamFragment, and that cast runs before anything is
            // posted.
            18 -> {
                val team = p1 as Team
                val booleanValue = p2 as Boolean
                val s = p3 as String
                val fragment = d_2 as MyTeamFragment
                val model: MyTeamViewModel = fragment.viewModel
                val event = TeamFixturesScreenEvent(team, booleanValue, s)
                EventBus.post(event)
                return Unit
            }
            19, 21, 22 -> {
                f(p1 as Theme, p2 as androidx.compose.runtime.j, (p3 as Number).toInt())
                return Unit
            }
            else -> {
                c(p1 as b1, p2 as androidx.compose.runtime.j, (p3 as Number).toInt())
                return Unit
            }
        }
    }

    /**
     * Serves code 9, code 15 and, through its else branch, every other code that invoke forwards
     * here. Each branch first applies the 0x51 test to changed and, when y() returns true, calls
     * R() and returns without emitting anything.
     */
    fun c(scope: b1, composer: androidx.compose.runtime.j, changed: Int) {
        val companion = androidx.compose.ui.j.a
        val captured = d_2
        when (c_2) {
            9 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.y
                    if (composerImpl.y()) {
                        composerImpl.R()
                        return
                    }
                }
                // The key event colour follows theme, keyEvent and fontColor; a null anywhere
                // along that chain leaves keyEventColor null, and only a present fontColor is
                // converted through u0.A.
                val block = captured as ContentBlock.LiveBlogBlock
                val theme = block.theme
                var keyEventColor: androidx.compose.ui.graphics.q? = null
                if (theme != null) {
                    val keyEvent = theme.keyEvent
                    if (keyEvent != null) {
                        val fontColor = keyEvent.fontColor
                        keyEventColor =
                            if (fontColor != null) com.fasterxml.jackson.annotation.u0.A(fontColor) else null
                    }
                }
                // Without a key event colour, textColor falls back to borderColor from
                // BridgeThemeLocals.localColors, and that local is read only on this fallback
                // path; otherwise the field a of the converted colour is used.
                val composerImpl = composer as androidx.compose.runtime.y
                composerImpl.Y(2061701703)
                val textColor: Long
                if (keyEventColor == null) {
                    composerImpl.Y(-725001686)
                    val colors = composerImpl.k(BridgeThemeLocals.localColors) as ThemeColors
                    composerImpl.r(false)
                    textColor = colors.borderColor
                } else {
                    textColor = keyEventColor.a
                }
                composerImpl.r(false)
                // titleFont stays null when the block has no theme, and that null goes on to u0.B
                // together with the chosen text colour.
                val titleTheme = block.theme
                val titleFont: BridgeThemeFont? = titleTheme?.titleFont
                // The label always comes from the live_blog_block_button string resource, so from
                // one block to the next only the colour and font vary.
                val stringResource =
                    kotlin.jvm.internal.j.g1(R.string.bridge_ui_compose_live_blog_block_button, composerImpl)
                val textStyle = com.fasterxml.jackson.annotation.u0.B(titleFont, textColor, composerImpl)
                i5.c(
                    stringResource,
                    null,
                    0L,
                    0L,
                    null,
                    androidx.compose.ui.text.font.h0.o,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    null,
                    textStyle,
                    composerImpl,
                    196608,
                    0,
                    32734
                )
                return
            }
            15 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.y
                    if (composerImpl.y()) {
                        composerImpl.R()
                        return
                    }
                }
                // The body builds a measure policy from a1.a with layout.m.a and alignment g.I,
                // then reads density, layout direction and view configuration through x0.e, x0.k
                // and x0.o for the captured SelectableMapPointTypeItem.
                val alignment = io.reactivex.internal.operators.observable.g.I
                val item = captured as SelectableMapPointTypeItem
                val composerImpl = composer as androidx.compose.runtime.y
                composerImpl.Y(693286680)
                val measurePolicy = a1.a(androidx.compose.foundation.layout.m.a, alignment, composerImpl)
                composerImpl.Y(-1323940314)
                val density = composerImpl.k(androidx.compose.ui.platform.x0.e) as androidx.compose.ui.unit.b
                val layoutDirection =
                    composerImpl.k(androidx.compose.ui.platform.x0.k) as androidx.compose.ui.unit.j
                val viewConfiguration = composerImpl.k(androidx.compose.ui.platform.x0.o) as x1
                val constructor = androidx.compose.ui.node.f.b
                val skippableContent = g1.C0(companion)
                // When a_2 is not a runtime.d, g1.v0 runs and a NullPointerException is thrown, so
                // nothing below runs for any other a_2 type.
                if (composerImpl.a_2 !is androidx.compose.runtime.d) {
                    g1.v0()
                    throw NullPointerException()
                }
                composerImpl.b0()
                // On the L path the constructor node.f.b is passed to l, otherwise m0 is called;
                // x_2 is cleared and the Z0 writes for measure policy, density and layout
                // direction follow in both cases.
                if (composerImpl.L) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.m0()
                }
                composerImpl.x_2 = false
                g1.Z0(composerImpl, measurePolicy, androidx.compose.ui.node.f.e)
                g1.Z0(composerImpl, density, androidx.compose.ui.node.f.d)
                g1.Z0(composerImpl, layoutDirection, androidx.compose.ui.node.f.f)
                // media.a.x receives skippableContent from g1.C0(companion) and the result of
                // media.a.g, which is given viewConfiguration and node.f.g.
                android.support.v4.media.a.x(
                    0,
                    skippableContent,
                    android.support.v4.media.a.g(
                        composerImpl,
                        viewConfiguration,
                        androidx.compose.ui.node.f.g,
                        composerImpl
                    ),
                    composerImpl,
                    2058660585,
                    -678309503
                )
                // The image is built from item.type.iconUrl with modifier e1.i(companion, 18) and
                // an ImageParameters made from two nulls and 30.
                kotlinx.coroutines.a0.J(
                    e1.i(companion, 18),
                    null,
                    item.type.iconUrl,
                    null,
                    null,
                    false,
                    false,
                    ImageParameters(null, null, 30),
                    null,
                    composerImpl,
                    1572870,
                    314
                )
                // n.n with e1.l(companion, 8) is emitted between the image and the label, so the
                // three children appear in that order.
                com.fasterxml.jackson.databind.annotation.n.n(e1.l(companion, 8), composerImpl, 6)
                // The label style copies HundredTextStyles.label through z.a, passing h0.i as its
                // only non-default named value; the colour HundredColorDefaults.labelText goes in
                // as a separate argument, and the text is item.type.name.
                val labelStyle = androidx.compose.ui.text.z.a(
                    HundredTextStyles.label,
                    0L,
                    0L,
                    androidx.compose.ui.text.font.h0.i,
                    null,
                    0L,
                    null,
                    0L,
                    262139
                )
                val labelColor = HundredColorDefaults.labelText
                i5.c(
                    item.type.name,
                    null,
                    labelColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    null,
                    labelStyle,
                    composerImpl,
                    384,
                    0,
                    32762
                )
                // The image, the n.n gap and the label are all emitted between b0 and these
                // closing calls, and B then r(false) run only after the label.
                android.support.v4.media.a.B(composerImpl, false, false, true, false)
                composerImpl.r(false)
                return
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.y
                    if (composerImpl.y()) {
                        composerImpl.R()
                        return
                    }
                }
                val clickableModifier = kotlin.jvm.internal.j.M(
                    companion,
                    false,
                    ViewModelClick(captured as ShareTicketsViewModel, 21),
                    7
                )
                val painter =
                    com.fasterxml.jackson.databind.annotation.n.V(R.drawable.ic_ticketing_transfer_help, composer)
                // The icon uses the transfer_help drawable and takes palette.secondary from
                // LocalColorPalette, read between Y and r(false) on each call.
                val composerImpl = composer as androidx.compose.runtime.y
                composerImpl.Y(-7794859)
                val palette = composerImpl.k(ThemeKt.LocalColorPalette) as ColorPalette
                composerImpl.r(false)
                m1.a(painter, null, clickableModifier, palette.secondary, composer, 56, 0)
                return
            }
        }
    }

    /**
     * Serves codes 10, 14, 16 and 17, plus 20 through else; the branches that pass scope on add a
     * bit for scope to flags before the skip test, while 10 and 17 never read scope and use only
     * the 0x51 test.
     */
    fun d(scope: BridgeTheme, composer: androidx.compose.runtime.j, changed: Int) {
        var flags = changed
        val captured = d_2
        when (c_2) {
            10 -> {
                if ((flags and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.y
                    if (composerImpl.y()) {
                        composerImpl.R()
                        return
                    }
                }
                // PollScreen gets the sheet's viewModel and pollId values, each cast to a non-null
                // type so a null value throws, and a PollSheetCallback built over the same sheet
                // with code 0.
                val sheet = captured as BridgePollSheet
                PollScreens.PollScreen(
                    sheet.viewModel.value as BridgePollViewModel,
                    sheet.pollId.value as String,
                    PollSheetCallback(sheet, 0),
                    composer,
                    8
                )
                return
            }
            14 -> {
                // When bits 1 to 3 of flags are all clear, f(scope) chooses 4 or 2 to OR in. With
                // changed = 16 and f false, flags becomes 18, 18 and 0x5b is 18, and y() is
                // consulted; with f true, flags becomes 20, 20 and 0x5b is 16, and the body always
                // runs.
                if ((flags and 0xe) == 0) {
                    flags = flags or if ((composer as androidx.compose.runtime.y).f(scope)) 4 else 2
                }
                if ((flags and 0x5b) == 18) {
                    val composerImpl = composer as androidx.compose.runtime.y
                    if (composerImpl.y()) {
                        composerImpl.R()
                        return
                    }
                }
                // blockState.value is forced with !!, so a null block throws NullPointerException
                // here; the block is drawn with modifier e1.f(j.a).
                val modifier = e1.f(androidx.compose.ui.j.a)
                val value = (captured as BridgeContentHost).blockState.value
                // The passed flags keep only bits 1 to 3 of flags and add 0x1c0: for flags = 18
                // that is 2 or 448 = 450, for flags = 20 it is 452.
                com.fasterxml.jackson.annotation.g1.b(
                    scope,
                    value!! as ContentBlock,
                    modifier,
                    null,
                    composer,
                    flags and 0xe or 0x1c0,
                    8
                )
                return
            }
            16 -> {
                if ((flags and 0xe) == 0) {
                    flags = flags or if ((composer as androidx.compose.runtime.y).f(scope)) 4 else 2
                }
                if ((flags and 0x5b) == 18) {
                    val composerImpl = composer as androidx.compose.runtime.y
                    if (composerImpl.y()) {
                        composerImpl.R()
                        return
                    }
                }
                // Only ContentBlockItem entries get through, because any other NewsListItem makes
                // the second cast throw ClassCastException. Flags keep bits 1 to 3 and add 0x40,
                // so flags = 20 sends 68.
                com.fasterxml.jackson.annotation.g1.b(
                    scope,
                    ((captured as NewsListItem) as ContentBlockItem).block,
                    null,
                    null,
                    composer,
                    flags and 0xe or 0x40,
                    12
                )
                return
            }
            17 -> {
                if ((flags and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.y
                    if (composerImpl.y()) {
                        composerImpl.R()
                        return
                    }
                }
                // The fragment's viewModel value is cast to PollsViewModel and handed to l.g with
                // 8.
                val fragment = captured as PollsFragment
                okhttp3.internal.platform.l.g(fragment.viewModel.value as PollsViewModel, composer, 8)
                return
            }
            else -> {
                if ((flags and 0xe) == 0) {
                    flags = flags or if ((composer as androidx.compose.runtime.y).f(scope)) 4 else 2
                }
                if ((flags and 0x5b) == 18) {
                    val composerImpl = composer as androidx.compose.runtime.y
                    if (composerImpl.y()) {
                        composerImpl.R()
                        return
                    }
                }
                com.fasterxml.jackson.annotation.g1.b(
                    scope,
                    ((captured as ListItem) as BlockListItem).block,
                    null,
                    null,
                    composer,
                    flags and 0xe or 0x40,
                    12
                )
                return
            }
        }
    }

    /**
     * Serves codes 19, 21 and 22 in one pattern: add scope's bit to flags as in d, read
     * backgroundLight from LocalColorPalette, then wrap a captured fragment with scope and the
     * updated flags into content built by g1.P.
     */
    fun f(scope: Theme, composer: androidx.compose.runtime.j, changed: Int) {
        val companion = androidx.compose.ui.j.a
        val captured = d_2
        var flags = changed
        when (c_2) {
            19 -> {
                if ((flags and 0xe) == 0) {
                    flags = flags or if ((composer as androidx.compose.runtime.y).f(scope)) 4 else 2
                }
                if ((flags and 0x5b) == 18) {
                    val composerImpl = composer as androidx.compose.runtime.y
                    if (composerImpl.y()) {
                        composerImpl.R()
                        return
                    }
                }
                val modifier = e1.e(companion)
                val composerImpl = composer as androidx.compose.runtime.y
                composerImpl.Y(-7794859)
                val palette = composerImpl.k(ThemeKt.LocalColorPalette) as ColorPalette
                composerImpl.r(false)
                // g2.a receives the e1.e modifier and palette.backgroundLight; its content comes
                // from g1.P over runtime.n with the TicketListFragment, scope, flags and code 2,
                // so the content receives flags after the f(scope) step.
                g2.a(
                    modifier,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0,
                    false,
                    null,
                    false,
                    null,
                    0.0f,
                    0L,
                    0L,
                    0L,
                    palette.backgroundLight,
                    0L,
                    g1.P(
                        composer,
                        -1518458711,
                        androidx.compose.runtime.n(captured as TicketListFragment, scope, flags, 2)
                    ),
                    composer,
                    6,
                    12582912,
                    98302
                )
                return
            }
            21 -> {
                if ((flags and 0xe) == 0) {
                    flags = flags or if ((composer as androidx.compose.runtime.y).f(scope)) 4 else 2
                }
                if ((flags and 0x5b) == 18) {
                    val composerImpl = composer as androidx.compose.runtime.y
                    if (composerImpl.y()) {
                        composerImpl.R()
                        return
                    }
                }
                // The modifier applies ThemeUtils.backgroundBrush(composer) over e1.e(companion)
                // through n.R, and d.o also gets backgroundLight; the content is a ComposableSlot
                // over the RedeemTicketsFragment with code 2.
                val modifier = com.fasterxml.jackson.databind.annotation.n.R(
                    e1.e(companion),
                    ThemeUtils.backgroundBrush(composer),
                    null
                )
                val composerImpl = composer as androidx.compose.runtime.y
                composerImpl.Y(-7794859)
                val palette = composerImpl.k(ThemeKt.LocalColorPalette) as ColorPalette
                composerImpl.r(false)
                com.snowplowanalytics.core.emitter.d.o(
                    modifier,
                    null,
                    palette.backgroundLight,
                    0L,
                    null,
                    0.0f,
                    g1.P(
                        composer,
                        -1828128793,
                        ComposableSlot(captured as RedeemTicketsFragment, scope, flags, 2)
                    ),
                    composer,
                    1572864,
                    58
                )
                return
            }
            else -> {
                if ((flags and 0xe) == 0) {
                    flags = flags or if ((composer as androidx.compose.runtime.y).f(scope)) 4 else 2
                }
                if ((flags and 0x5b) == 18) {
                    val composerImpl = composer as androidx.compose.runtime.y
                    if (composerImpl.y()) {
                        composerImpl.R()
                        return
                    }
                }
                val modifier = com.fasterxml.jackson.databind.annotation.n.R(
                    e1.e(companion),
                    ThemeUtils.backgroundBrush(composer),
                    null
                )
                val composerImpl = composer as androidx.compose.runtime.y
                composerImpl.Y(-7794859)
                val palette = composerImpl.k(ThemeKt.LocalColorPalette) as ColorPalette
                composerImpl.r(false)
                com.snowplowanalytics.core.emitter.d.o(
                    modifier,
                    null,
                    palette.backgroundLight,
                    0L,
                    null,
                    0.0f,
                    g1.P(
                        composer,
                        -996535434,
                        ComposableSlot(captured as ShareTicketsFragment, scope, flags, 3)
                    ),
                    composer,
                    1572864,
                    58
                )
                return
            }
        }
    }

    /**
     * Returns a modifier; empty holds the marker compared with B(), and each cached value is
     * rebuilt when B() returns that marker or when f returns true for one of its keys. Codes 1, 2,
     * 4 and 7 return freshly built modifiers and ignore the incoming modifier; only 5 and 6 build
     * on it.
     */
    fun a(modifier: androidx.compose.ui.m, composer: androidx.compose.runtime.j): androidx.compose.ui.m {
        val empty = retrofit2.a.c_2
        val captured = d_2
        when (c_2) {
            1 -> {
                val composerImpl = composer as androidx.compose.runtime.y
                composerImpl.Y(-992853993)
                // The h is cached against the requester from n0; when d_2 is a relocation.g, c.f
                // is called with m(11), which captures the parent and the h, and otherwise no such
                // call is made.
                val requester = androidx.compose.ui.input.key.c.n0(composerImpl)
                composerImpl.Y(1157296644)
                val changed = composerImpl.f(requester)
                var remembered = composerImpl.B()
                if (changed || remembered === empty) {
                    remembered = androidx.compose.foundation.relocation.h(requester)
                    composerImpl.k0(remembered)
                }
                composerImpl.r(false)
                val requesterModifier = remembered as androidx.compose.foundation.relocation.h
                val parent = captured as androidx.compose.foundation.relocation.e
                if (parent is androidx.compose.foundation.relocation.g) {
                    androidx.compose.ui.input.key.c.f(parent, m(11, parent, requesterModifier), composerImpl)
                }
                composerImpl.r(false)
                return requesterModifier
            }
            2 -> {
                val composerImpl = composer as androidx.compose.runtime.y
                composerImpl.Y(-852052847)
                val requester = androidx.compose.ui.input.key.c.n0(composerImpl)
                composerImpl.Y(1157296644)
                val changed = composerImpl.f(requester)
                var remembered = composerImpl.B()
                if (changed || remembered === empty) {
                    remembered = androidx.compose.foundation.relocation.n(requester)
                    composerImpl.k0(remembered)
                }
                composerImpl.r(false)
                val responderModifier = remembered as androidx.compose.foundation.relocation.n
                val responder = captured as androidx.compose.foundation.relocation.i
                // f is assigned on every call, not only when the n is created, so a new responder
                // in d_2 replaces the old one even while the cached n is reused.
                responderModifier.f = responder
                composerImpl.r(false)
                return responderModifier
            }
            4 -> {
                val composerImpl = composer as androidx.compose.runtime.y
                composerImpl.Y(1582736677)
                // Three cached values feed the result: the style resolved with the layout
                // direction, the typeface state resolved from that style, and one a2 that holds
                // the measured size.
                val density = composerImpl.k(androidx.compose.ui.platform.x0.e) as androidx.compose.ui.unit.b
                val fontFamilyResolver =
                    composerImpl.k(androidx.compose.ui.platform.x0.h) as androidx.compose.ui.text.font.t
                val layoutDirection =
                    composerImpl.k(androidx.compose.ui.platform.x0.k) as androidx.compose.ui.unit.j
                val style = captured as androidx.compose.ui.text.z

                composerImpl.Y(511388516)
                val styleChanged = composerImpl.f(style) or composerImpl.f(layoutDirection)
                var rememberedStyle = composerImpl.B()
                if (styleChanged || rememberedStyle === empty) {
                    rememberedStyle = com.liulishuo.filedownloader.util.a.l0(style, layoutDirection)
                    composerImpl.k0(rememberedStyle)
                }
                composerImpl.r(false)
                val resolvedStyle = rememberedStyle as androidx.compose.ui.text.z

                // The typeface is keyed on the resolver and on resolvedStyle, so any change that
                // alters the resolved style also rebuilds it.
                composerImpl.Y(511388516)
                val fontChanged = composerImpl.f(fontFamilyResolver) or composerImpl.f(resolvedStyle)
                var rememberedTypeface = composerImpl.B()
                if (fontChanged || rememberedTypeface === empty) {
                    // Null span fields fall back before the resolver's b is called: fontWeight to
                    // h0.i, fontStyle to 0 and fontSynthesis to 1; fontFamily is passed as it is,
                    // null included.
                    val spanStyle = resolvedStyle.a_2
                    val fontFamily = spanStyle.f
                    val fontWeight = spanStyle.c ?: androidx.compose.ui.text.font.h0.i
                    val fontStyle = spanStyle.d?.a ?: 0
                    val fontSynthesis = spanStyle.e?.a ?: 1
                    rememberedTypeface = (fontFamilyResolver as androidx.compose.ui.text.font.v).b(
                        fontFamily,
                        fontWeight,
                        fontStyle,
                        fontSynthesis
                    )
                    composerImpl.k0(rememberedTypeface)
                }
                composerImpl.r(false)
                // The cached value is used as an r2, and its value is read twice: once for the a2
                // constructor and again for the comparison below.
                val typefaceState = rememberedTypeface as r2

                composerImpl.Y(-492369756)
                var rememberedSize = composerImpl.B()
                // This a2 is created only once, with no keys, and from the raw style rather than
                // resolvedStyle, so later input changes are caught only by the field comparison
                // below. Because d starts as the raw style but is compared with resolvedStyle, f
                // is recomputed on the first call whenever the two differ.
                if (rememberedSize === empty) {
                    rememberedSize = a2(layoutDirection, density, fontFamilyResolver, style, typefaceState.value)
                    composerImpl.k0(rememberedSize)
                }
                composerImpl.r(false)
                val minSize = rememberedSize as a2
                val typeface = typefaceState.value
                // Recompute the minimum size only when one of its inputs changed.
                if (layoutDirection !== minSize.a ||
                    density != minSize.b ||
                    fontFamilyResolver != minSize.c ||
                    resolvedStyle != minSize.d ||
                    typeface != minSize.e
                ) {
                    // layoutDirection is compared by identity and the other four by equals; all
                    // five fields are written before f, so f is always computed from the values
                    // just stored.
                    minSize.a = layoutDirection
                    minSize.b = density
                    minSize.c = fontFamilyResolver
                    minSize.d = resolvedStyle
                    minSize.e = typeface
                    // f comes from o1.a over the resolved style, density, resolver, o1.a's own
                    // field and 1, and it is the packed value that branch 3 splits in two.
                    minSize.f = o1.a(resolvedStyle, density, fontFamilyResolver, o1.a, 1)
                }
                // The result starts from j.a, not from the incoming modifier. Each call wraps a
                // new u around the same cached a2, so the measure body always reads the latest f.
                val result = androidx.compose.ui.input.key.c.Z(androidx.compose.ui.j.a, u(minSize, 3))
                composerImpl.r(false)
                return result
            }
            5 -> {
                val composerImpl = composer as androidx.compose.runtime.y
                composerImpl.Y(1980580247)
                val density = composerImpl.k(androidx.compose.ui.platform.x0.e) as androidx.compose.ui.unit.b
                composerImpl.Y(-492369756)
                var rememberedSize = composerImpl.B()
                if (rememberedSize === empty) {
                    // The size state is cached once from g1.E0 over i(0L) and shared by the t0
                    // source and by the c0 factory, which is rebuilt when f returns true for the
                    // state or for density.
                    rememberedSize = g1.E0(androidx.compose.ui.unit.i(0L))
                    composerImpl.k0(rememberedSize)
                }
                composerImpl.r(false)
                val magnifierSize = rememberedSize as c1
                val sourceCenter = androidx.compose.foundation.t0(
                    6,
                    captured as androidx.compose.foundation.text.selection.x,
                    magnifierSize
                )
                composerImpl.Y(511388516)
                val changed = composerImpl.f(magnifierSize) or composerImpl.f(density)
                var rememberedFactory = composerImpl.B()
                if (changed || rememberedFactory === empty) {
                    rememberedFactory = androidx.compose.foundation.text.selection.c0(density, magnifierSize, 1)
                    composerImpl.k0(rememberedFactory)
                }
                composerImpl.r(false)
                val platformMagnifier = rememberedFactory as kotlin.jvm.functions.k
                androidx.compose.foundation.text.selection.p.a
                // n(3, ...) combines the t0 source and the factory, and the result is applied to
                // the incoming modifier through n.B with f0.Z.
                val magnifierFactory = n(3, sourceCenter, platformMagnifier)
                val result = com.fasterxml.jackson.databind.annotation.n.B(
                    modifier,
                    androidx.compose.ui.node.f0.Z,
                    magnifierFactory
                )
                composerImpl.r(false)
                return result
            }
            6 -> {
                val composerImpl = composer as androidx.compose.runtime.y
                composerImpl.Y(-398757863)
                // Both state calls use L0(250, easing, 2) with b0.a as easing, so width and offset
                // share the same spec; the width state follows z3.b and the offset state follows
                // z3.a_2.
                val tabPosition = captured as z3
                val width = tabPosition.b
                val easing = androidx.compose.animation.core.b0.a
                val widthState = androidx.compose.animation.core.h.b(
                    width,
                    com.fasterxml.jackson.annotation.u0.L0(250, easing, 2),
                    composerImpl,
                    0
                )
                val offsetSpec = com.fasterxml.jackson.annotation.u0.L0(250, easing, 2)
                val offsetState = androidx.compose.animation.core.h.b(tabPosition.a_2, offsetSpec, composerImpl, 0)
                // The incoming modifier passes through e1.f and e1.n with g.o and 2, then q0 with
                // the current offset and a zero, and finally e1.l with the current width; both
                // values are read through value on each call and unwrapped through field a.
                val filled = e1.n(e1.f(modifier), io.reactivex.internal.operators.observable.g.o, 2)
                val offset = (offsetState.value as androidx.compose.ui.unit.d).a
                val result = e1.l(
                    filled.C(androidx.compose.foundation.layout.q0(offset, 0)),
                    (widthState.value as androidx.compose.ui.unit.d).a
                )
                composerImpl.r(false)
                return result
            }
            else -> {
                // Code 7: the q built around the captured focus requester is cached and rebuilt
                // only when f returns true for the requester or B() returns the marker.
                val composerImpl = composer as androidx.compose.runtime.y
                composerImpl.Y(-307396750)
                val focusRequester = captured as androidx.compose.ui.focus.o
                composerImpl.Y(1157296644)
                val changed = composerImpl.f(focusRequester)
                var remembered = composerImpl.B()
                if (changed || remembered === empty) {
                    remembered = androidx.compose.ui.focus.q(focusRequester)
                    composerImpl.k0(remembered)
                }
                composerImpl.r(false)
                val focusModifier = remembered as androidx.compose.ui.focus.q
                composerImpl.r(false)
                return focusModifier
            }
        }
    }
}
