/*
 * Renders ListItem rows as venue cards, content blocks or an empty-state row, and picks each row's
 * view holder from the item's viewType. Lists are diffed on a dedicated single-thread executor, so
 * comparisons run off the main thread before updates are applied. The constructor's click handlers
 * reach venue cards through VenueItemViewHolder, which receives the tapped item.
 */
package uk.co.taldavo.thehundred.features.venues

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.databinding.ItemVenueCardBinding
import uk.co.taldavo.thehundred.databinding.ItemVenueEmptyBinding
import uk.co.taldavo.thehundred.domain.Venue
import uk.co.taldavo.thehundred.features.bridge.ContentBlockView
import uk.co.taldavo.thehundred.features.bridge.ContentBlockViewHolder
import uk.co.taldavo.thehundred.features.cms.CmsItem
import java.util.concurrent.Executors

class VenueListAdapter(
    private val onEmptyClicked: () -> Unit,
    private val onVenueClicked: (String) -> Unit,
    private val onMapClicked: (String) -> Unit
) : ListAdapter<ListItem, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder<ListItem>(DIFF_CALLBACK)
        .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor())
        .build()
) {

    init {
        registerAdapterDataObserver(androidx.viewpager2.adapter.d(this))
    }

    /**
     * The value must be 0, 1 or 2, the only types onCreateViewHolder handles, or creating the
     * holder throws.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        if (item is VenueListItem) {
            val venue = item.venue
            val itemHolder = holder as VenueItemViewHolder

            // The theme is set before the header resolves fixtureCardHeaderBar, so that attribute
            // is read from it; without menTeam or its style, 0 is passed.
            val theme = venue.menTeam?.style ?: 0

            itemHolder.binding.root.context.setTheme(theme)
            with(itemHolder.binding) {
                venueTeamHeader.setBackgroundFromAttr(R.attr.fixtureCardHeaderBar)
                // The URL comes from the venue_background_url string with the venue's id
                // substituted, and venue_placeholder is passed alongside it.
                venueBackground.loadUrl(
                    venueBackground.context.getString(R.string.venue_background_url, venue.venueId),
                    R.drawable.venue_placeholder
                )
                venueName.text = venue.name
                // Listeners are set again on every bind, so a recycled holder always reports the
                // item now bound to it.
                infoButton.setOnClickListener {
                    itemHolder.venueClicked(item)
                }

                mapButton.setOnClickListener {
                    itemHolder.mapClicked(item)
                }
            }
        } else if (item is ContentBlockListItem) {
            (holder as ContentBlockViewHolder).bind(item.contentBlock)
        }
    }

    @Suppress("ReturnCount")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val binding = ItemVenueCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return VenueItemViewHolder(binding, onVenueClicked, onMapClicked)
        }
        if (viewType == 1) return ContentBlockViewHolder(ContentBlockView(parent.context))
        if (viewType == 2) {
            val binding = ItemVenueEmptyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return EmptyViewHolder(binding)
        }
        throw Exception("Unknown view type")
    }
    companion object {
        val DIFF_CALLBACK = CmsItem<ListItem>(21)
    }
}
