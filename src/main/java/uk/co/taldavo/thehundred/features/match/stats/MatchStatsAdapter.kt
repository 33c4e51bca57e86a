/*
 * Shows the match stats rows in a RecyclerView through ListAdapter. Each item's type becomes its
 * view type, onCreateViewHolder maps the types 0 to 6 to a holder class, and onBindViewHolder
 * casts the holder according to the item's class. The two must agree: an item whose type leads to
 * a different holder makes its cast throw ClassCastException. List diffing runs through
 * AsyncDifferConfig with DIFF_CALLBACK, and the lifecycle given to the constructor reaches only
 * type-5 holders.
 */
package uk.co.taldavo.thehundred.features.match.stats

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.Executors
import uk.co.taldavo.thehundred.databinding.ItemComposeViewBinding
import uk.co.taldavo.thehundred.databinding.ItemMatchResultsBinding
import uk.co.taldavo.thehundred.databinding.ItemMatchWinvizBinding
import uk.co.taldavo.thehundred.databinding.LayoutWhoWonEachBallGridBinding
import uk.co.taldavo.thehundred.entities.PlayerStat
import uk.co.taldavo.thehundred.features.cms.CmsItem
import uk.co.taldavo.thehundred.features.match.stats.results.MatchResultsSectionHolder
import uk.co.taldavo.thehundred.features.match.stats.wweb.WhoWonEachBallDataTab
import uk.co.taldavo.thehundred.features.match.stats.wweb.WhoWonEachBallEmptyTab
import uk.co.taldavo.thehundred.features.match.stats.wweb.WhoWonEachBallHolder
import uk.co.taldavo.thehundred.features.match.stats.wweb.WhoWonEachBallTab
import uk.co.taldavo.thehundred.entities.WhoWonEachBallItem
import uk.co.taldavo.thehundred.features.match.viewholders.ActionViewHolder
import uk.co.taldavo.thehundred.features.match.viewholders.ButtonViewHolder

/**
 * Each adapter instance creates its own single-thread executor for background diffing.
 */
class MatchStatsAdapter(
    val lifecycle: Lifecycle,
) : ListAdapter<MatchStatsItem, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder(DIFF_CALLBACK)
        .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor())
        .build()
) {

    companion object {

        /**
         * Held in the companion object, so every adapter instance shares this one callback.
         */
        val DIFF_CALLBACK: CmsItem<MatchStatsItem> = CmsItem(10)

    }

    /**
     * The view type comes from the item itself, so every type value must have a branch in
     * onCreateViewHolder; any other value throws UnsupportedOperationException there.
     */
    override fun getItemViewType(position: Int) = getItem(position).type

    /**
     * Each if is checked in turn rather than as else-if, and an item that matches none of them
     * leaves the holder unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (item is OverItem) {
            val actionHolder = holder as ActionViewHolder
            actionHolder.bind(item.stringRes, item.onClick)
        }
        if (item is PredictorStatsItem) {
            val predictorHolder = holder as StatsViewHolder
            // setContent replaces the composition on every bind, so a recycled holder shows the
            // new predictor and callback.
            predictorHolder.binding.composeView.setContent {
                PredictorWidget(item.predictor, item.onClick)
            }
        }
        if (item is WebItem) {
            val webHolder = holder as WhoWonEachBallHolder
            // The item holds the balls, the latest first, in groups of ten; the first (latest) group
            // is shown as cells, a shorter one padded, so the grid keeps its size.
            webHolder.adapter.submitList(
                (item.items.firstOrNull() as List<WhoWonEachBallItem>? ?: emptyList())
                    .map { WhoWonEachBallDataTab(it) }
                    .toMutableList<WhoWonEachBallTab>()
                    .apply {
                        // The grid always shows ten cells, padded with empty ones
                        while (size < 10) {
                            // For example, a first group of 3 balls gets 7 empty tabs and a
                            // missing group gets ten. A group longer than ten is not trimmed.
                            add(WhoWonEachBallEmptyTab.DEFAULT)
                        }
                    }
            )
        }
        if (item is InningItem) {
            val buttonHolder = holder as ButtonViewHolder
            buttonHolder.bind(item.number, item.onClick)
        }
        if (item is ResultsItem) {
            val resultsHolder = holder as MatchResultsSectionHolder
            item.results.run {
                with(resultsHolder.binding) {
                    homeTeamPositionTextView.text = homeTeamPosition.toString()
                    homeTeamPositionValueTextView.text = homeTeamPosition.positionValue()
                    awayTeamPositionTextView.text = awayTeamPosition.toString()
                    awayTeamPositionValueTextView.text = awayTeamPosition.positionValue()
                    homeBarImageView.setImageResource(homeTeam.tableBar)
                    awayBarImageView.setImageResource(awayTeam.tableBar)
                    // The flag is true for the home (left) list and false for the away (right)
                    // list, and both lists share the item's click callback.
                    val leftResults = homeTeamMatches.toResultsTabs(item.onClick, true)
                    val rightResults = awayTeamMatches.toResultsTabs(item.onClick, false)
                    resultsHolder.leftResultsAdapter.submitList(leftResults)
                    resultsHolder.rightResultsAdapter.submitList(rightResults)
                    // The matches group is hidden only when both sides are empty; results on
                    // either side keep it visible.
                    matchesGroup.visibility = if (leftResults.isEmpty() && rightResults.isEmpty()) View.GONE else View.VISIBLE
                }
            }
        }
        if (item is StatsItem) {
            val statsHolder = holder as LifecycleViewHolder
            val stats = item.stats
            statsHolder.binding.run {
                // Each row pairs the home and away values for one PlayerStat and binds against the
                // holder's lifecycleOwner.
                battingRow.bindStatRow(stats.homeMostRuns, stats.awayMostRuns, PlayerStat.RUNS, statsHolder.lifecycleOwner)
                bowlingRow.bindStatRow(stats.homeMostWickets, stats.awayMostWickets, PlayerStat.WICKETS, statsHolder.lifecycleOwner)
                mvpRow.bindStatRow(stats.homeMVP, stats.awayMVP, PlayerStat.MVP, statsHolder.lifecycleOwner)
            }
        }
    }

    /**
     * Types: 0 section header, 1 win-viz, 2 who-won-each-ball grid, 3 button, 4 results, 5
     * lifecycle-bound stats rows, 6 compose predictor card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                return ActionViewHolder.create(parent)
            }

            1 -> {
                return WinVizViewHolder(
                    ItemMatchWinvizBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            2 -> {
                return WhoWonEachBallHolder(
                    LayoutWhoWonEachBallGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            3 -> {
                return ButtonViewHolder.create(parent)
            }

            4 -> {
                return MatchResultsSectionHolder(
                    ItemMatchResultsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            5 -> {
                return LifecycleViewHolder.create(parent, lifecycle)
            }

            6 -> {
                return StatsViewHolder(
                    ItemComposeViewBinding.inflate(LayoutInflater.from(parent.context), parent)
                )
            }

            else -> throw UnsupportedOperationException("Unknown view type")
        }
    }

}
