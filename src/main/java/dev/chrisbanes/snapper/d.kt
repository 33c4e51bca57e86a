/*
 * Bundles many unrelated two-argument functions into one class whose integer selector c_2, fixed
 * at construction, picks the branch that invoke runs. Callers use the shared companion instances
 * or construct d(n). The generic invoke casts both arguments to the types the chosen branch
 * expects and forwards to a helper: a for layout offsets, d for coroutine-context merging, f for
 * serializer lookup, c for string joining, and the Composer overload of invoke for composable
 * content. Several branches fold coroutine context elements into an accumulator, one builds a full
 * BridgeBlockStyles set from per-block defaults, and others render composable preview content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dev.chrisbanes.snapper

import androidx.compose.foundation.layout.e1
import androidx.compose.material.i5
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.i0

import com.fasterxml.jackson.annotation.u0
import com.cysanix.bridge.ui.compose.BridgeBlockStyles
import com.cysanix.bridge.ui.compose.blocks.BridgeCarouselBlockStyle
import com.cysanix.bridge.ui.compose.blocks.BridgeCollectionBlockStyle
import com.cysanix.bridge.ui.compose.blocks.BridgeEmbedBlockStyle
import com.cysanix.bridge.ui.compose.blocks.BridgeHeroBlockStyle
import com.cysanix.bridge.ui.compose.blocks.BridgeImageBlockStyle
import com.cysanix.bridge.ui.compose.blocks.BridgeListBlockStyle
import com.cysanix.bridge.ui.compose.blocks.BridgeQuoteBlockStyle
import com.cysanix.bridge.ui.compose.blocks.BridgeRelatedContentBlockStyle
import com.cysanix.bridge.ui.compose.blocks.BridgeTextBlockStyle
import com.cysanix.bridge.ui.compose.blocks.BridgeGalleryCarouselStyle
import com.cysanix.bridge.ui.compose.blocks.BridgeVideoBlockStyle
import com.cysanix.bridge.ui.compose.gallery.BridgeGalleryStyle
import uk.co.taldavo.thehundred.features.ticketing.TicketingTheme
import com.cysanix.ticketing.ui.theme.TicketingTypography

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import kotlin.reflect.KTypeProjection
import kotlin.sequences.m

import kotlinx.coroutines.internal.w
import kotlinx.coroutines.internal.z
import kotlinx.coroutines.w1
import kotlinx.serialization.KSerializer

import uk.co.taldavo.thehundred.entities.TeamItem
import uk.co.taldavo.thehundred.features.bridge.BridgeBlockSlots
import uk.co.taldavo.thehundred.features.bridge.BridgeLayouts
import uk.co.taldavo.thehundred.features.bridge.BridgeThemeDefaults
import uk.co.taldavo.thehundred.features.ticketing.TicketingPreviewDefaults
import uk.co.taldavo.thehundred.features.ticketing.redeem.RedeemPreviewContent
import uk.co.taldavo.thehundred.ui.theme.AppColors
import uk.co.taldavo.thehundred.ui.theme.AppTypography

/**
 * Several two-argument lambdas merged into one class; [c_2] selects which body runs.
 */
