/*
 * Lists match results in two layouts, chosen per item by its type. Type 0 inflates
 * item_left_match_result into a ResultsViewHolder, and type 1 inflates item_right_match_result
 * into a ResultsCellViewHolder, both over MatchResultItemBinding. Lists are diffed with
 * DIFF_CALLBACK on a single-thread executor that each adapter instance creates for itself.
 */
package uk.co.taldavo.thehundred.features.match.stats.results

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.Executors
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.databinding.MatchResultItemBinding
import uk.co.taldavo.thehundred.features.cms.CmsItem

class MatchResultsAdapter :
    ListAdapter<ResultsListItem, RecyclerView.ViewHolder>(
        AsyncDifferConfig.Builder(DIFF_CALLBACK)
            .setBackgroundThreadExecutor(
                Executors.newSingleThreadExecutor()
            )
            .build()
    ) {

    /**
     * This type feeds onCreateViewHolder, so each item's type must be 0 or 1, or holder creation
     * throws.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Items of any other ResultsListItem kind are left unbound.
        if (item is MatchResultItem) {
            val isLeftTeamRule = item.isEnabled
            val listener = item.onClick
            val result = item.data

            // The holder cast follows isEnabled, so isEnabled must be true for items of type 0 and
            // false for type 1, or the cast fails.
            if (isLeftTeamRule) {
                val binding = (holder as ResultsViewHolder).binding
                binding.rivalCrestImageView
                    .setImageResource(
                        result.rivalTeam.crest
                    )
                binding.statusTextView.bind(result)
                binding.dateTextView.text = result.date
                // The listener is replaced on every bind, so a recycled row never keeps an earlier
                // item's action.
                binding.root.setOnClickListener { listener() }
            } else {
                val binding = (holder as ResultsCellViewHolder).binding
                val crest = result.rivalTeam.crest
                binding.rivalCrestImageView.setImageResource(crest)
                binding.statusTextView.bind(result)
                binding.dateTextView.text = result.date
                binding.root.setOnClickListener { listener() }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        0 -> {
            // Both layouts bind through MatchResultItemBinding, so both must hold the views set in
            // onBindViewHolder.
            val binding = MatchResultItemBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_left_match_result, parent, false)
            )
            ResultsViewHolder(binding)
        }
        1 -> {
            val binding = MatchResultItemBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_right_match_result, parent, false)
            )
            ResultsCellViewHolder(binding)
        }
        else -> throw UnsupportedOperationException("Unknown view type")
    }

    companion object {
        private val DIFF_CALLBACK = CmsItem<ResultsListItem>(11)
    }
}
