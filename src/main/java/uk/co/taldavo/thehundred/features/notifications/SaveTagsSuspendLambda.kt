/*
 * Pushes a list of device tags through the view model's tags mediator; if that throws, it posts an
 * EmptyState UIEvent to the view model's events instead.
 */
package uk.co.taldavo.thehundred.features.notifications

import com.belralin.icutils.utils.ui.UIEvent
import com.cysanix.notification.tags.core.data.models.DeviceTag

class SaveTagsSuspendLambda(private val viewModel: NotificationSettingsViewModel, private val tags: List<DeviceTag>) {

    suspend operator fun invoke() {
        try {
            viewModel.tagsMediator.updateTags(tags)
        } catch (e: Exception) {
            viewModel.mutableEvents.postValue(UIEvent(EmptyState.INSTANCE))
        }
    }
}
