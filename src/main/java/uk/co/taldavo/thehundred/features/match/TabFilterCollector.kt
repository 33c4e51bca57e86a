package uk.co.taldavo.thehundred.features.match

import com.cysanix.notification.tags.core.data.models.DeviceTag
import kotlinx.coroutines.flow.FlowCollector
import uk.co.taldavo.thehundred.entities.Alert
import uk.co.taldavo.thehundred.entities.NotificationEntry

/**
 * Turns each list of stored device tags into the notification rows: every [Alert] of [items] comes
 * out switched on when one of its tags is stored with the value true, off otherwise; other rows
 * (headers) pass as they are. [mode] is the variant of the [TabFilterFlow] that built it.
 */
class TabFilterCollector(
    private val downstream: FlowCollector<List<NotificationEntry>>,
    private val items: List<NotificationEntry>,
    val mode: Int,
) : FlowCollector<List<DeviceTag>> {

    override suspend fun emit(value: List<DeviceTag>) {
        // Stored values come back from JSON, so true may arrive as a Boolean or as its text.
        val onTags = value.filter { it.value.toString() == "true" }.map { it.name }.toSet()
        downstream.emit(
            items.map { entry ->
                if (entry is Alert) {
                    Alert(entry.textRes, entry.tagNames, entry.tagNames.any { it in onTags })
                } else {
                    entry
                }
            }
        )
    }
}
