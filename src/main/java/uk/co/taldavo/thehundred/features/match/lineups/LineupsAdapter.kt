/*
 * Renders one team's lineup as player rows, an officials header, official names and spacers.
 * ListAdapter diffs each submitted list on a background thread. getItemViewType then reads each
 * item's viewType, onCreateViewHolder builds the holder for that number, and onBindViewHolder
 * casts the holder back by item class. Those casts only hold while player items report type 0, the
 * officials header 1, officials 2 and spacers 3. The lifecycle given to the constructor is handed
 * to every player holder.
 */
package uk.co.taldavo.thehundred.features.match.lineups

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.belralin.icutils.utils.dpToPx as dp
import com.cysanix.network2.image.loader.ResourceImage as ImageResource
import java.util.concurrent.Executors
import okhttp3.internal.platform.l
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.SpacerViewHolder
import uk.co.taldavo.thehundred.databinding.ItemLineupsOfficialBinding
import uk.co.taldavo.thehundred.databinding.ItemLineupsPlayerBinding
import uk.co.taldavo.thehundred.features.cms.DiffCallback
import uk.co.taldavo.thehundred.features.match.viewholders.ActionViewHolder

internal class LineupsAdapter(
    private val lifecycle: Lifecycle,
) : ListAdapter<LineupsListItem, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder(DIFF_CALLBACK)
        .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor())
        .build()
) {

    companion object {
        private val DIFF_CALLBACK = DiffCallback<LineupsListItem>(5)
    }

    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (item) {
            is LineupsPlayerItem -> {
                val viewHolder = holder as LineupsItemViewHolder
                val player = item.player
                val onClick = item.onClick
                val team = player.team
                // Every view below is set only when the player has a team, since the name colour
                // and the background are read from it.
                if (team != null) {
                    val binding = viewHolder.binding
                    val context = binding.root.context
                    // The colour is resolved once against the row's context and applied to both
                    // name lines.
                    val textColor = ContextCompat.getColor(context, team.textColorOnBackgroundRes)
                    val firstName = binding.playerFirstName as TextView
                    firstName.setTextColor(textColor)
                    firstName.text = player.firstName
                    val lastName = binding.playerLastName as TextView
                    lastName.setTextColor(textColor)
                    lastName.text = player.lastName
                    (binding.backgroundImageView as ImageView).setImageResource(team.lineupsBackground)
                    // Female players get the women's placeholder drawable; all others get the
                    // men's.
                    val placeholder = if (player.isFemale) {
                        R.drawable.player_placeholder_women
                    } else {
                        R.drawable.player_placeholder_men
                    }
                    val playerImageView = binding.playerImageView as ImageView
                    // The player's ID is passed as a string, and the same placeholder resource is
                    // given as both of the last two arguments.
                    l.s0(
                        playerImageView,
                        viewHolder.lifecycle,
                        player.playerId.toString(),
                        ImageResource(placeholder),
                        ImageResource(placeholder)
                    )
                    // The listener is replaced on every bind, so a recycled row calls the onClick
                    // of the player item it now shows.
                    binding.root.setOnClickListener { onClick() }
                }
            }
            is LineupsOfficialsHeaderItem -> {
                (holder as ActionViewHolder).bind(item.titleRes, item.onClick)
            }
            is LineupsOfficialItem -> {
                (holder as LineupsSectionViewHolder).binding.root.text = item.official.name
            }
            is LineupsSpacerItem -> {
                (holder as SpacerViewHolder).bind(8.dp(), -1, isFullWidth = true)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0 is built by hand: the player layout is inflated without attaching it to the
        // parent, and each required child is looked up in turn.
        if (viewType == 0) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_lineups_player, parent, false)
            // missingId moves to the next ID before each lookup, so the exception names the first
            // absent child. For example, if playerImageView is missing, missingId is still
            // R.id.playerImageView at the throw.
            var missingId = R.id.backgroundImageView
            val backgroundImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.backgroundImageView)
            if (backgroundImageView != null) {
                missingId = R.id.playerFirstName
                val playerFirstName = ViewBindings.findChildViewById<TextView>(view, R.id.playerFirstName)
                if (playerFirstName != null) {
                    missingId = R.id.playerImageView
                    val playerImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.playerImageView)
                    if (playerImageView != null) {
                        missingId = R.id.playerLastName
                        val playerLastName = ViewBindings.findChildViewById<TextView>(view, R.id.playerLastName)
                        if (playerLastName != null) {
                            missingId = R.id.playerNameEndBarrier
                            val barrier = ViewBindings.findChildViewById<Barrier>(view, R.id.playerNameEndBarrier)
                            if (barrier != null) {
                                // The layout root must be a ConstraintLayout, or this cast fails.
                                val binding = ItemLineupsPlayerBinding(
                                    view as ConstraintLayout,
                                    backgroundImageView,
                                    playerFirstName,
                                    playerImageView,
                                    playerLastName,
                                    barrier
                                )
                                // The bind step reads this lifecycle back as viewHolder.lifecycle.
                                return LineupsItemViewHolder(binding, lifecycle)
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup above returned null; getResourceName turns missingId into
            // its full resource name for the message.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        return when (viewType) {
            1 -> {
                ActionViewHolder.create(parent)
            }
            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_lineups_official, parent, false)
                    ?: throw NullPointerException("rootView")
                // The official row's layout root is itself a TextView, which the binding wraps
                // directly.
                LineupsSectionViewHolder(ItemLineupsOfficialBinding(view as TextView))
            }
            3 -> {
                SpacerViewHolder.create(parent)
            }
            else -> {
                // Any view type outside 0 to 3 ends here.
                throw UnsupportedOperationException("Unknown view type")
            }
        }
    }
}
