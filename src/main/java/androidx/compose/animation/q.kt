/*
 * Holds a composable call's arguments so the call can be run again later. A constructor stores a
 * kind number, four untyped argument slots, a changed mask and a defaults mask. invoke switches on
 * the kind to make one of thirteen calls, passing the stored slots, the composer it receives and
 * the stored masks. The three constructors differ only in which slot each argument lands in. Each
 * branch casts the slots back to the types it needs, so a kind must be paired with the constructor
 * whose slots line up with what that branch reads.
 */
package androidx.compose.animation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.BridgeTheme
import com.cysanix.bridge.ui.compose.ThemeColors
import com.cysanix.bridge.ui.compose.ThemeConfig
import com.cysanix.bridge.ui.compose.ThemeRadiusSpec
import com.cysanix.bridge.ui.compose.blocks.ButtonBlockStyle
import com.cysanix.bridge.ui.compose.blocks.ButtonBlockUi
import com.cysanix.bridge.ui.compose.blocks.CollectionHeaderBlockStyle
import com.cysanix.bridge.ui.compose.blocks.ImageBlockStyle
import com.cysanix.bridge.ui.compose.blocks.QuoteBlockStyle
import com.cysanix.bridge.ui.compose.blocks.TextBlockStyle
import com.cysanix.bridge.ui.compose.blocks.VideoBlockStyle
import com.cysanix.bridge.ui.compose.blocks.VideoBlockUi
import com.cysanix.bridge.ui.compose.gallery.GalleryUi
import com.cysanix.ticketing.ui.entities.TicketEventInfoItem
import com.cysanix.ticketing.ui.layouts.TicketEventInfoStyle
import com.cysanix.ticketing.ui.theme.Theme
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.y0

// Restart lambda shared by several composables; c_2 selects which one is re-invoked.
class q : Lambda<Unit>, Function2<Composer, Int, Unit> {

    /**
     * Selects the branch in invoke. Values 0 to 11 have their own branch, and any other value,
     * including negatives, goes to the final fallback call.
     */
    @JvmField
    val c_2: Int

    /**
     * d_2, i, j_2 and o_2 are untyped slots whose meaning depends on the constructor that filled
     * them and on the branch that casts them back.
     */
    @JvmField
    val d_2: Any?

    @JvmField
    val i: Any?

    @JvmField
    val j_2: Any?

    @JvmField
    val o_2: Any?

    @JvmField
    val f_2: Int

    /**
     * g is passed as the last argument of every branch exactly as stored, while f_2 is passed with
     * its lowest bit set.
     */
    @JvmField
    val g: Int

    /**
     * Fills the slots for kind 11 and the fallback branch: modifier goes to d_2 and theme to i,
     * which those branches pass first and second.
     */
    constructor(
        modifier: Modifier,
        theme: Theme,
        item: Any?,
        action: Any?,
        changed: Int,
        defaults: Int,
        kind: Int,
    ) : super(2) {
        c_2 = kind
        d_2 = modifier
        i = theme
        j_2 = item
        o_2 = action
        f_2 = changed
        g = defaults
    }

    /**
     * Fills the slots for kinds 5 to 10: the radius spec goes to i, the block to j_2 and the
     * modifier to d_2. Those branches therefore pass j_2 before d_2, keeping the order spec,
     * block, modifier, style.
     */
    constructor(
        themeSpec: ThemeRadiusSpec,
        block: ContentBlock,
        modifier: Modifier,
        style: Any?,
        changed: Int,
        defaults: Int,
        kind: Int,
    ) : super(2) {
        c_2 = kind
        i = themeSpec
        j_2 = block
        d_2 = modifier
        o_2 = style
        f_2 = changed
        g = defaults
    }

