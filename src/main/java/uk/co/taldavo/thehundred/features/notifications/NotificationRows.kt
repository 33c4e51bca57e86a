/*
 * Binds the notification settings rows to their views. Section rows set two texts from string
 * resources. Alert rows set a title and a switch whose changes reach the callback through
 * CheckedChangeInvoker.
 */
package uk.co.taldavo.thehundred.features.notifications

import android.widget.CompoundButton
import android.widget.TextView
import uk.co.taldavo.thehundred.entities.Alert

/** The divider rows' holder (a divider binding, nothing to bind later). */
typealias EmptyItemViewHolder = HeaderViewHolder

/** A section row: its title text (SectionItem.count) and its subtitle text (SectionItem.position). */
fun NotificationItemViewHolder.bind(item: SectionItem) {
    (binding.logo as TextView).setText(item.count)
    (binding.background as TextView).setText(item.position)
}

/**
 * An alert row: its title and its switch, on as the alert is; a tap on the switch hands the
 * change to [onClick] (the listener is set after the state, so binding does not count as a tap).
 */
fun NotificationViewHolder.bind(alert: Alert, onClick: Function0<*>) {
    (binding.logo as TextView).setText(alert.titleStringRes)
    val switch = binding.background as CompoundButton
    // The listener is cleared first, so setting isChecked on a recycled row cannot fire the
    // callback of the row it showed before.
    switch.setOnCheckedChangeListener(null)
    switch.isChecked = alert.isChecked
    switch.setOnCheckedChangeListener(CheckedChangeInvoker(onClick))
}
