/*
 * Builds the inner list of the latest-balls row once for each holder. The live adapter later
 * submits the balls to this holder's adapter.
 */
package uk.co.taldavo.thehundred.features.match.ballbyball

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import uk.co.taldavo.thehundred.databinding.LayoutBallByBallListBinding

/**
 * The live tab's row of the latest balls: a list with its own ball-by-ball adapter, to which the
 * live adapter submits the balls.
 */
class BallByBallViewHolder(binding: LayoutBallByBallListBinding, lifecycle: Lifecycle) :
    RecyclerView.ViewHolder(binding.root) {

    /** Hands this lifecycle to every delivery row for image loading. */
    val adapter = BallByBallAdapter(lifecycle)

    init {
        // The layout's root is the RecyclerView itself.
        binding.root.run {
            // The label is needed because, inside run, adapter names the RecyclerView's own
            // property.
            adapter = this@BallByBallViewHolder.adapter
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }
}