    /**
     * Generic form used by kinds 0 to 4: first, second and third land in i, d_2 and j_2, and
     * content lands in o_2, which each of those branches casts to a function type.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        content: kotlin.c,
        changed: Int,
        defaults: Int,
        kind: Int,
    ) : super(2) {
        c_2 = kind
        i = first
        d_2 = second
        j_2 = third
        o_2 = content
        f_2 = changed
        g = defaults
    }

    /**
     * The changed argument received here is ignored; every call gets f_2 or 1, so each run carries
     * the stored mask with bit 0 forced on. A slot of the wrong runtime type, or null where the
     * cast targets a non-null type, makes the cast throw.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (c_2) {
            // Kind 0 passes i with no cast, so the generic constructor's first argument reaches
            // the call as it was given.
            0 -> kotlin.jvm.internal.j.i(
                i,
                d_2 as Modifier,
                j_2 as androidx.compose.animation.core.c0,
                o_2 as Function3<*, *, *, *>,
                composer,
                f_2 or 1,
                g,
            )
            1 -> androidx.compose.ui.input.key.c.l(
                i as androidx.compose.foundation.lazy.layout.p,
                d_2 as Modifier,
                j_2 as com.airbnb.lottie.network.c,
                o_2 as Function2<*, *, *>,
                composer,
                f_2 or 1,
                g,
            )
            2 -> androidx.compose.ui.window.o.a(
                i as androidx.compose.ui.window.w,
                d_2 as Function0<*>,
                j_2 as androidx.compose.ui.window.x,
                o_2 as Function2<*, *, *>,
                composer,
                f_2 or 1,
                g,
            )
            3 -> kotlin.jvm.internal.j.P(
                i as y0,
                d_2 as androidx.lifecycle.s,
                j_2 as androidx.lifecycle.r,
                o_2 as Function1<*, *>,
                composer,
                f_2 or 1,
                g,
            )
            // Kind 4 reads i and d_2 as theme colors and config, then passes both function slots
            // after them.
            4 -> BridgeTheme.Theme(
                i as ThemeColors,
                d_2 as ThemeConfig,
                j_2 as Function2<*, *, *>,
                o_2 as Function3<*, *, *, *>,
                composer,
                f_2 or 1,
                g,
            )
            5 -> ButtonBlockUi.ButtonBlock(
                i as ThemeRadiusSpec,
                j_2 as ContentBlock.ButtonBlock,
                d_2 as Modifier,
                o_2 as ButtonBlockStyle,
                composer,
                f_2 or 1,
                g,
            )
            6 -> kotlin.jvm.internal.j.f(
                i as ThemeRadiusSpec,
                j_2 as ContentBlock.CollectionHeaderBlock,
                d_2 as Modifier,
                o_2 as CollectionHeaderBlockStyle,
                composer,
                f_2 or 1,
                g,
            )
            7 -> kotlin.jvm.internal.j.g(
                i as ThemeRadiusSpec,
                j_2 as ContentBlock.ImageBlock,
                d_2 as Modifier,
                o_2 as ImageBlockStyle,
                composer,
                f_2 or 1,
                g,
            )
            8 -> GalleryUi.QuoteBlock(
                i as ThemeRadiusSpec,
                j_2 as ContentBlock.QuoteBlock,
                d_2 as Modifier,
                o_2 as QuoteBlockStyle,
                composer,
                f_2 or 1,
                g,
            )
            9 -> okhttp3.internal.platform.d.f(
                i as ThemeRadiusSpec,
                j_2 as ContentBlock.TextBlock,
                d_2 as Modifier,
                o_2 as TextBlockStyle,
                composer,
                f_2 or 1,
                g,
            )
            10 -> VideoBlockUi.VideoBlock(
                i as ThemeRadiusSpec,
                j_2 as ContentBlock.VideoBlock,
                d_2 as Modifier,
                o_2 as VideoBlockStyle,
                composer,
                f_2 or 1,
                g,
            )
            11 -> okhttp3.internal.platform.l.f(
                d_2 as Modifier,
                i as Theme,
                j_2 as TicketEventInfoItem,
                o_2 as TicketEventInfoStyle,
                composer,
                f_2 or 1,
                g,
            )
            else -> com.liulishuo.filedownloader.message.v.e(
                d_2 as Modifier,
                i as Theme,
                j_2 as List<*>,
                o_2 as Function0<*>,
                composer,
                f_2 or 1,
                g,
            )
        }
    }
}
