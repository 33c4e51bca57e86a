/*
 * A suspend function object that waits 20 seconds and then sets the given visibility state to
 * false; it ignores the scope it receives.
 */
package uk.co.taldavo.thehundred.ui.layouts

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

internal class HideAfterDelayLambda(
    private val isVisible: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(20.seconds)
        isVisible.value = false
    }
}
