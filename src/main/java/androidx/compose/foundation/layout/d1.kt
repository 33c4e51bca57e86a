/*
 * Implements many unrelated two-argument callbacks in one lambda class. The integer tag, fixed at
 * construction, chooses the body, and the captured value supplies its data. The generic invoke
 * casts its arguments for that tag and then does one of two things. For layout, saver, snapshot
 * and coroutine-context steps it returns a result directly. Otherwise it delegates: the composable
 * tags go to the composer overload, and tag 16 or any unlisted tag goes to a. The composer
 * overload guards each branch with the same skip check, then renders a live-blog column, an icon,
 * one of three sheet bodies or themed host content.
 */
package androidx.compose.foundation.layout

import androidx.compose.foundation.text.g1
import androidx.compose.material.i5
import androidx.compose.runtime.b2
import androidx.compose.ui.platform.x1

import com.fasterxml.jackson.annotation.u0
import com.cysanix.bridge.core.domain.models.BridgeLiveBlogTheme
import com.cysanix.bridge.core.domain.models.BridgeLiveBlogThemeEvent
import com.cysanix.bridge.core.domain.models.BridgeThemeFont
import com.cysanix.bridge.core.domain.models.BridgeThemeRadius
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.core.domain.models.Sponsor
import com.cysanix.bridge.ui.compose.sheets.forms.BridgeFormViewModel
import com.cysanix.bridge.ui.compose.sheets.liveblog.BridgeLiveBlogViewModel

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda

import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.StatEvent
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.entities.Gender
import uk.co.taldavo.thehundred.entities.Stat
import uk.co.taldavo.thehundred.features.bridge.AppTheme
import uk.co.taldavo.thehundred.features.bridge.BridgeHost
import uk.co.taldavo.thehundred.features.home.HomeFragment
import uk.co.taldavo.thehundred.features.home.HomeViewModel
import uk.co.taldavo.thehundred.features.team.myTeam.MyTeamFragment
import uk.co.taldavo.thehundred.features.team.myTeam.MyTeamViewModel

/**
 * Two-argument lambda shared by several call sites: [c_2] selects the body and [d_2] holds the captured value.
 */
