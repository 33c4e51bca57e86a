/*
 * Hosts one innings page. The init block wires the page's recycler to its own BallByBallAdapter
 * with a vertical layout, 8dp outer and 2dp inner spacing, and an 8dp gap after the last row.
 * setItems later converts raw items and submits them, so the adapter diffs the page in place
 * instead of rebuilding it.
 */
package uk.co.taldavo.thehundred.features.match.ballbyball

import androidx.compose.ui.input.key.mapBallByBallItems
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.belralin.icutils.utils.dpToPx
import com.belralin.icutils.utils.recyclerview.Insets
import com.belralin.icutils.utils.recyclerview.ItemOffsetDecoration
import uk.co.taldavo.thehundred.databinding.LayoutFullScorecardBinding

/**
 * View holder for an innings page whose ball by ball items can be replaced in place.
 */
class BallByBallItemsViewHolder(binding: LayoutFullScorecardBinding, lifecycle: Lifecycle) :
    RecyclerView.ViewHolder(binding.root) {

    private val adapter = BallByBallAdapter(lifecycle)

    /**
     * Change animations are off, so rows updated by a diff rebind in place without the default
     * crossfade.
     */
    init {
        binding.firstRecycler.run {
            adapter = this@BallByBallItemsViewHolder.adapter
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            val margin = dpToPx(8)
            val innerMargin = dpToPx(2)

            addItemDecoration(
                ItemOffsetDecoration(
                    defaultDecoration = Insets(margin, innerMargin),
                    lastItemOffset = dpToPx(8)
                )
            )
        }
    }

    /**
     * The items are untyped here; mapBallByBallItems turns them into list items, and submitList
     * applies them asynchronously, so rows update only once the diff finishes.
     */
    fun setItems(items: List<*>) {
        val listItems = mapBallByBallItems(items, false)
        adapter.submitList(listItems)
    }

    companion object {
        const val VIEW_TYPE_ITEMS = 0
    }
}
