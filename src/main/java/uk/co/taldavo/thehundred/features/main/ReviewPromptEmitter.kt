/*
 * Emits ReviewPromptEvent into the view model's errorFlow from a coroutine.
 */
package uk.co.taldavo.thehundred.features.main

internal class ReviewPromptEmitter(
    private val viewModel: MainViewModel
) {
    suspend fun emit() {
        viewModel.errorFlow.emit(ReviewPromptEvent)
    }
}
