/*
 * Checks that opening a game while signed out posts a LoginPromptEvent on the shared EventBus,
 * carrying the id and the game's NavigationRequest. Trampoline schedulers run the view model's
 * work on the calling thread.
 */
package uk.co.taldavo.thehundred.features.play

import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import uk.co.taldavo.thehundred.common.AppInitializer
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.common.LoginPromptEvent
import uk.co.taldavo.thehundred.common.NavigationRequest

/** The play cards are behind login: a signed-out user is shown the login prompt, not the game. */
class PlayViewModelTest {

    @Test
    fun `a signed-out user gets the login prompt carrying the game`() {
        // Setting AppInitializer.client to null is what makes the user count as signed out here.
        AppInitializer.client = null
        val viewModel = PlayViewModel(EventBus.INSTANCE, Schedulers.trampoline(), Schedulers.trampoline())
        val game = NavigationRequest(42, false)
        val observer = EventBus.events.test()

        viewModel.openWithLoginPrompt(7, game)

        // Polls every 10 ms for up to 5,000 ms until the one event is recorded.
        observer.awaitCount(1, io.reactivex.observers.BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, 5_000)
        assertEquals(listOf(LoginPromptEvent(7, game)), observer.values())
    }
}
