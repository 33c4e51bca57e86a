/*
 * A suspend function object that animates the scroll to an absolute pixel offset using
 * `indicatorAnimationSpec`.
 */
package uk.co.taldavo.thehundred.ui.layouts

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import kotlinx.coroutines.CoroutineScope

internal class ScrollToOffsetLambda(
    private val scroll: ScrollState,
    private val targetOffset: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The delta is taken from the current position. For example, a target of 300 at 120
        // scrolls by 180, and a target of 50 gives -70.
        scroll.animateScrollBy((targetOffset - scroll.value).toFloat(), indicatorAnimationSpec)
    }
}
