/*
 * Sends the SHOW_ONE toggle into the view model's event channel from a coroutine.
 */
package uk.co.taldavo.thehundred.features.preferences

suspend fun EmitLoadEffect(viewModel: ChooseTeamViewModel) {
    viewModel.eventChannel.emit(PreferencesToggle.SHOW_ONE)
}
