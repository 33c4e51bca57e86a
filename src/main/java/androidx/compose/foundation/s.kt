/*
 * Packs many small composable bodies into one two-argument function class. Each instance holds a
 * receiver, a content value, an int of flags and a callbacks number that picks the body to run.
 * The untyped invoke either measures (case 2) or forwards the composer and changed bits to the
 * typed invoke. The typed invoke casts receiver and content to the types its case expects. Most
 * cases pass that pair to one provider or composable with flags or 1; others shift and mask flags
 * before invoking content. Case 2 builds a case 1 instance, so those two cases work as a pair.
 */
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.foundation

import androidx.compose.material.i5
import androidx.compose.ui.platform.AndroidComposeView
import com.cysanix.bridge.core.domain.models.Article
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.core.domain.models.Sponsor
import com.cysanix.bridge.ui.compose.BridgeColors
import com.cysanix.bridge.ui.compose.BridgeComposeTheme
import com.cysanix.bridge.ui.compose.BridgeDimensions
import com.cysanix.bridge.ui.compose.BridgeShapes
import com.cysanix.bridge.ui.compose.BridgeTypography
import com.cysanix.bridge.ui.compose.blocks.ArticleBlockActions
import com.cysanix.bridge.ui.compose.blocks.BlockChecks
import com.cysanix.bridge.ui.compose.blocks.GalleryBlockActions
import com.cysanix.bridge.ui.compose.gallery.GalleryComposables
import com.cysanix.bridge.ui.compose.gallery.GalleryContainer
import com.cysanix.ticketing.ui.theme.TicketingColors
import com.cysanix.ticketing.ui.theme.TicketingThemeProviders
import com.cysanix.ticketing.ui.theme.TicketingTypography
import java.util.Arrays
import kotlin.jvm.internal.Lambda
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.features.bridge.BridgeGalleryPreviewActivity
import uk.co.taldavo.thehundred.features.bridge.BridgeScreen

