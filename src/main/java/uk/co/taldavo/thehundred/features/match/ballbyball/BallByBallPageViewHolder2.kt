/*
 * Prepares a page holder whose recycler shows ball by ball rows through its own BallByBallAdapter,
 * laid out vertically with 8dp outer spacing, 2dp spacing between rows and an 8dp gap after the
 * last row.
 */
package uk.co.taldavo.thehundred.features.match.ballbyball

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.belralin.icutils.utils.dpToPx
import com.belralin.icutils.utils.recyclerview.Insets
import com.belralin.icutils.utils.recyclerview.ItemOffsetDecoration
import uk.co.taldavo.thehundred.databinding.LayoutFullScorecardBinding

/**
 * View holder for a page that lists ball by ball items.
 */
class BallByBallPageViewHolder2(binding: LayoutFullScorecardBinding, lifecycle: Lifecycle) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Created once per holder, so each page gets its own differ thread, and the page lifecycle is
     * passed down to its rows' image loading.
     */
    private val adapter = BallByBallAdapter(lifecycle)

    /**
     * Change animations are disabled, so rows changed by a diff rebind in place without a
     * crossfade.
     */
    init {
        binding.firstRecycler.run {
            adapter = this@BallByBallPageViewHolder2.adapter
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

    companion object {
        const val VIEW_TYPE_PAGE = 0
    }
}
