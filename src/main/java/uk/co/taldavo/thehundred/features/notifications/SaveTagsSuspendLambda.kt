package uk.co.taldavo.thehundred.features.notifications

import com.belralin.icutils.utils.ui.UIEvent

class SaveTagsSuspendLambda(private val viewModel: NotificationSettingsViewModel, private val tags: List<Any>) {

    suspend operator fun invoke() {
        try {
            viewModel.tagsMediator.updateTags(tags)
        } catch (e: Exception) {
            // Any exception from the tag update is swallowed here and surfaces only as an
            // EmptyState UI event.
            viewModel.mutableEvents.k(UIEvent(EmptyState))
        }
    }
}
