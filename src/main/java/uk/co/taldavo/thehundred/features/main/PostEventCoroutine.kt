/*
 * Posts its single NavigationEvent to EventBus; run suspends, so it must be called from a
 * coroutine.
 */
package uk.co.taldavo.thehundred.features.main

import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.common.NavigationEvent

internal class PostEventCoroutine(
    private val viewModel: MainViewModel,
    private val event: NavigationEvent
) {

    suspend fun run() {
        EventBus.post(event)
    }
}
