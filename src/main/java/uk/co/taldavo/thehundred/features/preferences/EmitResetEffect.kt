/*
 * Emits the same SHOW_ONE toggle into the view model's event channel; callers must be in a
 * coroutine.
 */
package uk.co.taldavo.thehundred.features.preferences

suspend fun EmitResetEffect(viewModel: ChooseTeamViewModel) {
    viewModel.eventChannel.emit(PreferencesToggle.SHOW_ONE)
}
