/*
 * Shows the notification rows in a RecyclerView, with header, alert and divider rows told apart by
 * each item's type number. New lists are diffed on a single background thread owned by this
 * adapter. The diff treats an alert as the same row for as long as its title resource stays the
 * same.
 */
package uk.co.taldavo.thehundred.features.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.Executors
import uk.co.taldavo.thehundred.databinding.ItemNotificationAlertBinding
import uk.co.taldavo.thehundred.databinding.ItemNotificationDividerBinding
import uk.co.taldavo.thehundred.databinding.ItemNotificationHeaderBinding

class NotificationAdapter :
    ListAdapter<ListItem, RecyclerView.ViewHolder>(
        AsyncDifferConfig.Builder(diffCallback)
            .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor())
            .build()
    ) {

    /**
     * View types 0, 1 and 2 must match the type values the items report through getItemViewType,
     * and any other number throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            0 -> {
                val binding =
                    ItemNotificationHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                NotificationItemViewHolder(binding)
            }
            1 -> {
                val binding =
                    ItemNotificationAlertBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                NotificationViewHolder(binding)
            }
            2 -> {
                val dividerBinding =
                    ItemNotificationDividerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyItemViewHolder(dividerBinding)
            }
            else -> {
                throw UnsupportedOperationException("Unknown view type")
            }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Divider rows match neither branch because they have nothing to bind. The casts rely on
        // the holder having been created for the same view type.
        when (val item = getItem(position)) {
            is SectionItem -> {
                (holder as NotificationItemViewHolder).bind(item)
            }
            is NotificationEntryItem -> {
                (holder as NotificationViewHolder).bind(item.data, item.onClick)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return item.type
    }

    companion object {
        private val diffCallback = object :
            DiffUtil.ItemCallback<ListItem>() {
            override fun areItemsTheSame(
                oldItem: ListItem,
                newItem: ListItem
            ): Boolean {
                // Alerts are identified by title resource, so two alerts with one title would be
                // taken for one row. All other items compare by equality.
                return if (oldItem is NotificationEntryItem &&
                    newItem is NotificationEntryItem
                ) {
                    oldItem.data.titleStringRes == newItem.data.titleStringRes
                } else {
                    oldItem == newItem
                }
            }

            override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                // Only the checked state counts as a content change, so toggling an alert rebinds
                // just that row.
                return if (oldItem is NotificationEntryItem && newItem is NotificationEntryItem) {
                    oldItem.data.isChecked == newItem.data.isChecked
                } else {
                    oldItem == newItem
                }
            }
        }
    }
}
