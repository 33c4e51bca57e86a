/*
 * Awaits the login check and sends the view model either the original navigation action or a login
 * prompt that wraps it; the internal overload returns this as a coroutine body for launching.
 */
package uk.co.taldavo.thehundred.features.main

import kotlinx.coroutines.rx2.await as y
import uk.co.taldavo.thehundred.common.AppInitializer
import uk.co.taldavo.thehundred.common.LoginPromptEvent
import uk.co.taldavo.thehundred.common.NavigationEvent

private suspend fun ConsentResultDispatch(
    action: NavigationEvent,
    onboardingStorageValue: Int,
    viewModel: MainViewModel,
) {
    // If the login check errors, await throws here and no event is sent.
    val hasUserConsent = AppInitializer.isLoggedIn().y()
    // Example: when not logged in and the storage value is 3, the prompt carries 3 plus the
    // original action.
    val chosenAction: NavigationEvent =
        if (hasUserConsent) action else LoginPromptEvent(onboardingStorageValue, action)
    viewModel.onEvent(chosenAction)
}

/** The dispatch as a coroutine body, the form in which the navigation handler launches it. */
internal fun ConsentResultDispatch(
    action: NavigationEvent,
    onboardingStorageValue: Int,
    viewModel: MainViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Unit>?,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { ConsentResultDispatch(action, onboardingStorageValue, viewModel) }
