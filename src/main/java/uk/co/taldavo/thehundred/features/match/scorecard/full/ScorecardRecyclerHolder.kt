/*
 * Makes the full-scorecard layout a RecyclerView row that hosts its own nested list. The row
 * attaches a ScorecardAdapter to secondRecycler with a vertical linear layout and disables change
 * animations, so rows updated in place are not animated.
 */
package uk.co.taldavo.thehundred.features.match.scorecard.full

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import uk.co.taldavo.thehundred.databinding.LayoutFullScorecardBinding

class ScorecardRecyclerHolder(binding: LayoutFullScorecardBinding) : RecyclerView.ViewHolder(
    binding.root
) {
    val adapter = ScorecardAdapter()

    init {
        binding.secondRecycler.apply {
            adapter = this@ScorecardRecyclerHolder.adapter
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }
}
