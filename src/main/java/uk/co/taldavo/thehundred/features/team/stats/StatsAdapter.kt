/*
 * Shows stat items in a RecyclerView with three row kinds: a section header, a large player card
 * and a standard player card. Each item's type picks the layout and holder in onCreateViewHolder,
 * and onBindViewHolder casts the holder back by the item's class before binding its data and click
 * handler. New lists are diffed off the main thread on a single-thread executor, using the items'
 * own identity and content checks. The lifecycle passed in is handed to both player card holders.
 */
package uk.co.taldavo.thehundred.features.team.stats

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cysanix.video2.brightcove.databinding.VideoActivityBinding
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.databinding.PlayerItemBinding
import uk.co.taldavo.thehundred.databinding.StatsHeaderBinding
import java.util.concurrent.Executors

internal class StatsAdapter(
    private val lifecycle: Lifecycle
) : ListAdapter<BaseListItem, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder<BaseListItem>(diffCallback)
        .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor())
        .build()
) {

    companion object {
        /**
         * Rows keep their holder when isItemTheSame matches and are rebound only when
         * isContentTheSame reports a change.
         */
        val diffCallback = object : DiffUtil.ItemCallback<BaseListItem>() {
            override fun areItemsTheSame(
                oldItem: BaseListItem,
                newItem: BaseListItem
            ) = oldItem.isItemTheSame(newItem)

            override fun areContentsTheSame(
                oldItem: BaseListItem,
                newItem: BaseListItem
            ) = oldItem.isContentTheSame(newItem)
        }
    }

    /**
     * The type reaches onCreateViewHolder unchanged, so it must be 0, 1 or 2; any other value
     * throws there.
     */
    override fun getItemViewType(position: Int) = getItem(position).type

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = getItem(position)

        // Items of any other class leave the holder as it was; a holder of the wrong class for its
        // item fails the cast.
        when (item) {
            // Section header
            is NumberItem -> {
                with(holder as StatsFooterViewHolder) {
                    binding.text.setText(item.value)
                }
            }

            // Player hero card
            is PlayerStatTitleItem -> {
                with(holder as StatsViewHolder) {
                    bind(
                        playerStatsItem = item.playerStatsItem,
                        playerStat = item.stat,
                        onClick = item.onClick
                    )
                }
            }

            // Player card
            is PlayerStatLabelItem -> {
                with(holder as StatsListLayoutHolder) {
                    bind(
                        playerStatsItem = item.playerStatsItem,
                        playerStat = item.stat,
                        onClick = item.onClick
                    )
                }
            }
        }
    }

    /**
     * Each branch inflates without attaching to parent, leaving RecyclerView to add the row
     * itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        // Section header
        0 -> {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_stats_header, parent, false)
            StatsFooterViewHolder(StatsHeaderBinding.bind(view))
        }

        // Player hero card
        1 -> {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_player_stats_card_hero, parent, false)
            StatsViewHolder(PlayerItemBinding.bind(view), lifecycle)
        }

        // Player card
        2 -> {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_player_stats_card, parent, false)
            StatsListLayoutHolder(VideoActivityBinding.bind(view), lifecycle)
        }

        else -> throw UnsupportedOperationException("Unknown view type")
    }
}
