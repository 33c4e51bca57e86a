/*
 * Renders the detail list of player stats as a ListAdapter whose diffing runs on its own
 * background thread. The view type comes from each item's type field. onCreateViewHolder maps 0 to
 * the hero card holder, 1 to the text row holder and 2 to a holder built elsewhere, and
 * onBindViewHolder fills the holder according to the item's class. The lifecycle passed in goes to
 * each hero card holder. Displayed positions are one-based.
 */
package uk.co.taldavo.thehundred.features.team.stats

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.Executors
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.features.team.stats.statRowBinding as BowlerRowBinding
import uk.co.taldavo.thehundred.databinding.PlayerItemBinding
import uk.co.taldavo.thehundred.features.cms.CmsItem
import uk.co.taldavo.thehundred.features.team.stats.bindStatPlayerCard as bindPlayerCard

class StatsAdapter2(private val lifecycle: Lifecycle) :
    ListAdapter<BaseListItem, RecyclerView.ViewHolder>(
        AsyncDifferConfig.Builder<BaseListItem>(ITEM_CALLBACK)
            .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor())
            .build()
    ) {

    companion object {
        val ITEM_CALLBACK = CmsItem<BaseListItem>(19)
    }

    /**
     * The item's type must match a case in onCreateViewHolder, otherwise holder creation throws
     * UnsupportedOperationException.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is PlayerPositionItem -> (holder as StatHeaderViewHolder).apply {
                val context = binding.rootView.context
                // Example: position 0 is formatted as placement 1 through the
                // stats_position_template string.
                val placement = context.getString(R.string.stats_position_template, (item.position + 1))

                bindPlayerCard(
                    binding = binding,
                    player = item.playerStatsItem,
                    statLabel = item.playerStat,
                    lifecycleOwner = lifecycleOwner,
                    getPlacement = { placement },
                    onClick = item.onClick,
                )
            }

            is PlayerValueItem -> (holder as LayoutViewHolder).binding.apply {
                // The zero-based position is shown one-based, so the item at position 3 displays
                // 4.
                this.position.text = (item.position + 1).toString()
                (teamCrest as ImageView).setImageResource(
                    (item.playerStatsItem.player.team.icon)
                )
                // trim drops the joining space when the first or last name is empty.
                playerName.text = "${item.playerStatsItem.player.firstName} ${item.playerStatsItem.player.lastName}".trim()
                (statValue as TextView).text = item.playerStatsItem.getStat(item.playerStat)

                (rootView as LinearLayout).setOnClickListener { item.onClick() }
            }

            is IndexItem -> (holder as BindableViewHolder).bind(
                value = item.value,
            )

            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = PlayerItemBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_player_stats_card_hero,
                        parent,
                        false
                    )
                )
                // The adapter's lifecycle is given to the holder, and onBindViewHolder passes the
                // holder's lifecycleOwner on to bindPlayerCard.
                StatHeaderViewHolder(binding, lifecycle)
            }

            1 -> {
                val rowView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_player_stats_text, parent, false)

                // Each lookup fails fast with a NullPointerException that names the missing view's
                // resource, so a layout without any of the four views fails at creation rather
                // than at bind.
                val playerName = rowView.findViewById<TextView>(R.id.playerName)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + rowView.resources.getResourceName(R.id.playerName)
                    )
                val position = rowView.findViewById<TextView>(R.id.position)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + rowView.resources.getResourceName(R.id.position)
                    )
                val statValue = rowView.findViewById<TextView>(R.id.statValue)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + rowView.resources.getResourceName(R.id.statValue)
                    )
                val teamCrest = rowView.findViewById<ImageView>(R.id.teamCrest)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + rowView.resources.getResourceName(R.id.teamCrest)
                    )

                // The looked-up views are bundled into the binding held by LayoutViewHolder, which
                // onBindViewHolder fills for PlayerValueItem.
                val bowlerRowBinding = BowlerRowBinding(
                    root = rowView as LinearLayout,
                    playerName = playerName,
                    position = position,
                    teamCrest = teamCrest,
                    statValue = statValue
                )

                LayoutViewHolder(bowlerRowBinding)
            }

            2 -> okhttp3.internal.http2.y.e(parent)

            else -> throw UnsupportedOperationException("Unknown view type")
        }
    }
}
