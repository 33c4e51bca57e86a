/*
 * Picks the FiniteAnimationSpec<Float> for a segment of an enter/exit transition, inside its own
 * replaceable group. With branch 0, a PreEnter to Visible segment uses the enter transition's fade
 * spec and a Visible to PostExit segment uses the exit transition's fade spec. Anything else, or a
 * missing fade, falls back to DefaultAlphaAndScaleSpring. Every other branch returns
 * DefaultAlphaAndScaleSpring for all segments.
 */
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Both transitions are read only in branch 0.
 */
class z : Lambda<FiniteAnimationSpec<Float>>, Function3<Transition.Segment<EnterExitState>, Composer, Int, FiniteAnimationSpec<Float>> {
    // Selects which of the merged bodies resolveSpec runs.
    @JvmField
    val branch: Int

    @JvmField
    val enterTransition: EnterTransition

    @JvmField
    val exitTransition: ExitTransition

    constructor(
        enterTransition: EnterTransition,
        exitTransition: ExitTransition,
        branch: Int,
    ) : super(3) {
        this.branch = branch
        this.enterTransition = enterTransition
        this.exitTransition = exitTransition
    }

    fun resolveSpec(
        segment: Transition.Segment<EnterExitState>,
        composer: Composer,
    ): FiniteAnimationSpec<Float> {
        val floatSpec = DefaultAlphaAndScaleSpring
        val postExit = EnterExitState.PostExit
        val visible = EnterExitState.Visible
        val preEnter = EnterExitState.PreEnter

        when (branch) {
            0 -> {
                composer.startReplaceableGroup(-57153604)
                val spec = if (with(segment) { preEnter isTransitioningTo visible }) {
                    // A segment such as Visible to PreEnter matches neither test and gets the
                    // spring.
                    enterTransition.data.fade?.animationSpec ?: floatSpec
                } else if (with(segment) { visible isTransitioningTo postExit }) {
                    exitTransition.data.fade?.animationSpec ?: floatSpec
                } else {
                    floatSpec
                }
                composer.endReplaceableGroup()
                return spec
            }

            else -> {
                composer.startReplaceableGroup(-53984035)
                val spec = if (with(segment) { preEnter isTransitioningTo visible }) {
                    floatSpec
                } else if (with(segment) { visible isTransitioningTo postExit }) {
                    floatSpec
                } else {
                    floatSpec
                }
                composer.endReplaceableGroup()
                return spec
            }
        }
    }

    /**
     * The changed mask is ignored, and each call works the spec out again from the segment.
     */
    override fun invoke(
        segment: Transition.Segment<EnterExitState>,
        composer: Composer,
        changed: Int,
    ): FiniteAnimationSpec<Float> = resolveSpec(segment, composer)
}