class d(@JvmField val c_2: Int) :
    Lambda<Any?>(2),
    Function2<Any?, Any?, Any?> {

    /**
     * Each branch casts p1 and p2 to its own expected types, so arguments of other types throw
     * ClassCastException; the result is whatever the branch or helper produces, or Unit for the
     * composable selectors.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (c_2) {
            // Selectors 0, 1 and 2 share one path: a receives the layout and item, and its own
            // when on c_2 picks the formula.
            0, 1, 2 -> return a(p1 as j, p2 as c)
            3 -> {
                val accumulator = p1 as String
                val element = p2 as CoroutineContext.Element
                // Fold step that joins elements into a comma-separated string: from an empty
                // accumulator, elements A then B give "A" and then "A, B", so no leading separator
                // appears.
                return if (accumulator.length == 0) {
                    element.toString()
                } else {
                    "$accumulator, $element"
                }
            }
            // Arguments are swapped on the way in: p1 is the accumulated context and p2 the
            // element, matching a fold's (accumulator, element) order, while d takes the element
            // first.
            4 -> return d(
                p2 as CoroutineContext.Element,
                p1 as CoroutineContext
            )
            // Same call as selector 4, but d's own when sends selector 5 to the plain
            // ctx.plus(element) branch.
            5 -> return d(
                p2 as CoroutineContext.Element,
                p1 as CoroutineContext
            )
            // Returns p1 unchanged after the Boolean cast; p2 is ignored.
            6 -> return (p1 as Boolean)
            7 -> return p1 == p2
            // Counter step: p2 is ignored and any Number in p1 is truncated to Int before adding
            // one, so 4 gives 5 and 2.9 gives 3.
            8 -> return (p1 as Number).toInt() + 1
            9 -> {
                val element = p2 as CoroutineContext.Element
                return if (element is w1) {
                    // Elements that are w1 bump the count: a non-Int accumulator counts as 1 and
                    // becomes 2, an Int 3 becomes 4, and an Int 0 is replaced by the element
                    // itself. Other elements leave p1 as it was.
                    val count = p1 as? Int ?: 1
                    if (count != 0) count + 1 else element
                } else {
                    p1
                }
            }
            10 -> {
                val accumulator = p1 as w1?
                val element = p2 as CoroutineContext.Element
                // Keeps the first w1 seen: once the accumulator is non-null it is returned for
                // every later element, so a fold yields the earliest w1, or null if none matched.
                return accumulator ?: if (element is w1) element else null
            }
            11 -> {
                val threadState = p1 as z
                val element = p2 as CoroutineContext.Element
                if (element is w1) {
                    // Appends at slot d of the parallel arrays b and c, then advances d; both
                    // arrays need room for every w1 element folded, or the store throws
                    // ArrayIndexOutOfBoundsException.
                    val index = threadState.d
                    // The value stored in b is what w0 returns for threadState.a, kept at the same
                    // index as its element in c so the two arrays stay aligned.
                    val state = (element as w).w0(threadState.a)
                    threadState.b[index] = state
                    threadState.c[index] = element
                    threadState.d = index + 1
                }
                // The same mutable object is returned, so the fold threads one instance through
                // every element.
                return threadState
            }
            12, 13 -> return f(p1 as KClass<Any>, p2 as List<KTypeProjection>)
            // All seven selectors reach c; 21 is absent from c's own branches and falls into its
            // else.
            14, 16, 17, 18, 19, 20, 21 -> return c(p1 as String, p2 as String)
            15 -> {
                // Builds one style per block type from defaults obtained through the composer,
                // then bundles them into BridgeBlockStyles.
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val composerImpl = composer as ComposerImpl
                // The three Y calls nest with the three r(false) calls: the one after the text
                // colors matches the innermost Y, and the pair just before the return matches the
                // outer two, so any step moved between them must keep that pairing.
                composerImpl.Y(-824467080)
                val bridgeConfig = BridgeThemeDefaults.config
                composerImpl.Y(474941959)
                val heroDefaults = io.reactivex.internal.operators.observable.l.v(composerImpl)
                // Hero text styles and colors come from the defaults, with entries of m filling
                // the slots between them and a fixed "dd MMM yyyy" pattern string.
                val heroStyle = BridgeHeroBlockStyle(
                    heroDefaults.titleTextStyle,
                    m.T,
                    heroDefaults.captionTextStyle,
                    heroDefaults.captionColor,
                    heroDefaults.infoTextStyle,
                    heroDefaults.infoColor,
                    heroDefaults.summaryTextStyle,
                    m.U,
                    "dd MMM yyyy",
                    heroDefaults.summaryColor,
                    heroDefaults.videoScrimGradient,
                    heroDefaults.videoDurationTextStyle,
                    heroDefaults.authorNameTextStyle,
                    heroDefaults.authorTitleTextStyle,
                    heroDefaults.authorSocialHandleTextStyle
                )
                composerImpl.Y(-1325406645)
                val textColor = com.snowplowanalytics.core.emitter.d.P(composerImpl).d()
                val secondaryColor = com.snowplowanalytics.core.emitter.d.P(composerImpl).d()
                val textSize = com.snowplowanalytics.core.emitter.d.R(composerImpl).a().a_2.b
                composerImpl.r(false)
                val textStyle = BridgeTextBlockStyle(
                    textColor,
                    secondaryColor,
                    textSize,
                    uk.co.taldavo.thehundred.R.font.styrene_a_regular,
                    false
                )
                val imageDefaults = io.reactivex.internal.operators.observable.l.w(composerImpl)
                // One shape value is shared by the image, video, embed and gallery styles, so
                // changing it here changes all four.
                val defaultShape = kotlin.reflect.g0.a_2
                val imageStyle = BridgeImageBlockStyle(
                    imageDefaults.titleTextStyle,
                    m.V,
                    imageDefaults.descriptionTextStyle,
                    imageDefaults.textColor,
                    defaultShape
                )
                val quoteDefaults = io.reactivex.internal.operators.observable.l.x(composerImpl)
                // Three text styles come from the quote defaults; the color comes from a fixed
                // constant, not from the defaults.
                val quoteStyle = BridgeQuoteBlockStyle(
                    quoteDefaults.quoteTextStyle,
                    quoteDefaults.authorTextStyle,
                    quoteDefaults.titleTextStyle,
                    i0(u0.h(4292927712L))
                )
                val galleryCarouselDefaults = io.reactivex.internal.operators.observable.l.t(composerImpl)
                // Both carousel styles pass 1 in the third slot; the gallery carousel also passes
                // true and takes its background color and image-count style from its own defaults.
                val galleryCarouselStyle = BridgeGalleryCarouselStyle(
                    galleryCarouselDefaults.titleTextStyle,
                    m.W,
                    1,
                    galleryCarouselDefaults.backgroundColor,
                    galleryCarouselDefaults.imageCountTextStyle,
                    true,
                    galleryCarouselDefaults.itemSpacing,
                    galleryCarouselDefaults.itemStyle,
                    galleryCarouselDefaults.itemSlot
                )
                val carouselDefaults = io.reactivex.internal.operators.observable.l.u(composerImpl)
                val carouselStyle = BridgeCarouselBlockStyle(
                    carouselDefaults.titleTextStyle,
                    m.X,
                    1,
                    carouselDefaults.itemSpacing,
                    carouselDefaults.itemStyle,
                    carouselDefaults.itemSlot
                )
                val videoDefaults = io.reactivex.internal.operators.observable.l.z(composerImpl)
                val videoStyle = BridgeVideoBlockStyle(
                    videoDefaults.titleTextStyle,
                    m.Y,
                    videoDefaults.descriptionTextStyle,
                    videoDefaults.durationTextStyle,
                    videoDefaults.textColor,
                    defaultShape,
                    videoDefaults.iconColor,
                    videoDefaults.scrimGradient
                )
                val embedDefaults = coil.compose.e.l(composerImpl)
                // Embed blocks use the app's primary color and the result of z.a applied to
                // AppTypography.label and q.c; only contentPadding comes from the embed defaults.
                val embedStyle = BridgeEmbedBlockStyle(
                    defaultShape,
                    AppColors.primary,
                    androidx.compose.ui.text.z.a(
                        AppTypography.label,
                        androidx.compose.ui.graphics.q.c,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        262142
                    ),
                    m.Z,
                    embedDefaults.contentPadding
                )
                val relatedContentDefaults = io.reactivex.internal.operators.observable.l.y(composerImpl)
                val sectionTitleStyle = AppTypography.titleMedium
                // sectionTitleStyle and the 16f spacing are shared by the related-content and list
                // styles; each of those takes its item style from its own defaults.
                val itemSpacing = 16f
                val relatedContentStyle = BridgeRelatedContentBlockStyle(
                    sectionTitleStyle,
                    m.a0,
                    AppColors.secondary,
                    itemSpacing,
                    relatedContentDefaults.itemStyle,
                    BridgeBlockSlots.relatedContentItemSlot
                )
                val listDefaults = io.reactivex.internal.operators.observable.l.s(composerImpl)
                // Where the other blocks pass an entry of m, the list style passes
                // BridgeLayouts.list.
                val listStyle = BridgeListBlockStyle(
                    sectionTitleStyle,
                    BridgeLayouts.list,
                    AppColors.secondary,
                    itemSpacing,
                    listDefaults.itemStyle,
                    BridgeBlockSlots.listItemSlot
                )
                io.reactivex.internal.operators.observable.l.r(composerImpl)
                val collectionStyle = BridgeCollectionBlockStyle(AppTypography.titleLarge, sectionTitleStyle)
                val galleryDefaults = io.reactivex.internal.operators.observable.l.A(composerImpl)
                val galleryStyle = BridgeGalleryStyle(
                    galleryDefaults.backgroundColor,
                    AppTypography.titleSmall,
                    m.S,
                    galleryDefaults.titleColor,
                    defaultShape,
                    AppTypography.body,
                    galleryDefaults.descriptionColor,
                    galleryDefaults.navigationTextStyle,
                    galleryDefaults.navigationColor,
                    galleryDefaults.indicatorColor
                )
                // Arguments are positional in the order text, image, video, quote, embed, related
                // content, list, gallery carousel, carousel, gallery, hero, collection.
                val blockStyles = BridgeBlockStyles(
                    textStyle,
                    imageStyle,
                    videoStyle,
                    quoteStyle,
                    embedStyle,
                    relatedContentStyle,
                    listStyle,
                    galleryCarouselStyle,
                    carouselStyle,
                    galleryStyle,
                    heroStyle,
                    collectionStyle
                )
                // These two calls match the first two Y calls; the result is returned only after
                // both.
                composerImpl.r(false)
                composerImpl.r(false)
                return blockStyles
            }
            // Composable selectors forward to the Composer overload and return Unit to satisfy
            // Function2.
            22, 23, 24, 25, 26, 27, 28 -> {
                this.invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            else -> {
                // Selector 29 and any unlisted value also go to the Composer overload, whose own
                // else branch renders the third redeem preview.
                this.invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
        }
    }

    /**
     * Every branch uses the same guard: content is emitted unless changed masked with 0xB equals 2
     * and y() returns true, in which case only R() is called. For example, changed 2 with y() true
     * calls R(), while changed 0 always emits.
     */
    operator fun invoke(composer: Composer, changed: Int) {
        when (c_2) {
            // Selectors 22, 24 and 25 each call a different function of the same class with a
            // modified base modifier and the fixed values 6 and 0.
            22 -> {
                if ((changed and 0xB) != 2 || !(composer as ComposerImpl).y()) {
                    com.snowplowanalytics.core.emitter.d.g(
                        e1.f(androidx.compose.ui.j.a),
                        composer,
                        6,
                        0
                    )
                } else {
                    (composer as ComposerImpl).R()
                }
            }
            23 -> {
                if ((changed and 0xB) != 2 || !(composer as ComposerImpl).y()) {
                    // Passes a fixed TeamItem built from literal values and the team_birmingham
                    // string resource, with 78f given to e1.i.
                    com.snowplowanalytics.core.emitter.d.t(
                        e1.i(androidx.compose.ui.j.a, 78f),
                        TeamItem(1, "Team", uk.co.taldavo.thehundred.R.string.team_birmingham, null, null, 1, 2, false, 1),
                        false,
                        false,
                        composer,
                        0xD86,
                        0
                    )
                } else {
                    (composer as ComposerImpl).R()
                }
            }
            24 -> {
                if ((changed and 0xB) != 2 || !(composer as ComposerImpl).y()) {
                    com.snowplowanalytics.core.emitter.d.s(
                        e1.l(androidx.compose.ui.j.a, 150f),
                        composer,
                        6,
                        0
                    )
                } else {
                    (composer as ComposerImpl).R()
                }
            }
            25 -> {
                if ((changed and 0xB) != 2 || !(composer as ComposerImpl).y()) {
                    com.snowplowanalytics.core.emitter.d.r(
                        e1.f(androidx.compose.ui.j.a),
                        composer,
                        6,
                        0
                    )
                } else {
                    (composer as ComposerImpl).R()
                }
            }
            26 -> {
                if ((changed and 0xB) != 2 || !(composer as ComposerImpl).y()) {
                    // Resolves the redeem hint string, reads TicketingTypography from
                    // TicketingTheme.localTypography inside a Y/r(false) pair, and shows the hint
                    // through i5.c with typography.body() as its text style.
                    val hint = kotlin.jvm.internal.j.g1(uk.co.taldavo.thehundred.R.string.ticketing_redeem_input_hint, composer)
                    val composerImpl = composer as ComposerImpl
                    composerImpl.Y(-1578989017)
                    val typography = composerImpl.k(TicketingTheme.localTypography) as TicketingTypography
                    composerImpl.r(false)
                    i5.c(
                        hint,
                        null,
                        0L,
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
                        typography.body(),
                        composer,
                        0,
                        0,
                        32766
                    )
                } else {
                    (composer as ComposerImpl).R()
                }
            }
            27 -> {
                if ((changed and 0xB) != 2 || !(composer as ComposerImpl).y()) {
                    // Selectors 27, 28 and the else branch differ only in which
                    // RedeemPreviewContent goes to TicketingTheme.themed: first, second or third.
                    TicketingTheme.themed(
                        TicketingPreviewDefaults.colors,
                        TicketingPreviewDefaults.typography,
                        RedeemPreviewContent.firstPreview,
                        composer,
                        438,
                        0
                    )
                } else {
                    (composer as ComposerImpl).R()
                }
            }
            28 -> {
                if ((changed and 0xB) != 2 || !(composer as ComposerImpl).y()) {
                    TicketingTheme.themed(
                        TicketingPreviewDefaults.colors,
                        TicketingPreviewDefaults.typography,
                        RedeemPreviewContent.secondPreview,
                        composer,
                        438,
                        0
                    )
                } else {
                    (composer as ComposerImpl).R()
                }
            }
            else -> {
                if ((changed and 0xB) != 2 || !(composer as ComposerImpl).y()) {
                    TicketingTheme.themed(
                        TicketingPreviewDefaults.colors,
                        TicketingPreviewDefaults.typography,
                        RedeemPreviewContent.thirdPreview,
                        composer,
                        438,
                        0
                    )
                } else {
                    (composer as ComposerImpl).R()
                }
            }
        }
    }

    /**
     * Selector 0 gives (e() - d_2) / 2, so e() 1080 and d_2 400 give 340, and 1081 also gives 340
     * as integer division drops the fraction; selector 1 gives 1080 - 400 = 680; any other
     * selector returns 0. The result is never null despite the nullable type, and the item's a_2
     * must be a k0 or the cast throws.
     */
    fun a(layout: j, item: c): Int? {
        when (c_2) {
            0 -> {
                val lazyItem = item.a_2 as androidx.compose.foundation.lazy.k0
                return ((0 + layout.e() - lazyItem.d_2) / 2) + 0
            }
            1 -> {
                val lazyItem = item.a_2 as androidx.compose.foundation.lazy.k0
                return ((0 + layout.e()) - lazyItem.d_2) + 0
            }
            else -> {
                return 0
            }
        }
    }

    /**
     * Selectors 14, 16, 17 and 18 join with a newline, so "a" and "b" give "a\nb"; every other
     * selector concatenates into "ab".
     */
    fun c(p1: String, p2: String): String {
        when (c_2) {
            14, 16, 17, 18 -> {
                return "$p1\n$p2"
            }
            19, 20 -> {
                return p1 + p2
            }
            else -> {
                return p1 + p2
            }
        }
    }

    /**
     * Selector 4 adds element to ctx while keeping any ContinuationInterceptor outermost; every
     * other selector uses plain plus.
     */
    fun d(element: CoroutineContext.Element, ctx: CoroutineContext): CoroutineContext {
        when (c_2) {
            4 -> {
                // Removes any element with the same key first, so the new element replaces it
                // instead of appearing twice.
                val minusKeyContext = ctx.minusKey(element.key)
                val emptyContext = EmptyCoroutineContext
                if (minusKeyContext !== emptyContext) {
                    val interceptorKey = ContinuationInterceptor.Key
                    val interceptor = minusKeyContext[interceptorKey] as ContinuationInterceptor?
                    return if (interceptor == null) {
                        CombinedContext(minusKeyContext, element)
                    } else {
                        // With an interceptor present it is pulled out and re-added last: ctx [A,
                        // I] plus E gives ((A, E), I), and ctx [I] plus E gives (E, I).
                        val remaining = minusKeyContext.minusKey(interceptorKey)
                        if (remaining === emptyContext) {
                            CombinedContext(element, interceptor)
                        } else {
                            CombinedContext(CombinedContext(remaining, element), interceptor)
                        }
                    }
                }
                // ctx held nothing besides an element with this key, so the element alone is the
                // result.
                return element
            }
            else -> return ctx.plus(element)
        }
    }

    /**
     * Argument serializers come from v0, and the !! throws NullPointerException if it returns
     * null. Selector 12 returns the c0 result as it is; selector 13 passes a non-null result
     * through h0 and otherwise returns null. They also pass 3 and 4 respectively to descriptors.d.
     */
    fun f(p1: KClass<Any>, p2: List<KTypeProjection>): KSerializer<Any>? {
        when (c_2) {
            12 -> {
                val argSerializers = com.liulishuo.filedownloader.util.a.v0(kotlinx.serialization.modules.h.a, p2, true)!!
                return com.liulishuo.filedownloader.util.a.c0(
                    p1,
                    argSerializers,
                    kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.d(p2, 3)
                )
            }
            else -> {
                val argSerializers = com.liulishuo.filedownloader.util.a.v0(kotlinx.serialization.modules.h.a, p2, true)!!
                val serializer = com.liulishuo.filedownloader.util.a.c0(
                    p1,
                    argSerializers,
                    kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.d(p2, 4)
                )
                return if (serializer != null) kotlin.jvm.internal.j.h0(serializer) else null
            }
        }
    }

    /**
     * Shared instances, one per selector; field names do not follow the selector values, for
     * example M is 15 and T is 22. Selectors 0 and 1 have no shared instance here.
     */
    companion object {
        @JvmField val d_2: d = d(2)
        @JvmField val j_2: d = d(6)
        @JvmField val p_2: d = d(8)
        @JvmField val o_2: d = d(7)
        @JvmField val i_3: d = d(5)
        @JvmField val g: d = d(4)
        @JvmField val f: d = d(3)
        @JvmField val J: d = d(12)
        @JvmField val K: d = d(13)
        @JvmField val L: d = d(14)
        @JvmField val M: d = d(15)
        @JvmField val N: d = d(16)
        @JvmField val O: d = d(17)
        @JvmField val P: d = d(18)
        @JvmField val Q: d = d(19)
        @JvmField val R: d = d(20)
        @JvmField val S: d = d(21)
        @JvmField val T: d = d(22)
        @JvmField val U: d = d(23)
        @JvmField val V: d = d(24)
        @JvmField val W: d = d(25)
        @JvmField val X: d = d(26)
        @JvmField val Y: d = d(27)
        @JvmField val Z: d = d(28)
        @JvmField val a0: d = d(29)
        @JvmField val G: d = d(9)
        @JvmField val H: d = d(10)
        @JvmField val I: d = d(11)
    }
}
