package uk.co.taldavo.thehundred.features.notifications

import uk.co.taldavo.thehundred.entities.Alert

/**
 * The notification settings build their alert rows under these names: the title text, the device
 * tags the row switches, and whether it is on.
 */
fun Alert(titleStringRes: Int, notificationBoolean: List<String>, isChecked: Boolean): Alert =
    Alert(titleStringRes, notificationBoolean, isChecked)

/** The alert's title text, the row's identity in the list. */
val Alert.titleStringRes: Int get() = textRes

/** The Kotlin-style copy the view model uses on the Java state class. */
fun NotificationsViewState.copy(items: List<*> = this.items) = NotificationsViewState(items)
