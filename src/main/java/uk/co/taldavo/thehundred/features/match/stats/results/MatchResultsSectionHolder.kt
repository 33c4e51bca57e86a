/*
 * Holds a results section as two vertical lists, left and right. Each list has its own
 * MatchResultsAdapter, which callers fill through the public adapter fields. Both lists share one
 * decoration whose default is a 4 dp bottom offset.
 */
package uk.co.taldavo.thehundred.features.match.stats.results

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.belralin.icutils.utils.ViewUtils
import com.belralin.icutils.utils.recyclerview.Insets
import com.belralin.icutils.utils.recyclerview.ItemOffsetDecoration
import uk.co.taldavo.thehundred.databinding.ItemMatchResultsBinding

class MatchResultsSectionHolder(
    val binding: ItemMatchResultsBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each adapter has its own diff executor, so the two lists are diffed independently.
     */
    val leftResultsAdapter = MatchResultsAdapter()
    val rightResultsAdapter = MatchResultsAdapter()

    init {
        val offset = ItemOffsetDecoration(
            defaultDecoration = Insets(
                bottom = ViewUtils.dpToPx(4)
            )
        )
        binding.leftRecycler.apply {
            adapter = leftResultsAdapter
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            addItemDecoration(offset)
        }
        binding.rightRecycler.apply {
            adapter = rightResultsAdapter
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            addItemDecoration(offset)
        }
    }
}
