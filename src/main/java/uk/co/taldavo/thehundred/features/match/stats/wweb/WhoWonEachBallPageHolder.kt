/*
 * Hosts one innings page as a five-column grid of ball cells fed through WhoWonEachBallAdapter.
 */
package uk.co.taldavo.thehundred.features.match.stats.wweb

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.belralin.icutils.utils.ViewUtils
import com.belralin.icutils.utils.recyclerview.SpacingItemDecoration
import uk.co.taldavo.thehundred.databinding.LayoutFullScorecardBinding
import uk.co.taldavo.thehundred.entities.WhoWonEachBallItem

class WhoWonEachBallPageHolder(
    binding: LayoutFullScorecardBinding
) : RecyclerView.ViewHolder(binding.root) {
    val adapter = WhoWonEachBallAdapter()

    init {
        binding.secondRecycler.apply {
            adapter = this@WhoWonEachBallPageHolder.adapter
            // Five columns with at least ten cells gives at least two full rows; change animations
            // are switched off below, so updated cells redraw without one.
            layoutManager = GridLayoutManager(context, 5)

            (itemAnimator as SimpleItemAnimator)
                .apply { supportsChangeAnimations = false }
            addItemDecoration(SpacingItemDecoration(ViewUtils.dpToPx(4)))
        }
    }

    /**
     * Wraps each ball as a data cell and pads with empty cells up to ten: 3 balls give 3 data
     * cells and 7 empty ones, while 12 balls give 12 cells and no padding.
     */
    fun bindItems(items: List<WhoWonEachBallItem>) {
        adapter.submitList(
            items
                .map { WhoWonEachBallDataTab(it) }
                .toMutableList<WhoWonEachBallTab>()
                .also {
                    while (it.size < 10) {
                        it.add(WhoWonEachBallEmptyTab.DEFAULT)
                    }
                }
        )
    }
}
