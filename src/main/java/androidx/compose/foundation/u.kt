/*
 * Packs many small composable bodies into one two-argument function object. Its invoke picks a
 * body by caseIndex and feeds it three captured values plus a stored flag word. Each constructor
 * fixes caseIndex and fills captureA, captureB, captureC and changedFlags. Invoke later casts
 * those captures to the types its branch expects, so a constructor call and its branch must agree
 * on which slot holds what. Most branches forward the captures to another function with
 * changedFlags or 1. The rest check the incoming flags for an early return and then build layout
 * nodes inline, including a ContentBlockItem card and a list that sets up LoadMoreEffect.
 */
package androidx.compose.foundation

import androidx.compose.material.i5
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.platform.AndroidComposeView
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.BridgeContainer
import com.cysanix.bridge.ui.compose.BridgeContainerConfig
import com.cysanix.bridge.ui.compose.blocks.BlockComposables
import com.cysanix.bridge.ui.compose.blocks.GalleryBlockListener
import com.cysanix.bridge.ui.compose.blocks.ImageBlockListener
import com.cysanix.bridge.ui.compose.gallery.GalleryComposables
import com.cysanix.bridge.ui.compose.sheets.forms.BridgeFormViewModel
import com.cysanix.bridge.ui.compose.sheets.liveblog.BridgeLiveBlogViewModel
import com.cysanix.bridge.ui.compose.sheets.polls.BridgePollViewModel
import com.cysanix.images.models.ImageOptions
import com.cysanix.ticketing.ui.theme.TicketingThemeConfig
import uk.co.taldavo.thehundred.entities.ContentBlockItem
import uk.co.taldavo.thehundred.features.main.ActionReference
import uk.co.taldavo.thehundred.features.match.ballbyball.BallByBallSwitchAction
import uk.co.taldavo.thehundred.features.news.LoadMoreEffect
import uk.co.taldavo.thehundred.features.news.NewsComponents
import uk.co.taldavo.thehundred.features.preferences.ChooseTeamViewModel
import uk.co.taldavo.thehundred.features.ticketing.list.TicketListUiState
import uk.co.taldavo.thehundred.features.ticketing.list.TicketListViewModel
import uk.co.taldavo.thehundred.ui.theme.ThemeColors
import uk.co.taldavo.thehundred.ui.theme.ThemeTypography
import uk.co.taldavo.thehundred.utils.ScrollUtils
import java.util.Locale

/**
 * Extends Lambda with arity 2 to match the (Composer, Int) signature. All fields are vals, so
 * invoke only reads them and the same instance can be invoked any number of times with the same
 * captures.
 */
class u : kotlin.jvm.internal.Lambda<Unit>, (Composer, Int) -> Unit {

    /**
     * Read by the when in invoke: 0 to 22 select a numbered branch, and any other value, including
     * a negative one, falls to the final else branch. The first two constructors hard-code 7 and
     * 18, while the other two take it from the caller.
     */
    @JvmField
    val caseIndex: Int

    /**
     * captureB, captureA and captureC are untyped slots that each branch casts to its own types. A
     * value in the wrong slot fails only when invoke runs, not at construction: a mismatched type
     * throws ClassCastException, and a null cast to a non-null type throws NullPointerException.
     */
    @JvmField
    val captureB: Any?

    @JvmField
    val captureA: Any?

    @JvmField
    val captureC: Any?

    @JvmField
    val changedFlags: Int

    /**
     * Builds case 7. The state goes into captureB and the padding into captureA, which is exactly
     * how case 7 reads them back; swapping them would break its casts.
     */
    constructor(
        state: androidx.compose.runtime.c1,
        padding: androidx.compose.foundation.layout.u0,
        content: ((Composer, Int) -> Unit)?,
        changed: Int,
    ) : super(2) {
        caseIndex = 7
        captureB = state
        captureA = padding
        captureC = content
        changedFlags = changed
    }

    /**
     * Builds case 18 with the modifier in captureA, the click callback in captureB and the
     * ContentBlockItem in captureC, matching that branch's casts.
     */
    constructor(
        modifier: androidx.compose.ui.m,
        onClick: () -> Unit,
        changed: Int,
        item: ContentBlockItem,
    ) : super(2) {
        caseIndex = 18
        captureA = modifier
        captureB = onClick
        changedFlags = changed
        captureC = item
    }

