/*
 * Stores the captured arguments of one of several composable bodies and, when called with a
 * Composer and a changed mask, runs the body that branch selects. Branch 0 places content for a
 * Transition inside one layout node. That node's graphics layer block is built from a float
 * running between 0 and 1, set by whether the transition's current and target states equal the
 * captured state. Branch 3 shows a horizontal pager with one page per gallery image. The other
 * branches cast the four captured values and hand them, with the stored flags, to a single
 * composable each.
 */
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import com.google.accompanist.pager.Pager
import com.google.accompanist.pager.PagerState
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.blocks.GalleryBlockViews
import com.cysanix.bridge.ui.compose.blocks.GalleryImageAction
import com.cysanix.bridge.ui.compose.gallery.GalleryItemHandler
import com.cysanix.bridge.ui.compose.gallery.GalleryPageContent
import com.cysanix.ticketing.ui.theme.TicketingTheme
import kotlin.jvm.internal.Lambda
import uk.co.taldavo.thehundred.features.ticketing.redeem.RedeemTicketsViewModel

/**
 * Every field is a val set by a constructor; invoke casts first through fourth to the types the
 * chosen branch expects, so a value of the wrong type fails with ClassCastException only when
 * invoked.
 */
class v : Lambda<Unit>, Function2<Composer, Int, Unit> {
    // Selects which of the merged bodies invoke runs.
    @JvmField
    val branch: Int

    /**
     * What this slot holds depends on branch, for example a Transition in branch 0, a
     * ComposableLambda in branch 1 and a Modifier in branch 2 and in the fallback branch.
     */
    @JvmField
    val first: Any?

    @JvmField
    val flags: Int

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    constructor(
        transition: Transition<*>,
        flags: Int,
        animationSpec: FiniteAnimationSpec<*>,
        targetState: Any?,
        content: Function3<*, *, *, *>,
    ) : super(2) {
        // Branch 0 keeps the transition, the spec, the state this content stands for in third and,
        // in fourth, the content lambda that later receives that state.
        this.branch = 0
        this.first = transition
        this.flags = flags
        this.second = animationSpec
        this.third = targetState
        this.fourth = content
    }

    constructor(
        composableLambda: ComposableLambda,
        firstArgument: Any?,
        secondArgument: Any?,
        thirdArgument: Any?,
        changed: Int,
    ) : super(2) {
        this.branch = 1
        this.first = composableLambda
        // firstArgument lands in third and thirdArgument in fourth; branch 1 passes them back as
        // third, second, fourth, which restores the constructor order.
        this.third = firstArgument
        this.second = secondArgument
        this.fourth = thirdArgument
        this.flags = changed
    }

