/*
 * Keeps a Modifier, up to four other captured values and two flag words, and when called with a
 * Composer makes one of eleven composable calls picked by branch. Each call receives the modifier,
 * the four values cast to the types it expects, the flags with the low bit set and extraFlags
 * unchanged. Branches 1 to 5 share one argument layout: a BlockStyle, a ContentBlock subtype, the
 * modifier, PaddingValues and an action handler. The constructor used decides which slot each
 * argument lands in, and invoke depends on that slot order when casting.
 */
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.BlockStyle
import com.cysanix.bridge.ui.compose.PollStyle
import com.cysanix.bridge.ui.compose.blocks.FeedBlockAction
import com.cysanix.bridge.ui.compose.blocks.GalleryBlockAction
import com.cysanix.bridge.ui.compose.blocks.GalleryBlockViews
import com.cysanix.bridge.ui.compose.blocks.GalleryContentAction
import com.cysanix.bridge.ui.compose.blocks.HeroBlockAction
import com.cysanix.bridge.ui.compose.blocks.RelatedContentAction
import com.cysanix.bridge.ui.compose.gallery.BlockComposables
import com.cysanix.images.ImageLoader
import com.cysanix.images.models.ImageModel
import com.cysanix.images.models.ImageOptions
import com.cysanix.ticketing.ui.entities.TicketUiModel
import com.cysanix.ticketing.ui.theme.TicketingTheme
import kotlin.jvm.internal.Lambda
import uk.co.taldavo.thehundred.entities.ContentEntity
import uk.co.taldavo.thehundred.features.ticketing.ticket.TicketDetailViewModel
import uk.co.taldavo.thehundred.ui.layouts.LayoutOptions

/**
 * Fields are vals fixed at construction, and modifier has its own typed field because every branch
 * passes it on.
 */
class w : Lambda<Unit>, Function2<Composer, Int, Unit> {
    // Selects which of the merged bodies invoke runs.
    @JvmField
    val branch: Int

    @JvmField
    val first: Any?

    @JvmField
    val modifier: Modifier

    /**
     * Handed on with its lowest bit set in every branch.
     */
    @JvmField
    val flags: Int

    /**
     * Handed on unchanged as the last argument in every branch.
     */
    @JvmField
    val extraFlags: Int

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    constructor(
        transition: Transition<*>,
        modifier: Modifier,
        animationSpec: FiniteAnimationSpec<*>,
        contentKey: Function1<*, *>,
        content: Function3<*, *, *, *>,
        flags: Int,
        extraFlags: Int,
    ) : super(2) {
        // Branch 0 keeps the transition, its spec, the content key function and the content
        // lambda.
        this.branch = 0
        this.first = transition
        this.modifier = modifier
        this.second = animationSpec
        this.third = contentKey
        this.fourth = content
        this.flags = flags
        this.extraFlags = extraFlags
    }

    constructor(
        modifier: Modifier,
        theme: TicketingTheme,
        entity: ContentEntity,
        content: Function3<*, *, *, *>,
        layoutOptions: LayoutOptions,
        flags: Int,
        extraFlags: Int,
    ) : super(2) {
        // Branch 10 stores layoutOptions in third and content in fourth; the fallback call passes
        // fourth before third, so they reach the callee in constructor order.
        this.branch = 10
        this.modifier = modifier
        this.first = theme
        this.second = entity
        this.fourth = content
        this.third = layoutOptions
        this.flags = flags
        this.extraFlags = extraFlags
    }

    /**
     * The caller names the branch and must order first to fourth as that branch casts them; fourth
     * only has to be some Function here, and its exact type is checked in invoke.
     */
    constructor(
        modifier: Modifier,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Function<*>,
        flags: Int,
        extraFlags: Int,
        branch: Int,
    ) : super(2) {
        this.branch = branch
        this.modifier = modifier
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.flags = flags
        this.extraFlags = extraFlags
    }