class d1(@JvmField val d_2: Any?, @JvmField val c_2: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Casts both arguments according to the tag and runs one body. Tags 0, 1, 2, 5, 6, 7 and 14
     * return their own value. Tags 3, 4, 8 through 13 and 15 hand off to the composer overload.
     * Tag 16 and any other tag hand off to a. All of these handed-off tags fall through to the
     * Unit at the end. An argument of the wrong type for the tag fails its cast with
     * ClassCastException.
     */
    override fun invoke(p1power: Any?, p2power: Any?): Any? {
        when (this.c_2) {
            0 -> {
                // Only the long field a of the first argument is used. The captured object's a
                // receives 0L first, then that long and the second argument, and its long result
                // is wrapped in a new g.
                val p1long = (p1power as androidx.compose.ui.unit.i).a
                val p2layoutdir = p2power as androidx.compose.ui.unit.j
                return androidx.compose.ui.unit.g((this.d_2 as androidx.compose.ui.f).a(0L, p1long, p2layoutdir))
            }
            1 -> {
                val `this$lazyVerticalGrid` = p1power as androidx.compose.foundation.lazy.grid.x
                (p2power as Number).toInt()
                // The second argument is converted to Int only for the cast and is otherwise
                // ignored. The captured one-argument function is applied to the grid scope, and
                // the a field of the f it returns is copied into a fresh f.
                return androidx.compose.foundation.lazy.grid.f(((this.d_2 as Function1<Any?, Any?>).invoke(`this$lazyVerticalGrid`) as androidx.compose.foundation.lazy.grid.f).a)
            }
            2 -> {
                val `this$Saver` = p1power as androidx.compose.runtime.saveable.n
                (p2power as Number).toLong()
                android.support.v4.media.a.C(this.d_2)
                androidx.compose.foundation.text.selection.q.a
                return null
            }
            3 -> {
                this.invoke(p1power as androidx.compose.runtime.j, (p2power as Number).toInt())
            }
            4 -> {
                this.invoke(p1power as androidx.compose.runtime.j, (p2power as Number).toInt())
            }
            5 -> {
                val `this$Saver` = p1power as androidx.compose.runtime.saveable.n
                // The captured two-argument function produces the list. Every non-null entry must
                // pass the saver's a.d check, or an IllegalArgumentException is thrown; nulls are
                // not checked. For example, [1, null, 2] checks 1 and 2 and, if both pass, returns
                // a three-entry ArrayList copy. An empty list returns null instead of an empty
                // copy.
                val values = (this.d_2 as Function2<Any?, Any?, Any?>).invoke(`this$Saver`, p2power) as List<*>
                val size = values.size
                for (index in 0 until size) {
                    val value = values[index]
                    if (value != null && !(`this$Saver` as androidx.compose.runtime.saveable.b).a.d(value)) {
                        throw IllegalArgumentException("Failed requirement.".toString())
                    }
                }
                return if (values.isNotEmpty()) ArrayList<Any?>(values) else null
            }
            6 -> {
                val applied = p1power as Set<*>
                val observer = this.d_2 as androidx.compose.runtime.snapshots.z
                var hasValues = false
                // The scan runs while holding the monitor of observer.d. Only the first d slots of
                // the array a are read. When d is 0 the do-while is never entered, because that
                // loop would otherwise read slot 0 unconditionally.
                synchronized(observer.d) {
                    val set = observer.d
                    val size = set.d
                    if (size > 0) {
                        val items = set.a
                        var i = 0
                        do {
                            // b is called on every entry before the OR is evaluated, so each entry
                            // sees the applied set even after an earlier one returned true.
                            // Swapping the operands would let the short-circuit skip later
                            // entries.
                            val hasValuesInMap = (items[i] as androidx.compose.runtime.snapshots.y).b(applied)
                            hasValues = hasValues || hasValuesInMap
                            ++i
                        } while (i < size)
                    }
                }
                // The callback on observer.a runs only after the lock is released and only if at
                // least one entry reported true. With no matching entries nothing is passed to it
                // and Unit is returned.
                if (hasValues) {
                    observer.a.invoke(androidx.compose.animation.core.j0(observer, 7))
                }
                return Unit
            }
            7 -> {
                // Accumulator step: a plain element is joined to acc unchanged through acc.C. An
                // element of type h is first expanded: its factory o is invoked with j.a, the
                // captured composer and 0. That result then goes through n.N with the same
                // composer before being joined.
                val acc = p1power as androidx.compose.ui.m
                var element: androidx.compose.ui.m = p2power as androidx.compose.ui.k
                if (element is androidx.compose.ui.h) {
                    val factory = element.o as Function3<androidx.compose.ui.m, androidx.compose.runtime.j, Int, androidx.compose.ui.m>
                    val composer = this.d_2 as androidx.compose.runtime.j
                    element = com.fasterxml.jackson.databind.annotation.n.N(composer, factory.invoke(androidx.compose.ui.j.a, composer, 0))
                }
                return acc.C(element)
            }
            8 -> {
                this.invoke(p1power as androidx.compose.runtime.j, (p2power as Number).toInt())
            }
            9 -> {
                this.invoke(p1power as androidx.compose.runtime.j, (p2power as Number).toInt())
            }
            10 -> {
                this.invoke(p1power as androidx.compose.runtime.j, (p2power as Number).toInt())
            }
            11 -> {
                this.invoke(p1power as androidx.compose.runtime.j, (p2power as Number).toInt())
            }
            12 -> {
                this.invoke(p1power as androidx.compose.runtime.j, (p2power as Number).toInt())
            }
            13 -> {
                this.invoke(p1power as androidx.compose.runtime.j, (p2power as Number).toInt())
            }
            14 -> {
                // Folding step over a coroutine context, where index is the running count. Each
                // element's key is looked up via P in the captured object's c context. An ordinary
                // element counts only if that lookup returns the very same instance.
                val index = (p1power as Number).toInt()
                val element = p2power as CoroutineContext.Element
                val key = element.key
                val previousElement = (this.d_2 as kotlinx.coroutines.flow.internal.z).c.P(key)
                // The single key compared by identity with n0.c_2 gets the job-ownership check
                // below instead of the instance check.
                if (key === kotlin.reflect.jvm.internal.impl.types.n0.c_2) {
                    val previousJob = previousElement as kotlinx.coroutines.c1?
                    // Walk up through scope coroutines to the job that actually emitted.
                    var isNotOwner: kotlinx.coroutines.c1? = null
                    var job: kotlinx.coroutines.c1? = element as kotlinx.coroutines.c1
                    while (job != null) {
                        // The walk stops at the first job that is either the previous job or not
                        // an s. If every ancestor is an s and none matches, the loop runs off the
                        // top and isNotOwner stays null.
                        if (job === previousJob || job !is kotlinx.coroutines.internal.s<*>) {
                            isNotOwner = job
                            break
                        }
                        job = job.parent
                    }
                    // Trace: if previousJob is P and the emitting job is P itself, the first step
                    // stops with isNotOwner P, nothing is thrown, and index 2 becomes 3. If
                    // previousJob is null and the element is not an s, isNotOwner is the element
                    // itself and the exception is thrown.
                    if (isNotOwner !== previousJob) {
                        throw IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + isNotOwner + ", expected child of " + previousJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString())
                    }
                    // A null previous job adds nothing, so index passes through unchanged.
                    return index + if (previousJob != null) 1 else 0
                }
                // For every other key, a different instance returns Int.MIN_VALUE. That keeps the
                // running total far below any real count even after later elements each add 1.
                return if (element === previousElement) index + 1 else Int.MIN_VALUE
            }
            15 -> {
                this.invoke(p1power as androidx.compose.runtime.j, (p2power as Number).toInt())
            }
            16 -> {
                a(p1power as Stat, p2power as Gender)
            }
            else -> {
                a(p1power as Stat, p2power as Gender)
            }
        }
        // Reached by the tags that delegated to the composer overload or to a.
        return Unit
    }

    /**
     * Composable bodies selected by the same tag as the generic invoke. modifier holds j.a, which
     * each branch uses as the base for the modifiers it builds.
     */
    fun invoke(composer: androidx.compose.runtime.j, changed: Int) {
        val modifier = androidx.compose.ui.j.a
        val captured = this.d_2
        when (this.c_2) {
            3 -> {
                // Skip when nothing changed and the composer allows skipping.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.y
                    if (composerImpl.y()) {
                        uk.co.taldavo.thehundred.R()
                        return
                    }
                }
                (captured as Function3<Any?, Any?, Any?, Any?>).invoke(modifier, composer, 54)
                return
            }
            4 -> {
                // Same skip guard as in tag 3; every branch of this method repeats it before doing
                // any work.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.y
                    if (composerImpl.y()) {
                        uk.co.taldavo.thehundred.R()
                        return
                    }
                }
                android.support.v4.media.a.C(captured)
                throw NullPointerException()
            }
            8 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.y
                    if (composerImpl.y()) {
                        uk.co.taldavo.thehundred.R()
                        return
                    }
                }
                (captured as androidx.compose.ui.platform.a).a(composer, 8)
                return
            }
            9 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.y
                    if (composerImpl.y()) {
                        uk.co.taldavo.thehundred.R()
                        return
                    }
                }
                // dp16 is reused for the column modifier and the live icon's modifier. dp8 is
                // reused for the column arrangement and for the modifiers passed to both n.n
                // calls.
                val dp16 = 16f
                val columnModifier = androidx.compose.ui.input.key.c.h0(modifier, dp16)
                val dp8 = 8f
                val arrangement = m.g(dp8)
                val block = captured as ContentBlock.LiveBlogBlock
                val composerImpl = composer as androidx.compose.runtime.y
                // Each Y call with a numeric key is matched later by an r(false) call or by one of
                // the false arguments passed to a.B, following the nesting of the branches. Any
                // added or removed branch has to keep that pairing intact.
                composerImpl.Y(-483455358)
                val horizontalAlignment = io.reactivex.internal.operators.observable.g.K
                val measurePolicy = a0.a(arrangement, horizontalAlignment, composerImpl)
                composerImpl.Y(-1323940314)
                val localDensity = androidx.compose.ui.platform.x0.e
                // Density, layout direction and view configuration are read through k once here
                // and pushed onto the column node below. The title row reads them again for its
                // own node.
                val density = composerImpl.k(localDensity) as androidx.compose.ui.unit.b
                val localLayoutDirection = androidx.compose.ui.platform.x0.k
                val layoutDirection = composerImpl.k(localLayoutDirection) as androidx.compose.ui.unit.j
                val localViewConfiguration = androidx.compose.ui.platform.x0.o
                val viewConfiguration = composerImpl.k(localViewConfiguration) as x1
                val factory = androidx.compose.ui.node.f.b
                val composed = g1.C0(columnModifier)
                val canClear = composerImpl.a_2 is androidx.compose.runtime.d
                if (!canClear) {
                    g1.v0()
                    throw NullPointerException()
                }
                composerImpl.b0()
                // L picks between l(factory) and m0(); either way x_2 is then cleared before the
                // node's values are set.
                if (composerImpl.L) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.m0()
                }
                composerImpl.x_2 = false
                val setMeasurePolicy = androidx.compose.ui.node.f.e
                // The four Z0 calls pass each value with its matching setter from f. The title row
                // does the same work through one a.A call.
                g1.Z0(composerImpl, measurePolicy, setMeasurePolicy)
                val setDensity = androidx.compose.ui.node.f.d
                g1.Z0(composerImpl, density, setDensity)
                val setLayoutDirection = androidx.compose.ui.node.f.f
                g1.Z0(composerImpl, layoutDirection, setLayoutDirection)
                val setViewConfiguration = androidx.compose.ui.node.f.g
                g1.Z0(composerImpl, viewConfiguration, setViewConfiguration)
                composerImpl.q()
                composed.invoke(b2(composerImpl), composerImpl, 0)
                composerImpl.Y(2058660585)
                composerImpl.Y(-1163856341)
                val title = block.title
                composerImpl.Y(1465073329)
                // The row is emitted only when the block has a title. A null title skips the row
                // entirely, including the live icon.
                if (title != null) {
                    composerImpl.Y(693286680)
                    val rowMeasurePolicy = a1.a(m.a, io.reactivex.internal.operators.observable.g.H, composerImpl)
                    composerImpl.Y(-1323940314)
                    val density2 = composerImpl.k(localDensity) as androidx.compose.ui.unit.b
                    val layoutDirection2 = composerImpl.k(localLayoutDirection) as androidx.compose.ui.unit.j
                    val viewConfiguration2 = composerImpl.k(localViewConfiguration) as x1
                    val composed2 = g1.C0(modifier)
                    if (!canClear) {
                        g1.v0()
                        throw NullPointerException()
                    }
                    composerImpl.b0()
                    if (composerImpl.L) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.m0()
                    }
                    composerImpl.x_2 = false
                    android.support.v4.media.a.A(composerImpl, rowMeasurePolicy, setMeasurePolicy, composerImpl, density2, setDensity, composerImpl, layoutDirection2, setLayoutDirection, composerImpl, viewConfiguration2, setViewConfiguration, composerImpl, composed2, composerImpl, 0, 2058660585)
                    composerImpl.Y(-678309503)
                    composerImpl.Y(2061699097)
                    // The icon and the spacer after it appear only for a live block.
                    if (block.isLive) {
                        val theme: BridgeLiveBlogTheme? = block.theme
                        val general: BridgeLiveBlogThemeEvent? = theme?.general
                        val iconColor = general?.iconColor
                        // The icon color comes from theme.general.iconColor when every link in
                        // that chain is present and u0.A returns non-null for it. Otherwise it
                        // falls back to colors.b() from the f.b local. Title and body text fall
                        // back to colors.d() instead.
                        val parsedIconColor = if (iconColor != null) u0.A(iconColor) else null
                        composerImpl.Y(2061699200)
                        val color: Long
                        if (parsedIconColor == null) {
                            composerImpl.Y(-725001686)
                            val colors = composerImpl.k(com.cysanix.bridge.ui.compose.f.b) as com.cysanix.bridge.ui.compose.d
                            composerImpl.r(false)
                            color = colors.b()
                        } else {
                            color = parsedIconColor.a
                        }
                        composerImpl.r(false)
                        val iconModifier = e1.i(modifier, dp16)
                        kotlin.reflect.g0.R(color, iconModifier.C(k1()), composerImpl, 0, 0)
                        com.fasterxml.jackson.databind.annotation.n.n(e1.l(modifier, dp8), composerImpl, 6)
                    }
                    composerImpl.r(false)
                    val font: BridgeThemeFont? = block.theme?.titleFont
                    val fontColor = block.theme?.general?.fontColor
                    // Same fallback chain for the title, using general.fontColor, with titleFont
                    // for the style.
                    val parsedFontColor = if (fontColor != null) u0.A(fontColor) else null
                    val titleColor: Long
                    if (parsedFontColor == null) {
                        composerImpl.Y(-725001686)
                        val colors = composerImpl.k(com.cysanix.bridge.ui.compose.f.b) as com.cysanix.bridge.ui.compose.d
                        composerImpl.r(false)
                        titleColor = colors.d()
                    } else {
                        titleColor = parsedFontColor.a
                    }
                    // Title text with a style built by u0.B from the theme font and the chosen
                    // color; the other arguments are zeros, nulls and false.
                    i5.c(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, u0.B(font, titleColor, composerImpl), composerImpl, 0, 0, 32766)
                    android.support.v4.media.a.B(composerImpl, false, false, true, false)
                    composerImpl.r(false)
                }
                composerImpl.r(false)
                val liveBlogSponsor: Sponsor? = block.liveBlogSponsor
                composerImpl.Y(1465074229)
                // The sponsor row appears only when the block has a sponsor. It uses the body font
                // and font color, the same as the summary.
                if (liveBlogSponsor != null) {
                    val rowScope2 = h0(horizontalAlignment)
                    val sponsors = com.cysanix.bridge.ui.compose.gallery.j.j0(liveBlogSponsor)
                    val font: BridgeThemeFont? = block.theme?.bodyFont
                    val fontColor = block.theme?.general?.fontColor
                    val parsedFontColor = if (fontColor != null) u0.A(fontColor) else null
                    val color2: Long
                    if (parsedFontColor == null) {
                        composerImpl.Y(-725001686)
                        val colors = composerImpl.k(com.cysanix.bridge.ui.compose.f.b) as com.cysanix.bridge.ui.compose.d
                        composerImpl.r(false)
                        color2 = colors.d()
                    } else {
                        color2 = parsedFontColor.a
                    }
                    kotlin.reflect.g0.M(rowScope2, sponsors, u0.B(font, color2, composerImpl), composerImpl, 64, 0)
                }
                composerImpl.r(false)
                val summary = block.summary
                composerImpl.Y(1465074754)
                // The summary is skipped when null; its color falls back to colors.d(), like the
                // title.
                if (summary != null) {
                    val font: BridgeThemeFont? = block.theme?.bodyFont
                    val fontColor = block.theme?.general?.fontColor
                    val parsedFontColor = if (fontColor != null) u0.A(fontColor) else null
                    val color3: Long
                    if (parsedFontColor == null) {
                        composerImpl.Y(-725001686)
                        val colors = composerImpl.k(com.cysanix.bridge.ui.compose.f.b) as com.cysanix.bridge.ui.compose.d
                        composerImpl.r(false)
                        color3 = colors.d()
                    } else {
                        color3 = parsedFontColor.a
                    }
                    i5.c(summary, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, u0.B(font, color3, composerImpl), composerImpl, 0, 0, 32766)
                }
                composerImpl.r(false)
                // A spacer precedes the card. The card background comes from
                // theme.keyEvent.backgroundColor, falling back to colors.b(), the same fallback as
                // the live icon.
                com.fasterxml.jackson.databind.annotation.n.n(e1.g(modifier, dp8), composerImpl, 6)
                val keyEventBackground = block.theme?.keyEvent?.backgroundColor
                val parsedBackground = if (keyEventBackground != null) u0.A(keyEventBackground) else null
                composerImpl.Y(1465075247)
                val backgroundColor: Long
                if (parsedBackground == null) {
                    composerImpl.Y(-725001686)
                    val colors = composerImpl.k(com.cysanix.bridge.ui.compose.f.b) as com.cysanix.bridge.ui.compose.d
                    composerImpl.r(false)
                    backgroundColor = colors.b()
                } else {
                    backgroundColor = parsedBackground.a
                }
                composerImpl.r(false)
                val postCardStyle: BridgeThemeRadius? = block.theme?.postCardStyle
                // A null postCardStyle maps to -1 and so to the last shape in the when below.
                // Otherwise the enum ordinal is looked up in the switch-map array: 1 selects
                // g.a(4), 2 selects g.a, and any other mapped value also takes the last shape.
                val styleIndex = if (postCardStyle == null) -1 else com.cysanix.bridge.ui.compose.blocks.h0.`$SwitchMap$com$cysanix$bridge$core$domain$models$BridgeThemeRadius`[postCardStyle.ordinal]
                val shape: androidx.compose.ui.graphics.g0 = when (styleIndex) {
                    1 -> androidx.compose.foundation.shape.g.a(4)
                    2 -> androidx.compose.foundation.shape.g.a
                    else -> kotlin.reflect.g0.a_2
                }
                val cardModifier = e1.f(modifier)
                val cardColors = androidx.compose.material.h.a(backgroundColor, 0L, 0L, 0L, composerImpl, 32768, 14)
                // The card gets the e1.f modifier, the shape and background colors chosen above,
                // and two lambdas that both capture the same block.
                com.snowplowanalytics.core.emitter.d.c(coil.compose.k(block, 6), cardModifier, false, null, null, shape, null, cardColors, null, g1.P(composerImpl, 1364678444, androidx.compose.animation.u(block, 9)), composerImpl, 805306416, 348)
                android.support.v4.media.a.B(composerImpl, false, false, true, false)
                composerImpl.r(false)
                return
            }
            10 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.y
                    if (composerImpl.y()) {
                        uk.co.taldavo.thehundred.R()
                        return
                    }
                }
                // Draws the gallery close-icon drawable, passing the captured gallery object's j
                // value along with it.
                androidx.compose.material.m1.a(com.fasterxml.jackson.databind.annotation.n.V(R.drawable.bridge_ui_compose_gallery_preview_close_icon, composer), null, null, (captured as com.cysanix.bridge.ui.compose.gallery.l).j, composer, 56, 4)
                return
            }
            11 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.y
                    if (composerImpl.y()) {
                        uk.co.taldavo.thehundred.R()
                        return
                    }
                }
                val sheet = captured as com.cysanix.bridge.ui.compose.sheets.forms.b
                // Reads three state holders of the form sheet: the view model and two strings. If
                // a holder's current value is not of the cast type, the cast throws.
                kotlinx.coroutines.a0.L(sheet.i.getValue() as BridgeFormViewModel, sheet.j_2.getValue() as String, sheet.o.getValue() as String, composer, 8)
                return
            }
            12 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.y
                    if (composerImpl.y()) {
                        uk.co.taldavo.thehundred.R()
                        return
                    }
                }
                val sheet = captured as com.cysanix.bridge.ui.compose.sheets.liveblog.b
                // Same pattern as the form sheet, reading the live-blog sheet's view model and two
                // strings.
                okhttp3.internal.platform.d.c(sheet.i.getValue() as BridgeLiveBlogViewModel, sheet.j_2.getValue() as String, sheet.o.getValue() as String, composer, 8)
                return
            }
            13 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.y
                    if (composerImpl.y()) {
                        uk.co.taldavo.thehundred.R()
                        return
                    }
                }
                val sheet = captured as com.cysanix.bridge.ui.compose.sheets.polls.b
                // Builds a content lambda that captures the poll sheet itself and hands it to the
                // sheet's own j.
                sheet.j(g1.P(composer, -1797286989, androidx.compose.animation.u(sheet, 10)), composer, 70)
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.y
                    if (composerImpl.y()) {
                        uk.co.taldavo.thehundred.R()
                        return
                    }
                }
                val host = captured as BridgeHost
                // Tag 15 and any unlisted tag land here. Themed content is composed only while the
                // host's state holds a non-null value; otherwise nothing is emitted.
                if (host.state.getValue() != null) {
                    AppTheme.Themed(false, g1.P(composer, 447357582, androidx.compose.animation.u(host, 14)), composer, 48, 1)
                }
                return
            }
        }
    }

    /**
     * Posts a StatEvent for the given stat and gender on the owning fragment's view-model event
     * bus. Tag 16 expects a HomeFragment and sends no team. Any other tag expects a MyTeamFragment
     * and attaches its team.
     */
    fun a(stat: Stat, gender: Gender) {
        when (this.c_2) {
            16 -> {
                val `this$0` = this.d_2 as HomeFragment
                HomeFragment.Companion
                val homeViewModel: HomeViewModel = `this$0`.viewModel
                val event = StatEvent(null, gender, stat)
                homeViewModel.eventBus.post(event)
            }
            else -> {
                val `this$0` = this.d_2 as MyTeamFragment
                MyTeamFragment.Companion
                val teamViewModel: MyTeamViewModel = `this$0`.viewModel
                val team: Team = `this$0`.team
                val event = StatEvent(team, gender, stat)
                teamViewModel.eventBus.post(event)
            }
        }
    }
}