    /**
     * Lets the caller choose any branch, so the values must be given in the slot order that branch
     * casts them in invoke.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        flags: Int,
        branch: Int,
    ) : super(2) {
        this.branch = branch
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.flags = flags
    }

    @OptIn(InternalComposeApi::class)
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        when (branch) {
            0 -> {
                // Skips the whole body when the changed bits masked with 0xb equal 2 and the
                // composer is skipping; branch 3 makes the same check.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val transition = first as Transition<*>
                // The spec is wrapped by u with selector 0, and the result is called below with
                // the transition segment to get the spec actually used for the float.
                val transitionSpec = u(second as FiniteAnimationSpec<*>, 0)
                val stateFlags = flags and 0xe
                composer.startReplaceableGroup(-1338768149)
                val converter = Float.VectorConverter
                // Worked example: flags 6 gives stateFlags 6 and shifted 48, which masks to 0
                // under 0xe000, 0x380 and 0x1c00, so animateFlags is 6, and 6 shr 3 and 0x70 hands
                // 0 to the spec.
                val shifted = stateFlags shl 3
                val animateFlags =
                    (shifted and 0xe000) or ((stateFlags and 0xe) or (shifted and 0x380) or (shifted and 0x1c00))
                composer.startReplaceableGroup(-142660079)
                val currentState = transition.currentState
                composer.startReplaceableGroup(-438678252)
                // Each endpoint is 1.0f when the matching transition state equals the captured
                // state and 0.0f otherwise, so moving into this state gives 0 then 1 and moving
                // away gives 1 then 0.
                val initialValue = if (currentState == third) 1.0f else 0.0f
                composer.endReplaceableGroup()
                val targetState = transition.targetState
                composer.startReplaceableGroup(-438678252)
                val targetValue = if (targetState == third) 1.0f else 0.0f
                composer.endReplaceableGroup()
                // K receives the transition, both endpoints, the spec for the current segment, the
                // Float converter and a label, and its result is what the graphics block below is
                // keyed on.
                val alpha = com.fasterxml.jackson.annotation.u0.K(
                    transition,
                    initialValue,
                    targetValue,
                    transitionSpec.invoke(transition.segment, composer, animateFlags shr 3 and 0x70) as FiniteAnimationSpec<*>,
                    converter,
                    "FloatAnimation",
                    composer,
                )
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(1157296644)
                // The block from t is rebuilt only when alpha changed since the last composition
                // or the remembered slot is still identical to c_2; otherwise the remembered block
                // is reused.
                val alphaChanged = composer.changed(alpha)
                var graphicsBlock = composer.rememberedValue()
                if (alphaChanged || graphicsBlock === retrofit2.a.c_2) {
                    graphicsBlock = t(alpha, 0)
                    composer.updateRememberedValue(graphicsBlock)
                }
                composer.endReplaceableGroup()
                val modifier = com.fasterxml.jackson.databind.annotation.n.H(
                    Modifier,
                    graphicsBlock as (GraphicsLayerScope) -> Unit,
                )
                val content = fourth as Function3<Any?, Composer, Int, Unit>
                composer.startReplaceableGroup(-1990474327)
                val measurePolicy = androidx.compose.foundation.layout.t.c(
                    io.reactivex.internal.operators.observable.g.f_2,
                    false,
                    composer,
                )
                composer.startReplaceableGroup(1376089335)
                val density = composer.consume(LocalDensity)
                val layoutDirection = composer.consume(LocalLayoutDirection)
                val factory = androidx.compose.ui.node.f.b
                val materializer = androidx.compose.foundation.text.g1.C0(modifier)
                if (composer.applier !is Applier<*>) {
                    androidx.compose.foundation.text.g1.v0()
                }
                // The layout node is created from factory only while inserting; on later
                // compositions the existing node is taken over with useNode.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // Reusing stays disabled while the measure policy, density and layout direction
                // are written to the node, and is enabled again before the modifier materializer
                // runs.
                composer.disableReusing()
                androidx.compose.foundation.text.g1.Z0(composer, measurePolicy, androidx.compose.ui.node.f.e)
                androidx.compose.foundation.text.g1.Z0(composer, density, androidx.compose.ui.node.f.d)
                androidx.compose.foundation.text.g1.Z0(composer, layoutDirection, androidx.compose.ui.node.f.f)
                composer.enableReusing()
                materializer.invoke(SkippableUpdater<Any>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                composer.startReplaceableGroup(-1253629305)
                composer.startReplaceableGroup(-222715758)
                // Content receives the captured state plus flags shr 9 and 0x70; for example flags
                // 0x2000 becomes 16 after the shift and stays 0x10 after the mask.
                content.invoke(third, composer, flags shr 9 and 0x70)
                composer.endReplaceableGroup()
                android.support.v4.media.a.B(composer, false, false, true, false)
                composer.endReplaceableGroup()
            }

            // Calls the stored lambda with its three arguments in their constructor order and the
            // flags with the low bit set.
            1 -> {
                (first as ComposableLambda).invoke(
                    third,
                    second,
                    fourth,
                    composer,
                    flags or 1,
                )
            }

            2 -> {
                GalleryBlockViews.galleryImageItem(
                    first as Modifier,
                    second as ContentBlock.ImageBlock,
                    third as ContentBlock.GalleryBlock,
                    fourth as GalleryImageAction,
                    composer,
                    flags or 1,
                )
            }

            3 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val pagerModifier = (first as androidx.compose.foundation.layout.c0).c(Modifier, true)
                val block = second as ContentBlock.GalleryBlock
                // One page per image, so a gallery block with no images yields a pager with zero
                // pages.
                val size = block.images.size
                // The same 16f goes to the pager directly and also into contentPadding through m.
                val spacing = 16f
                val contentPadding = androidx.compose.ui.input.key.c.m(spacing, 0.0f, 2)
                // Page content wraps, through P, a GalleryPageContent holding the block, the item
                // handler and the stored flags.
                Pager.HorizontalPager_7SJ_wSw(
                    size,
                    pagerModifier,
                    third as PagerState,
                    false,
                    spacing,
                    contentPadding,
                    null,
                    null,
                    null,
                    false,
                    androidx.compose.foundation.text.g1.P(
                        composer,
                        -617057891,
                        GalleryPageContent(block, fourth as GalleryItemHandler, flags, 0),
                    ),
                    composer,
                    221184,
                    6,
                    968,
                )
            }

            4 -> {
                com.fasterxml.jackson.databind.annotation.n.r(
                    first as RedeemTicketsViewModel,
                    second as TicketingTheme,
                    third as Function1<*, *>,
                    fourth as Function0<*>,
                    composer,
                    flags or 1,
                )
            }

            else -> {
                // Every branch value not matched above, negative ones included, ends here and
                // reads the slots as a Modifier, a list, a PagerState and a callback.
                com.fasterxml.jackson.annotation.g1.e(
                    first as Modifier,
                    second as List<*>,
                    third as PagerState,
                    fourth as Function1<*, *>,
                    composer,
                    flags or 1,
                )
            }
        }
    }
}