// Merged composable lambdas; [callbacks] selects which body runs.
class s : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Read by both invoke overloads. Values without a case of their own, including any above 28,
     * run the BridgeScreen branch of the typed invoke.
     */
    @JvmField val callbacks: Int
    /**
     * First operand, whose type depends on the case. A value of the wrong type fails at the cast
     * with ClassCastException.
     */
    @JvmField val receiver: Any?
    @JvmField val flags: Int
    /**
     * Second operand, cast per case like receiver. Only case 6 accepts null, and there null means
     * receiver is drawn instead.
     */
    @JvmField val content: Any?

    constructor(receiver: Any?, flags: Int, content: Any?, callbacks: Int) : super(2) {
        // This overload takes flags second and the next one takes content second. Kotlin picks
        // between them by whether the second argument is an Int, and super(2) records an arity of
        // two.
        this.callbacks = callbacks
        this.receiver = receiver
        this.flags = flags
        this.content = content
    }

    /**
     * Case 2 uses this form to build its case 1 child, with the content function as receiver and
     * the box scope as content.
     */
    constructor(receiver: Any?, content: Any?, flags: Int, callbacks: Int) : super(2) {
        this.callbacks = callbacks
        this.receiver = receiver
        this.content = content
        this.flags = flags
    }

    constructor(
        content: Function2<androidx.compose.runtime.j, Int, Unit>?,
        receiver: androidx.compose.ui.m,
        flags: Int
    ) : super(2) {
        // Callbacks is fixed at 6, whose body calls text.c.b on receiver when content is null and
        // runs content otherwise.
        this.callbacks = 6
        this.content = content
        this.receiver = receiver
        this.flags = flags
    }

    /**
     * Only case 2 returns a computed value; every other case runs the typed invoke and returns
     * Unit.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (callbacks) {
            2 -> {
                // Here composer is cast to layout.x and changed to unit.a. Field a of changed
                // gives the constraints, which are passed both to the box scope and to measure.
                val scope = composer as androidx.compose.ui.layout.x
                val constraints = (changed as androidx.compose.ui.unit.a).a
                val boxScope = androidx.compose.foundation.layout.x(scope, constraints)
                // Content is wrapped in a case 1 instance so it runs against the new box scope.
                // That wrapper goes through g1.Q with key -1945019079 and true, and then to
                // scope.a with Unit as the first argument.
                val measurables = scope.a(
                    Unit,
                    androidx.compose.foundation.text.g1.Q(
                        -1945019079,
                        s(
                            content as Function3<androidx.compose.foundation.layout.x, androidx.compose.runtime.j, Int, Unit>,
                            boxScope, flags, 1
                        ),
                        true
                    )
                )
                // Whatever measure_3p2s80s on the receiver returns becomes this invoke's result.
                return (receiver as androidx.compose.ui.layout.e0).measure_3p2s80s(scope, measurables, constraints)
            }
            else -> {
                // Changed must be a Number here; anything else throws ClassCastException at the
                // cast.
                invoke(composer as androidx.compose.runtime.j, (changed as Number).toInt())
                return Unit
            }
        }
    }

    fun invoke(composer: androidx.compose.runtime.j, changed: Int) {
        when (callbacks) {
            // Passes flags or 1, which sets the lowest bit: flags 0x40 becomes 0x41, and 0x41
            // stays 0x41. Every case that only delegates uses the same rule.
            0 -> com.fasterxml.jackson.databind.annotation.n.d(
                receiver as androidx.compose.ui.m,
                content as Function1<Any?, Unit>,
                composer, flags or 1
            )
            // Runs receiver as a three-argument composable on the stored content with flags shr 6
            // and 0x70. Flags 0x1000 gives 0x40, and flags 0x30 gives 0.
            1 -> {
                // Guard shared by many cases. When changed and 0xb equals 2 and the composer's y()
                // is true, R() runs and the body returns without touching content. For example,
                // 0x6 and 0xb is 2, while 0x3 and 0xb is 3, so the body runs.
                if ((changed and 0xb) == 2) {
                    val impl = composer as androidx.compose.runtime.y
                    if (impl.y()) {
                        uk.co.taldavo.thehundred.R()
                        return
                    }
                }
                (receiver as Function3<androidx.compose.foundation.layout.x, androidx.compose.runtime.j, Int, Unit>)
                    .invoke(content as androidx.compose.foundation.layout.x, composer, flags shr 6 and 0x70)
            }
            3 -> com.fasterxml.jackson.databind.annotation.n.m(
                receiver as androidx.compose.foundation.lazy.t,
                content as androidx.compose.foundation.lazy.t0,
                composer, flags or 1
            )
            4 -> com.fasterxml.jackson.annotation.u0.m(
                receiver as androidx.compose.foundation.lazy.grid.p,
                content as androidx.compose.foundation.lazy.grid.o0,
                composer, flags or 1
            )
            5 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as androidx.compose.runtime.y
                    if (impl.y()) {
                        uk.co.taldavo.thehundred.R()
                        return
                    }
                }
                val itemContentFactory = receiver as androidx.compose.foundation.lazy.layout.c0
                val impl = composer as androidx.compose.runtime.y
                // The group opened with key 15454635 is closed by r(false) before the holder is
                // published. The holder is therefore built inside its own group.
                impl.Y(15454635)
                // W0 gets an empty key array together with saveable e.d and f.c. The result's c_2
                // is then set to the composer's value for saveable.j.a.
                val holder = com.fasterxml.jackson.annotation.u0.w0(
                    arrayOf<Any?>(),
                    androidx.compose.runtime.saveable.e.d, null,
                    androidx.compose.runtime.saveable.f.c, impl, 4
                ) as androidx.compose.runtime.saveable.e
                holder.c_2 = impl.k(androidx.compose.runtime.saveable.j.a) as androidx.compose.runtime.saveable.g
                impl.r(false)
                // The holder is stored in b.value before content runs, so content sees it. Content
                // gets flags shl 3 and 0x70 or 8: flags 0x6 gives 0x30, then 0x38.
                itemContentFactory.b.value = holder
                (content as Function3<androidx.compose.foundation.lazy.layout.c0, androidx.compose.runtime.j, Int, Unit>)
                    .invoke(itemContentFactory, composer, flags shl 3 and 0x70 or 8)
            }
            6 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as androidx.compose.runtime.y
                    if (impl.y()) {
                        uk.co.taldavo.thehundred.R()
                        return
                    }
                }
                // A null content draws text.c.b on receiver inside group 1275643833; otherwise
                // content runs inside group 1275643903. Each group is closed by its own r(false).
                // With flags 0x1C0, receiver's call gets 0x1C0 shr 3 and 0xe, which is 8, and
                // content gets shr 6 and 0xe, which is 6.
                val content0 = content as Function2<androidx.compose.runtime.j, Int, Unit>?
                if (content0 == null) {
                    val impl = composer as androidx.compose.runtime.y
                    impl.Y(1275643833)
                    androidx.compose.foundation.text.c.b(receiver as androidx.compose.ui.m, composer, flags shr 3 and 0xe)
                    impl.r(false)
                } else {
                    val impl = composer as androidx.compose.runtime.y
                    impl.Y(1275643903)
                    content0.invoke(composer, flags shr 6 and 0xe)
                    impl.r(false)
                }
            }
            7 -> androidx.compose.foundation.text.g1.b(
                receiver as androidx.compose.foundation.text.selection.x,
                content as Function2<androidx.compose.runtime.j, Int, Unit>,
                composer, flags or 1
            )
            // Passes the b field of the i2 content to receiver with flags shr 9 and 0x70. Flags
            // 0x8000 gives 0x40.
            8 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as androidx.compose.runtime.y
                    if (impl.y()) {
                        uk.co.taldavo.thehundred.R()
                        return
                    }
                }
                (receiver as Function3<Any?, androidx.compose.runtime.j, Int, Unit>)
                    .invoke((content as androidx.compose.material.i2).b, composer, flags shr 9 and 0x70)
            }
            9 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as androidx.compose.runtime.y
                    if (impl.y()) {
                        uk.co.taldavo.thehundred.R()
                        return
                    }
                }
                // G1.a gets a one-element n1 array made by g2.a_2.b from receiver, plus the
                // content. Flags shr 15 and 0x70 or 8 turns flags 0x200000 into 0x40, then 0x48.
                androidx.compose.foundation.text.g1.a(
                    arrayOf<androidx.compose.runtime.n1>(
                        androidx.compose.material.g2.a_2.b(receiver as androidx.compose.material.z0)
                    ),
                    content as Function2<androidx.compose.runtime.j, Int, Unit>,
                    composer, flags shr 15 and 0x70 or 8
                )
            }
            10 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as androidx.compose.runtime.y
                    if (impl.y()) {
                        uk.co.taldavo.thehundred.R()
                        return
                    }
                }
                android.support.v4.media.a.C(content)
                BlockChecks.checkNotNull(null)
                throw NullPointerException()
            }
            // Invokes receiver with the content list. Flags shr 9 and 0x70 or 8 gives 0x48 for
            // flags 0x8000.
            11 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as androidx.compose.runtime.y
                    if (impl.y()) {
                        uk.co.taldavo.thehundred.R()
                        return
                    }
                }
                (receiver as Function3<List<*>, androidx.compose.runtime.j, Int, Unit>)
                    .invoke(content as List<*>, composer, flags shr 9 and 0x70 or 8)
            }
            12 -> i5.a(
                receiver as androidx.compose.ui.text.z,
                content as Function2<androidx.compose.runtime.j, Int, Unit>,
                composer, flags or 1
            )
            13 -> {
                // Arrays.copyOf gives g1.a a new array of the same length, so changes to that
                // array never reach the stored one.
                val values = receiver as Array<androidx.compose.runtime.n1>
                androidx.compose.foundation.text.g1.a(
                    Arrays.copyOf(values, values.size),
                    content as Function2<androidx.compose.runtime.j, Int, Unit>,
                    composer, flags or 1
                )
            }
            14 -> {
                (receiver as androidx.compose.runtime.internal.b).a(content, composer, flags or 1)
            }
            15 -> {
                androidx.compose.ui.platform.g0.a(
                    receiver as AndroidComposeView,
                    content as Function2<androidx.compose.runtime.j, Int, Unit>,
                    composer, flags or 1
                )
            }
            16 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as androidx.compose.runtime.y
                    if (impl.y()) {
                        uk.co.taldavo.thehundred.R()
                        return
                    }
                }
                // Receiver is called first, with flags shr 6 and 0xe, and its result must be
                // BridgeColors. Those colors are then provided around content, which is wrapped by
                // d0 with kind 3 under key -1470283516. ProvideColors gets a fixed 48.
                BridgeComposeTheme.ProvideColors(
                    (receiver as Function2<androidx.compose.runtime.j, Int, Any?>)
                        .invoke(composer, flags shr 6 and 0xe) as BridgeColors,
                    androidx.compose.foundation.text.g1.P(
                        composer, -1470283516,
                        androidx.compose.foundation.lazy.layout.d0(
                            content as Function3<Any?, androidx.compose.runtime.j, Int, Unit>, flags, 3
                        )
                    ),
                    composer, 48
                )
            }
            // Cases 17 to 20, 25 and 26 hand one stored theme value and content straight to the
            // matching provider.
            17 -> {
                BridgeComposeTheme.ProvideTypography(
                    receiver as BridgeTypography,
                    content as Function2<androidx.compose.runtime.j, Int, Unit>, composer, flags or 1
                )
            }
            18 -> {
                BridgeComposeTheme.ProvideShapes(
                    receiver as BridgeShapes,
                    content as Function2<androidx.compose.runtime.j, Int, Unit>, composer, flags or 1
                )
            }
            19 -> {
                BridgeComposeTheme.ProvideColors(
                    receiver as BridgeColors,
                    content as Function2<androidx.compose.runtime.j, Int, Unit>, composer, flags or 1
                )
            }
            20 -> {
                BridgeComposeTheme.ProvideDimensions(
                    receiver as BridgeDimensions,
                    content as Function2<androidx.compose.runtime.j, Int, Unit>, composer, flags or 1
                )
            }
            // Cases 21 and 22 render an Article with its actions, through GalleryArticle and d.l
            // respectively.
            21 -> GalleryComposables.GalleryArticle(
                receiver as Article, content as GalleryBlockActions,
                composer, flags or 1
            )
            22 -> okhttp3.internal.platform.d.l(
                receiver as Article, content as ArticleBlockActions,
                composer, flags or 1
            )
            23 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as androidx.compose.runtime.y
                    if (impl.y()) {
                        uk.co.taldavo.thehundred.R()
                        return
                    }
                }
                // Content must be a GalleryBlock. Runtime.n captures it with flags and the
                // container, g1.P wraps that under key -746355347, and Content gets the result
                // with 6.
                val gallery = receiver as GalleryContainer
                gallery.Content(
                    androidx.compose.foundation.text.g1.P(
                        composer, -746355347,
                        androidx.compose.runtime.n(content as ContentBlock.GalleryBlock, flags, gallery)
                    ),
                    composer, 6
                )
            }
            24 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as androidx.compose.runtime.y
                    if (impl.y()) {
                        uk.co.taldavo.thehundred.R()
                        return
                    }
                }
                // The sponsored-by label comes from string resources and uses the receiver's text
                // style. I5.c gets flags shl 9 and 0x70000, so flags 0x80 gives 0x10000.
                val str = kotlin.jvm.internal.j.g1(R.string.bridge_ui_compose_sponsor_sponsored_by, composer)
                val textStyle = receiver as androidx.compose.ui.text.z
                i5.c(
                    str, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, null, textStyle,
                    composer, 0, flags shl 9 and 0x70000, 32766
                )
                // Each sponsor then gets its own g0.Q call, in list order. Its modifier is built
                // from e1.g with 48, and M is given coil.compose.k(sponsor, 9). An empty list
                // shows only the label. Flags become flags and 0x380 or 0x40, so 0x80 gives 0xC0.
                for (sponsor in content as List<Sponsor>) {
                    kotlin.reflect.g0.Q(
                        kotlin.jvm.internal.j.M(
                            androidx.compose.foundation.layout.e1.g(androidx.compose.ui.j.a, 48),
                            false, coil.compose.k(sponsor, 9), 7
                        ),
                        sponsor, textStyle, composer, flags and 0x380 or 0x40, 0
                    )
                }
            }
            25 -> {
                TicketingThemeProviders.ProvideColors(
                    receiver as TicketingColors,
                    content as Function2<androidx.compose.runtime.j, Int, Unit>,
                    composer, flags or 1
                )
            }
            26 -> TicketingThemeProviders.ProvideTypography(
                receiver as TicketingTypography,
                content as Function2<androidx.compose.runtime.j, Int, Unit>,
                composer, flags or 1
            )
            // Works like case 16 but for typography. Content is wrapped by d0 with kind 5 under
            // key 56810963, and the provider gets 0x30 or (flags shr 3 and 0xe), so flags 0x10
            // yields 0x32.
            27 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as androidx.compose.runtime.y
                    if (impl.y()) {
                        uk.co.taldavo.thehundred.R()
                        return
                    }
                }
                TicketingThemeProviders.ProvideTypography(
                    receiver as TicketingTypography,
                    androidx.compose.foundation.text.g1.P(
                        composer, 56810963,
                        androidx.compose.foundation.lazy.layout.d0(
                            content as Function3<Any?, androidx.compose.runtime.j, Int, Unit>, flags, 5
                        )
                    ),
                    composer, 0x30 or (flags shr 3 and 0xe)
                )
            }
            // Case 28 and the fallback both hand content to a Content method on receiver. The
            // fallback also takes every callbacks value that has no case.
            28 -> (receiver as BridgeGalleryPreviewActivity).Content(
                content as Function3<Any?, androidx.compose.runtime.j, Int, Unit>,
                composer, flags or 1
            )
            else -> {
                (receiver as BridgeScreen).Content(
                    content as Function3<Any?, androidx.compose.runtime.j, Int, Unit>,
                    composer, flags or 1
                )
            }
        }
    }
}
