/*
 * Represents one pager page. The item's root RecyclerView shows a team's lineup through its own
 * LineupsAdapter, laid out vertically, with row padding set by an item decoration.
 */
package uk.co.taldavo.thehundred.features.match.lineups

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.belralin.icutils.utils.dpToPx as dp
import com.belralin.icutils.utils.recyclerview.Insets as ItemPadding
import uk.co.taldavo.thehundred.databinding.ItemLineupsTeamBinding

internal class LineupsViewHolder(binding: ItemLineupsTeamBinding, lifecycle: Lifecycle) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Each page owns its own list adapter, created with the lifecycle given to the holder.
     */
    val lineupsAdapter = LineupsAdapter(lifecycle)

    init {
        binding.root.apply {
            adapter = lineupsAdapter
            layoutManager = LinearLayoutManager(context)

            (itemAnimator as SimpleItemAnimator).apply {
                supportsChangeAnimations = false
            }

            val defaultPadding = ItemPadding(horizontal = 0)
            // view type 1 gets extra space above it
            val headerPadding = ItemPadding(top = 16.dp())

            addItemDecoration(
                PaddingItemDecoration(
                    paddingMap = mapOf(1 to headerPadding),
                    default = defaultPadding,
                    officialBottomPadding = 16.dp(),
                )
            )
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