    /**
     * Slot order matches branches 1 to 5: block is kept as a plain ContentBlock and cast to
     * FeedBlock, GalleryBlock, HeroBlock or RelatedContentBlock in invoke, so a block of another
     * subtype fails only when invoked.
     */
    constructor(
        style: BlockStyle,
        block: ContentBlock,
        modifier: Modifier,
        contentPadding: PaddingValues,
        fourth: Any?,
        flags: Int,
        extraFlags: Int,
        branch: Int,
    ) : super(2) {
        this.branch = branch
        this.first = style
        this.second = block
        this.modifier = modifier
        this.third = contentPadding
        this.fourth = fourth
        this.flags = flags
        this.extraFlags = extraFlags
    }

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Every case is a single call; nothing is remembered or skipped here, so all composition
        // work happens in the callee.
        when (branch) {
            0 -> kotlin.jvm.internal.j.h(
                first as Transition<*>,
                modifier,
                second as FiniteAnimationSpec<*>,
                third as Function1<*, *>,
                fourth as Function3<*, *, *, *>,
                composer,
                flags or 1,
                extraFlags,
            )

            1 -> BlockComposables.feedBlock(
                first as BlockStyle,
                second as ContentBlock.FeedBlock,
                modifier,
                third as PaddingValues,
                fourth as FeedBlockAction,
                composer,
                flags or 1,
                extraFlags,
            )

            2 -> okhttp3.internal.platform.d.b(
                first as BlockStyle,
                second as ContentBlock.GalleryBlock,
                modifier,
                third as PaddingValues,
                fourth as GalleryContentAction,
                composer,
                flags or 1,
                extraFlags,
            )

            // Branches 2 and 3 both take a GalleryBlock with PaddingValues but expect different
            // action types, GalleryContentAction versus GalleryBlockAction, so the branch must
            // match the handler stored in fourth.
            3 -> GalleryBlockViews.galleryBlock(
                first as BlockStyle,
                second as ContentBlock.GalleryBlock,
                modifier,
                third as PaddingValues,
                fourth as GalleryBlockAction,
                composer,
                flags or 1,
                extraFlags,
            )

            4 -> com.fasterxml.jackson.annotation.u0.e(
                first as BlockStyle,
                second as ContentBlock.HeroBlock,
                modifier,
                third as PaddingValues,
                fourth as HeroBlockAction,
                composer,
                flags or 1,
                extraFlags,
            )

            5 -> okhttp3.internal.platform.d.e(
                first as BlockStyle,
                second as ContentBlock.RelatedContentBlock,
                modifier,
                third as PaddingValues,
                fourth as RelatedContentAction,
                composer,
                flags or 1,
                extraFlags,
            )

            // Unlike the block branches, modifier comes first here, and the first slot holds the
            // PollBlock itself, followed by the style, an option and a callback.
            6 -> BlockComposables.pollBlock(
                modifier,
                first as ContentBlock.PollBlock,
                second as PollStyle,
                third as ContentBlock.PollBlock.PollOption,
                fourth as Function0<*>,
                composer,
                flags or 1,
                extraFlags,
            )

            // The slots carry the image loader, the model, its options and a two-argument
            // callback.
            7 -> kotlinx.coroutines.a0.I(
                modifier,
                first as ImageLoader,
                second as ImageModel,
                third as ImageOptions,
                fourth as Function2<*, *, *>,
                composer,
                flags or 1,
                extraFlags,
            )

            8 -> com.fasterxml.jackson.databind.annotation.n.i(
                modifier,
                first as TicketingTheme,
                second as TicketUiModel,
                third as List<*>,
                fourth as Function0<*>,
                composer,
                flags or 1,
                extraFlags,
            )

            // The third slot must be a String here; any other value fails the cast.
            9 -> com.fasterxml.jackson.annotation.g1.j(
                modifier,
                first as TicketDetailViewModel,
                second as TicketingTheme,
                third as String,
                fourth as Function3<*, *, *, *>,
                composer,
                flags or 1,
                extraFlags,
            )

            else -> com.liulishuo.filedownloader.util.a.e(
                modifier,
                first as TicketingTheme,
                second as ContentEntity,
                fourth as Function3<*, *, *, *>,
                third as LayoutOptions,
                composer,
                flags or 1,
                extraFlags,
            )
        }
    }
}
