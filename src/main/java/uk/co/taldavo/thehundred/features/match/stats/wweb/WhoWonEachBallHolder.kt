/*
 * Hosts the who-won-each-ball grid: the holder creates its own WhoWonEachBallAdapter, lays cells
 * out five per row with 4 dp gaps, and exposes the adapter so callers can submit tabs.
 */
package uk.co.taldavo.thehundred.features.match.stats.wweb

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.belralin.icutils.utils.ViewUtils
import com.belralin.icutils.utils.recyclerview.SpacingItemDecoration
import uk.co.taldavo.thehundred.databinding.LayoutWhoWonEachBallGridBinding

class WhoWonEachBallHolder(
    binding: LayoutWhoWonEachBallGridBinding,
) : RecyclerView.ViewHolder(binding.root) {
    val adapter = WhoWonEachBallAdapter()

    init {
        binding.grid.adapter = adapter
        binding.grid.layoutManager =
            GridLayoutManager(binding.grid.context, 5)
        (binding.grid.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        val spacing = ViewUtils.dpToPx(4)
        binding.grid.addItemDecoration(SpacingItemDecoration(spacing))
    }
}