    /**
     * General constructor whose parameter order differs from the next one: changed comes second
     * and the third capture is typed as a Function. Both store into the same fields. index becomes
     * caseIndex without any range check, so an out-of-range value reaches the else branch.
     */
    constructor(
        first: Any?,
        changed: Int,
        second: Any?,
        function: Function<*>?,
        index: Int,
    ) : super(2) {
        caseIndex = index
        captureA = first
        changedFlags = changed
        captureB = second
        captureC = function
    }

    /**
     * Same as the constructor above, but with all three captures untyped and changed placed just
     * before index.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        changed: Int,
        index: Int,
    ) : super(2) {
        caseIndex = index
        captureA = first
        captureB = second
        captureC = third
        changedFlags = changed
    }

    /**
     * The incoming changed is ignored except in branches that build nodes inline. Those test
     * (changed and 0xb) == 2, where 0xb keeps bits 0, 1 and 3. For example, changed 2 or 6 gives 2
     * and may return early, while 3 gives 3 and 10 gives 10, so the body runs.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    override fun invoke(composer: Composer, changed: Int) {
        // These five values are read before the when on every call, whichever branch runs.
        // boxAlignment is used only by cases 7 and 18, and columnAlignment only by cases 5 and 18.
        val boxAlignment = io.reactivex.internal.operators.observable.g.f_2
        val columnAlignment = io.reactivex.internal.operators.observable.g.K
        val zero: Int = 0
        // Compared by identity in the cached-value checks of cases 18 and 19. Seeing it means
        // nothing has been stored yet, so a new value is built.
        val emptySlot = retrofit2.a.c_2
        // Base modifier that cases 5, 7, 18 and 19 extend or pass on.
        val modifier = androidx.compose.ui.j.a
        when (caseIndex) {
            // Forwarding branches like this one pass changedFlags or 1, which sets bit 0 and keeps
            // the other bits; for example, 6 becomes 7 and 7 stays 7.
            0 -> kotlin.jvm.internal.j.q(
                captureA as androidx.compose.foundation.interaction.m,
                captureB as androidx.compose.runtime.c1,
                captureC as Map<*, *>,
                composer,
                changedFlags or 1,
            )
            1 -> com.fasterxml.jackson.annotation.u0.k(
                captureA as com.airbnb.lottie.network.c,
                captureB as androidx.compose.foundation.lazy.layout.o,
                captureC as androidx.compose.ui.layout.a1,
                composer,
                changedFlags or 1,
            )
            // captureA is the receiver here, and captureB is passed on uncast, so it may hold any
            // value, including null.
            2 -> (captureA as androidx.compose.foundation.lazy.layout.c0).c(
                captureB,
                captureC as (Composer, Int) -> Unit,
                composer,
                changedFlags or 1,
            )
            3 -> androidx.compose.ui.input.key.c.b(
                captureA as androidx.compose.ui.m,
                captureB as androidx.compose.foundation.text.selection.x,
                captureC as (Composer, Int) -> Unit,
                composer,
                changedFlags or 1,
            )
            // Case 4 forwards to the same material.e.a that case 5 calls inline, but here both
            // slot functions are cast as non-null.
            4 -> androidx.compose.material.e.a(
                captureA as androidx.compose.foundation.layout.b0,
                captureB as (Composer, Int) -> Unit,
                captureC as (Composer, Int) -> Unit,
                composer,
                changedFlags or 1,
            )
            // Case 5 emits one layout node, measured by the policy from layout.a0.a with
            // columnAlignment. Inside it, the optional captureA and captureB go to material.e.a
            // and the required captureC is invoked directly.
            5 -> {
                // Nothing changed and the composer may skip this group
                if ((changed and 0xb) == 2) {
                    // impl.R() and the return happen only when impl.y() also returns true.
                    // Otherwise control falls through and the full body is emitted even though the
                    // flags matched.
                    val impl = composer as ComposerImpl
                    if (impl.y()) {
                        impl.R()
                        return
                    }
                }
                // captureA and captureB may be null. captureC is cast to a non-null function, so a
                // null there throws before impl.Y is first called.
                val first = captureA as ((Composer, Int) -> Unit)?
                val second = captureB as ((Composer, Int) -> Unit)?
                val content = captureC as (Composer, Int) -> Unit
                val impl = composer as ComposerImpl
                impl.Y(-483455358)
                val measurePolicy = androidx.compose.foundation.layout.a0.a(
                    androidx.compose.foundation.layout.m.c,
                    columnAlignment,
                    composer,
                )
                impl.Y(-1323940314)
                // These three values, together with the measure policy, go to the four Z0 calls
                // below, each paired with a different f field.
                val density = impl.k(androidx.compose.ui.platform.x0.e) as androidx.compose.ui.unit.b
                val layoutDirection = impl.k(androidx.compose.ui.platform.x0.k) as androidx.compose.ui.unit.j
                val viewConfiguration = impl.k(androidx.compose.ui.platform.x0.o) as androidx.compose.ui.platform.x1
                val nodeFactory = androidx.compose.ui.node.f.b
                val skippableContent = androidx.compose.foundation.text.g1.C0(modifier)
                // Layout nodes need a matching applier
                if (impl.a_2 !is androidx.compose.runtime.d) {
                    // When the check fails, g1.v0() runs and then a NullPointerException is
                    // thrown, so no node is started.
                    androidx.compose.foundation.text.g1.v0()
                    throw NullPointerException()
                }
                impl.b0()
                // impl.L decides the branch: when true, the node is created through impl.l with
                // nodeFactory; otherwise impl.m0() is called. Either way the four Z0 calls follow.
                if (impl.L) {
                    impl.l(nodeFactory)
                } else {
                    impl.m0()
                }
                impl.x_2 = false
                androidx.compose.foundation.text.g1.Z0(composer, measurePolicy, androidx.compose.ui.node.f.e)
                androidx.compose.foundation.text.g1.Z0(composer, density, androidx.compose.ui.node.f.d)
                androidx.compose.foundation.text.g1.Z0(composer, layoutDirection, androidx.compose.ui.node.f.f)
                androidx.compose.foundation.text.g1.Z0(composer, viewConfiguration, androidx.compose.ui.node.f.g)
                impl.q()
                // skippableContent is derived from the base modifier before the node starts and is
                // invoked only after impl.q(), with a b2 wrapper around the composer and zero.
                skippableContent.invoke(androidx.compose.runtime.b2(composer), composer, zero)
                impl.Y(2058660585)
                impl.Y(-1163856341)
                val columnScope = androidx.compose.foundation.layout.c0.a
                impl.Y(523699273)
                // Each optional slot is wrapped through g1.P only when present, and a null slot
                // passes null on. The two wrappers use distinct integer keys and give material.c
                // the tags 1 and 3.
                androidx.compose.material.e.a(
                    columnScope,
                    if (first != null) {
                        androidx.compose.foundation.text.g1.P(
                            composer,
                            620104160,
                            androidx.compose.material.c(first, changedFlags, 1),
                        )
                    } else {
                        null
                    },
                    if (second != null) {
                        androidx.compose.foundation.text.g1.P(
                            composer,
                            1965858367,
                            androidx.compose.material.c(second, changedFlags, 3),
                        )
                    } else {
                        null
                    },
                    composer,
                    6,
                )
                // Only bits 1 to 3 of changedFlags reach the content through changedFlags and 0xe;
                // for example, 0x17 becomes 0x6.
                content.invoke(composer, changedFlags and 0xe)
                impl.r(false)
                impl.r(false)
                android.support.v4.media.a.B(impl, false, true, false, false)
            }
            // Case 6 reads captureA's value on every run, so a changed value is picked up on the
            // next invocation. Field a of that value goes through q.d and u.a.b into a one-element
            // array, which g1.a receives with a g1.P wrapper around captureB and captureC.
            6 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.y()) {
                        impl.R()
                        return
                    }
                }
                androidx.compose.foundation.text.g1.a(
                    arrayOf<androidx.compose.runtime.n1>(
                        androidx.compose.material.u.a.b(
                            androidx.compose.ui.graphics.q.d(
                                ((captureA as androidx.compose.runtime.r2).value as androidx.compose.ui.graphics.q).a,
                            ),
                        ),
                    ),
                    androidx.compose.foundation.text.g1.P(
                        composer,
                        -1699085201,
                        androidx.compose.material.i(
                            captureB as androidx.compose.foundation.layout.u0,
                            captureC as (androidx.compose.foundation.layout.u0, Composer, Int) -> Unit,
                            changedFlags,
                            1,
                        ),
                    ),
                    composer,
                    56,
                )
            }
            // Case 7 pairs with the first constructor and emits one node around the optional
            // captureC content.
            7 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.y()) {
                        impl.R()
                        return
                    }
                }
                // The size is field a of the captureB state's current value. Together with the
                // captureA padding it goes to animation.s0 with tag 3, and A combines that result
                // with borderModifier.
                val borderModifier = kotlinx.coroutines.a0.W0(modifier, "border")
                val size = ((captureB as androidx.compose.runtime.c1).value as androidx.compose.ui.geometry.f).a
                val padding = captureA as androidx.compose.foundation.layout.u0
                val outlinedPadding = androidx.compose.material.r1.a_2
                val cutoutModifier = com.liulishuo.filedownloader.util.a.A(
                    borderModifier,
                    androidx.compose.animation.s0(3, size, padding),
                )
                val content = captureC as ((Composer, Int) -> Unit)?
                val impl = composer as ComposerImpl
                impl.Y(733328855)
                // Uses the same node steps as case 5, but the policy comes from layout.t.c with
                // boxAlignment and true.
                val measurePolicy = androidx.compose.foundation.layout.t.c(boxAlignment, true, composer)
                impl.Y(-1323940314)
                val density = impl.k(androidx.compose.ui.platform.x0.e) as androidx.compose.ui.unit.b
                val layoutDirection = impl.k(androidx.compose.ui.platform.x0.k) as androidx.compose.ui.unit.j
                val viewConfiguration = impl.k(androidx.compose.ui.platform.x0.o) as androidx.compose.ui.platform.x1
                val nodeFactory = androidx.compose.ui.node.f.b
                val skippableContent = androidx.compose.foundation.text.g1.C0(cutoutModifier)
                if (impl.a_2 !is androidx.compose.runtime.d) {
                    androidx.compose.foundation.text.g1.v0()
                    throw NullPointerException()
                }
                impl.b0()
                if (impl.L) {
                    impl.l(nodeFactory)
                } else {
                    impl.m0()
                }
                impl.x_2 = false
                androidx.compose.foundation.text.g1.Z0(composer, measurePolicy, androidx.compose.ui.node.f.e)
                androidx.compose.foundation.text.g1.Z0(composer, density, androidx.compose.ui.node.f.d)
                androidx.compose.foundation.text.g1.Z0(composer, layoutDirection, androidx.compose.ui.node.f.f)
                androidx.compose.foundation.text.g1.Z0(composer, viewConfiguration, androidx.compose.ui.node.f.g)
                impl.q()
                skippableContent.invoke(androidx.compose.runtime.b2(composer), composer, zero)
                impl.Y(2058660585)
                impl.Y(-2137368960)
                impl.Y(1029492925)
                // A null content leaves the node without children. Otherwise it receives
                // (changedFlags shr 12) and 0xe; for example, 0x6000 gives 6.
                content?.invoke(composer, changedFlags shr 12 and 0xe)
                android.support.v4.media.a.B(impl, false, false, false, true)
                impl.r(false)
                impl.r(false)
            }
            // captureB and captureC are passed uncast here, so both may be null.
            8 -> (captureA as androidx.compose.runtime.internal.b).c(
                captureB,
                captureC,
                composer,
                changedFlags or 1,
            )
            9 -> (captureA as androidx.compose.runtime.saveable.e).c(
                captureB,
                captureC as (Composer, Int) -> Unit,
                composer,
                changedFlags or 1,
            )
            // Case 10 tests the incoming changed for the early return but forwards a value derived
            // from the captured changedFlags.
            10 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.y()) {
                        impl.R()
                        return
                    }
                }
                // Flags are ((changedFlags shl 3) and 0x380) or 0x48, because shl, and and or
                // share one precedence and group from the left. For example, 0x70 gives 0x380
                // after shifting and masking, then 0x3C8.
                androidx.compose.ui.platform.x0.a(
                    captureA as AndroidComposeView,
                    captureB as androidx.compose.ui.platform.o0,
                    captureC as (Composer, Int) -> Unit,
                    composer,
                    changedFlags shl 3 and 0x380 or 0x48,
                )
            }
            // Same callee name as case 10, but with an a1 and a v1 as the first two arguments, and
            // the flags forwarded with bit 0 set instead of shifted.
            11 -> androidx.compose.ui.platform.x0.a(
                captureA as androidx.compose.ui.node.a1,
                captureB as androidx.compose.ui.platform.v1,
                captureC as (Composer, Int) -> Unit,
                composer,
                changedFlags or 1,
            )
            // Case 12 passes captureA as the config and wraps captureB and captureC, cast to a
            // three-argument function, in an s instance with tag 16 through g1.P.
            12 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.y()) {
                        impl.R()
                        return
                    }
                }
                // Flags are ((changedFlags shr 3) and 0xe) or 0x30; for example, 0x30 gives 6,
                // then 0x36.
                BridgeContainer.Content(
                    captureA as BridgeContainerConfig,
                    androidx.compose.foundation.text.g1.P(
                        composer,
                        -698136299,
                        s(
                            captureB as (Composer, Int) -> Unit,
                            changedFlags,
                            captureC as Function3<Any?, Composer, Int, Unit>,
                            16,
                        ),
                    ),
                    composer,
                    changedFlags shr 3 and 0xe or 0x30,
                )
            }
            // Cases 13 to 17 only cast and forward. In cases 15 and 16, both captureB and captureC
            // must be non-null strings.
            13 -> okhttp3.internal.platform.d.k(
                captureA as ContentBlock.ImageBlock,
                captureB as ContentBlock.GalleryBlock,
                captureC as ImageBlockListener,
                composer,
                changedFlags or 1,
            )
            14 -> BlockComposables.GalleryImages(
                captureA as List<*>,
                captureB as ContentBlock.GalleryBlock,
                captureC as GalleryBlockListener,
                composer,
                changedFlags or 1,
            )
            15 -> kotlinx.coroutines.a0.L(
                captureA as BridgeFormViewModel,
                captureB as String,
                captureC as String,
                composer,
                changedFlags or 1,
            )
            16 -> okhttp3.internal.platform.d.c(
                captureA as BridgeLiveBlogViewModel,
                captureB as String,
                captureC as String,
                composer,
                changedFlags or 1,
            )
            // Case 17 requires a no-argument callback in captureC.
            17 -> GalleryComposables.PollSheet(
                captureA as BridgePollViewModel,
                captureB as String,
                captureC as () -> Unit,
                composer,
                changedFlags or 1,
            )
            // Case 18 renders a ContentBlockItem as a node holding an image, an overlay and a
            // padded column. The column contains a row with an optional icon and optional tag,
            // followed by the uppercased title.
            18 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.y()) {
                        impl.R()
                        return
                    }
                }
                // captureA must be a non-null modifier. The e1.f copy of it, extended by j.M with
                // the cached action, becomes the outer node's modifier.
                val fillModifier = androidx.compose.foundation.layout.e1.f(captureA as androidx.compose.ui.m)
                val onClick = captureB as () -> Unit
                val impl = composer as ComposerImpl
                // Remembered click action, recreated when the callback changes
                impl.Y(1157296644)
                // The first run always builds BallByBallSwitchAction(21, onClick), because nothing
                // stored matches emptySlot yet. Later runs reuse the value returned by impl.B()
                // unless impl.f(onClick) returned true.
                val clickChanged = impl.f(onClick)
                var clickAction = impl.B()
                if (clickChanged || clickAction === emptySlot) {
                    clickAction = BallByBallSwitchAction(21, onClick)
                    impl.k0(clickAction)
                }
                impl.r(false)
                // The cached value is cast back to a no-argument function before j.M receives it
                // with the flag false and tag 7.
                val clickableModifier = kotlin.jvm.internal.j.M(fillModifier, false, clickAction as () -> Unit, 7)
                val item = captureC as ContentBlockItem
                impl.Y(733328855)
                // The outer node passes false to layout.t.c, where case 7 passes true, with the
                // same boxAlignment.
                val boxPolicy = androidx.compose.foundation.layout.t.c(boxAlignment, false, impl)
                impl.Y(-1323940314)
                val densityLocal = androidx.compose.ui.platform.x0.e
                val density = impl.k(densityLocal) as androidx.compose.ui.unit.b
                val layoutDirectionLocal = androidx.compose.ui.platform.x0.k
                val layoutDirection = impl.k(layoutDirectionLocal) as androidx.compose.ui.unit.j
                val viewConfigurationLocal = androidx.compose.ui.platform.x0.o
                val viewConfiguration = impl.k(viewConfigurationLocal) as androidx.compose.ui.platform.x1
                val nodeFactory = androidx.compose.ui.node.f.b
                val boxContent = androidx.compose.foundation.text.g1.C0(clickableModifier)
                // validApplier is computed once and reused by the column and row checks below. A
                // false value throws here, before any nested node starts.
                val validApplier = impl.a_2 is androidx.compose.runtime.d
                if (!validApplier) {
                    androidx.compose.foundation.text.g1.v0()
                    throw NullPointerException()
                }
                impl.b0()
                if (impl.L) {
                    impl.l(nodeFactory)
                } else {
                    impl.m0()
                }
                impl.x_2 = false
                val setMeasurePolicy = androidx.compose.ui.node.f.e
                androidx.compose.foundation.text.g1.Z0(impl, boxPolicy, setMeasurePolicy)
                val setDensity = androidx.compose.ui.node.f.d
                androidx.compose.foundation.text.g1.Z0(impl, density, setDensity)
                val setLayoutDirection = androidx.compose.ui.node.f.f
                androidx.compose.foundation.text.g1.Z0(impl, layoutDirection, setLayoutDirection)
                val setViewConfiguration = androidx.compose.ui.node.f.g
                androidx.compose.foundation.text.g1.Z0(impl, viewConfiguration, setViewConfiguration)
                impl.q()
                boxContent.invoke(androidx.compose.runtime.b2(impl), impl, zero)
                impl.Y(2058660585)
                impl.Y(-2137368960)
                // The image modifier is an e1.f copy of the base modifier passed to j.y with
                // 1.7777778f and false.
                val imageModifier = kotlin.jvm.internal.j.y(
                    androidx.compose.foundation.layout.e1.f(modifier),
                    1.7777778f,
                    false,
                )
                // thumbnailUrl is used whenever it is non-null, and imageUrl is used only when it
                // is null.
                val thumbnail = item.thumbnailUrl
                kotlinx.coroutines.a0.J(
                    imageModifier,
                    null,
                    thumbnail ?: item.imageUrl,
                    null,
                    null,
                    false,
                    true,
                    ImageOptions(null, coil.a.o, 26),
                    null,
                    impl,
                    1572870,
                    314,
                )
                // The overlay is a separate child drawn with ThemeColors.overlay and the shared
                // shape, aligned by j_2 with the flag true.
                val overlayModifier = androidx.compose.foundation.layout.o(
                    io.reactivex.internal.operators.observable.g.j_2,
                    true,
                )
                val overlayColor = ThemeColors.overlay
                val shape = kotlin.reflect.g0.a_2
                androidx.compose.foundation.layout.t.a(
                    androidx.compose.foundation.text.g1.B(overlayModifier, overlayColor, shape),
                    impl,
                    0,
                )
                // The column is aligned by bottomAlignment and padded with 16f through c.j0 with
                // tag 2. The same spacing value is reused by the e1.g call before the row, by the
                // icon modifier and by the title modifier.
                val bottomAlignment = io.reactivex.internal.operators.observable.g.o
                val alignedModifier = androidx.compose.foundation.layout.o(bottomAlignment, false)
                val spacing = 16f
                val paddedModifier = androidx.compose.ui.input.key.c.j0(alignedModifier, spacing, 0.0f, 2)
                // Same node steps as the outer node, but the policy comes from layout.a0.a with
                // columnAlignment.
                impl.Y(-483455358)
                val columnPolicy = androidx.compose.foundation.layout.a0.a(
                    androidx.compose.foundation.layout.m.c,
                    columnAlignment,
                    impl,
                )
                impl.Y(-1323940314)
                val columnDensity = impl.k(densityLocal) as androidx.compose.ui.unit.b
                val columnLayoutDirection = impl.k(layoutDirectionLocal) as androidx.compose.ui.unit.j
                val columnViewConfiguration = impl.k(viewConfigurationLocal) as androidx.compose.ui.platform.x1
                val columnContent = androidx.compose.foundation.text.g1.C0(paddedModifier)
                if (!validApplier) {
                    androidx.compose.foundation.text.g1.v0()
                    throw NullPointerException()
                }
                impl.b0()
                if (impl.L) {
                    impl.l(nodeFactory)
                } else {
                    impl.m0()
                }
                impl.x_2 = false
                // a.A takes in one call the four policy and local pairs that the outer node set
                // through separate Z0 calls, then the content, zero and the integer the outer node
                // next passed to impl.Y.
                android.support.v4.media.a.A(
                    impl, columnPolicy, setMeasurePolicy, impl, columnDensity, setDensity, impl,
                    columnLayoutDirection, setLayoutDirection, impl, columnViewConfiguration,
                    setViewConfiguration, impl, columnContent, impl, zero, 2058660585,
                )
                impl.Y(-1163856341)
                com.fasterxml.jackson.databind.annotation.n.n(
                    androidx.compose.foundation.layout.e1.g(modifier, spacing),
                    impl,
                    6,
                )
                // The row is built with the same steps as the column, using layout.m.a, alignment
                // H and the plain base modifier.
                impl.Y(693286680)
                val rowPolicy = androidx.compose.foundation.layout.a1.a(
                    androidx.compose.foundation.layout.m.a,
                    io.reactivex.internal.operators.observable.g.H,
                    impl,
                )
                impl.Y(-1323940314)
                val rowDensity = impl.k(densityLocal) as androidx.compose.ui.unit.b
                val rowLayoutDirection = impl.k(layoutDirectionLocal) as androidx.compose.ui.unit.j
                val rowViewConfiguration = impl.k(viewConfigurationLocal) as androidx.compose.ui.platform.x1
                val rowContent = androidx.compose.foundation.text.g1.C0(modifier)
                if (!validApplier) {
                    androidx.compose.foundation.text.g1.v0()
                    throw NullPointerException()
                }
                impl.b0()
                if (impl.L) {
                    impl.l(nodeFactory)
                } else {
                    impl.m0()
                }
                impl.x_2 = false
                android.support.v4.media.a.A(
                    impl, rowPolicy, setMeasurePolicy, impl, rowDensity, setDensity, impl,
                    rowLayoutDirection, setLayoutDirection, impl, rowViewConfiguration,
                    setViewConfiguration, impl, rowContent, impl, zero, 2058660585,
                )
                impl.Y(-678309503)
                impl.Y(-1022606902)
                // When iconResId is null, neither the icon nor the 8f e1.l gap after it is
                // emitted, so the tag, if any, comes first.
                val iconRes = item.iconResId
                if (iconRes != null) {
                    // The icon is tinted with q.c and sits on ThemeColors.iconBackground clipped
                    // to the same shape as the overlay.
                    val iconResId = iconRes.toInt()
                    val iconModifier = androidx.compose.ui.input.key.c.h0(
                        androidx.compose.foundation.layout.e1.i(
                            androidx.compose.foundation.text.g1.B(modifier, ThemeColors.iconBackground, shape),
                            spacing,
                        ),
                        2,
                    )
                    androidx.compose.material.m1.a(
                        com.fasterxml.jackson.databind.annotation.n.V(iconResId, impl),
                        null,
                        iconModifier,
                        androidx.compose.ui.graphics.q.c,
                        impl,
                        3128,
                        0,
                    )
                    com.fasterxml.jackson.databind.annotation.n.n(
                        androidx.compose.foundation.layout.e1.l(modifier, 8f),
                        impl,
                        6,
                    )
                }
                impl.r(false)
                impl.Y(1986297560)
                // The tag is emitted only when non-null, so an item with neither icon nor tag
                // leaves the row with no children.
                val tag = item.tag
                if (tag != null) {
                    NewsComponents.Tag(0, 2, impl, null, tag)
                }
                android.support.v4.media.a.B(impl, false, false, false, true)
                impl.r(false)
                impl.r(false)
                val titleModifier = androidx.compose.ui.input.key.c.j0(
                    androidx.compose.foundation.layout.e1.f(modifier),
                    0.0f,
                    spacing,
                    1,
                )
                // Locale.ROOT makes the result independent of the device locale; for example, a
                // lowercase i always becomes I, even under a default locale that maps it to a
                // dotted capital.
                val title = item.title.uppercase(Locale.ROOT)
                val titleStyle = ThemeTypography.cardTitle
                i5.c(
                    title, titleModifier, androidx.compose.ui.graphics.q.c, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, null, titleStyle, impl, 432, 196608, 32760,
                )
                android.support.v4.media.a.B(impl, false, false, true, false)
                android.support.v4.media.a.B(impl, false, false, false, true)
                impl.r(false)
                impl.r(false)
            }
            // Case 19 passes captureB as the item list and captureC as a one-argument callback
            // into b3 for the g1.f call, then sets up LoadMoreEffect with captureA.
            19 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.y()) {
                        impl.R()
                        return
                    }
                }
                // listState is shared by g1.f and the derived state below, so both observe the
                // same object on the first run.
                val listState = kotlin.reflect.g0.e1(composer)
                // The g1.f call receives the base modifier extended with the scroll connection
                // from ScrollUtils, plus c.n(0, 0, 0, 80f, 7) as its third argument.
                androidx.compose.foundation.text.g1.f(
                    com.fasterxml.jackson.databind.annotation.n.R(
                        modifier,
                        ScrollUtils.rememberScrollConnection(composer),
                        null,
                    ),
                    listState,
                    androidx.compose.ui.input.key.c.n(0.0f, 0.0f, 0.0f, 80f, 7),
                    false,
                    null,
                    null,
                    null,
                    false,
                    b3(captureB as List<*>, captureC as (Any?) -> Unit, changedFlags, 4),
                    composer,
                    384,
                    248,
                )
                val impl = composer as ComposerImpl
                impl.Y(-492369756)
                // This cached value has no key. It is built from listState with tag 2 only when
                // the stored value is emptySlot, and later runs reuse it without comparing
                // listState.
                var derivedState = impl.B()
                if (derivedState === emptySlot) {
                    derivedState = androidx.compose.foundation.text.g1.c0(
                        androidx.compose.foundation.lazy.y(listState, 2),
                    )
                    impl.k0(derivedState)
                }
                impl.r(false)
                val listEndState = derivedState as androidx.compose.runtime.r2
                val onLoadMore = captureA as () -> Unit
                // Effect restarts when the state or the callback changes
                impl.Y(511388516)
                // Kotlin's Boolean or does not short-circuit, so impl.f is called for both keys on
                // every run, even when the first call already returned true.
                val keysChanged = impl.f(listEndState) or impl.f(onLoadMore)
                var effect = impl.B()
                if (keysChanged || effect === emptySlot) {
                    effect = LoadMoreEffect(listEndState, onLoadMore, null)
                    impl.k0(effect)
                }
                impl.r(false)
                // The effect is cast to a two-argument function for c.j. LoadMoreEffect is
                // constructed with null as its third argument.
                androidx.compose.ui.input.key.c.j(listEndState, effect as Function2<Any?, Any?, Any?>, impl)
            }
            // Cases 20 and 22 forward a modifier, a view model and a third value with bit 0 set on
            // the flags.
            20 -> com.snowplowanalytics.core.emitter.d.q(
                captureA as androidx.compose.ui.m,
                captureB as ChooseTeamViewModel,
                captureC as () -> Unit,
                composer,
                changedFlags or 1,
            )
            21 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.y()) {
                        impl.R()
                        return
                    }
                }
                // uiState is read from captureA's value on each run, so that holder must contain a
                // TicketListUiState or the cast throws.
                val uiState = (captureA as androidx.compose.runtime.r2).value as TicketListUiState
                val theme = captureB as TicketingThemeConfig
                val model = captureC as TicketListViewModel
                // One view model backs five arguments: one from json.internal.m with tag 1 and
                // four ActionReference instances with tags 11 to 14. Flags are ((changedFlags shr
                // 3) and 0x70) or 8; for example, 0x380 gives 0x70, then 0x78.
                com.fasterxml.jackson.annotation.g1.q(
                    uiState,
                    theme,
                    kotlinx.serialization.json.internal.m(model, 1),
                    ActionReference(model, 11),
                    ActionReference(model, 12),
                    ActionReference(model, 13),
                    ActionReference(model, 14),
                    composer,
                    changedFlags shr 3 and 0x70 or 8,
                )
            }
            // Case 22 takes the view model from captureB and the theme from captureC, the reverse
            // of case 21's slots. Any caseIndex above 22 or below 0 reaches the else branch, which
            // requires three no-argument callbacks.
            22 -> com.fasterxml.jackson.annotation.g1.p(
                captureA as androidx.compose.ui.m,
                captureB as TicketListViewModel,
                captureC as TicketingThemeConfig,
                composer,
                changedFlags or 1,
            )
            else -> androidx.compose.ui.text.input.j.i(
                captureA as () -> Unit,
                captureB as () -> Unit,
                captureC as () -> Unit,
                composer,
                changedFlags or 1,
            )
        }
    }
}
