/*
 * Shows a full scorecard as one flat list of typed rows. Each item reports its own viewType,
 * onCreateViewHolder maps that number to a holder, and onBindViewHolder casts the holder back
 * according to the item's class. An item's class and viewType must therefore agree. List updates
 * are diffed off the main thread by class and label.
 */
package uk.co.taldavo.thehundred.features.match.scorecard.full

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belralin.icutils.utils.applyVisibility
import com.belralin.icutils.utils.dpToPx
import com.cysanix.cricviz.core.domain.BattingStatus
import uk.co.taldavo.thehundred.common.DividerViewHolder
import uk.co.taldavo.thehundred.databinding.ItemScorecardFullBattingHeaderBinding
import uk.co.taldavo.thehundred.databinding.ItemScorecardFullBattingPlayerBinding
import uk.co.taldavo.thehundred.databinding.ItemScorecardFullBowlingHeaderBinding
import uk.co.taldavo.thehundred.databinding.ItemScorecardFullBowlingPlayerBinding
import uk.co.taldavo.thehundred.databinding.ItemScorecardFullExtraBinding
import uk.co.taldavo.thehundred.features.match.scorecard.viewholder.ScorecardViewHolder
import java.util.concurrent.Executors

/**
 * Each adapter instance creates its own single-thread executor, so submitted lists are diffed off
 * the main thread, one at a time, in submission order.
 */
class ScorecardAdapter : ListAdapter<FullScorecardItem, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder(DIFF_CALLBACK)
        .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor())
        .build()
) {
    /**
     * An item whose viewType is not 0–5 or 7 makes onCreateViewHolder throw.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch casts the holder to the class built for that item's viewType, and a mismatch
        // throws ClassCastException. Item classes not listed here are left as inflated.
        when (val item = getItem(position)) {
            is FullTeamHeaderItem -> (holder as ScorecardViewHolder).bind(item.team, item.headerText)
            is FullBatterItem -> {
                val rowView = (holder as BatterViewHolder).binding
                val batter = item.batter

                with(rowView) {
                    name.apply {
                        // A NOT_BATTED row gets 8dp of bottom padding and every other status gets
                        // 0. The 0 also clears padding left on a recycled view.
                        val grey8 = if (batter.status == BattingStatus.NOT_BATTED) {
                            dpToPx(8)
                        } else {
                            0
                        }
                        setPadding(0, 0, 0, grey8)
                        text = "${batter.position} ${batter.name}"
                    }

                    // Only a BATTED batter shows the not-out marker, and only an OUT batter shows
                    // the dismissal.
                    notOut.applyVisibility(batter.status == BattingStatus.BATTED, false)
                    dismissal.apply {
                        applyVisibility(batter.status == BattingStatus.OUT, false)
                        text = batter.dismissal
                    }
                    // Missing figures fall back to zeros, so a batter with no data shows 0, 0, 0,
                    // 0 and 0.00.
                    runs.text = batter.runs ?: "0"
                    balls.text = batter.balls ?: "0"
                    fours.text = batter.fours ?: "0"
                    sixes.text = batter.sixes ?: "0"
                    sr.text = batter.strikeRate ?: "0.00"
                }
            }

            is FullExtrasItem -> {
                val rowView = (holder as ExtrasViewHolder).binding
                val extra = item.extra

                with(rowView) {
                    title.setText(extra.title)
                    // A string resource, when present, takes precedence over the raw subText.
                    subText.text = extra.subTextResource?.resolve(rowView.root.context) ?: extra.subText
                    endText.apply {
                        // Null and empty values both hide the end text.
                        applyVisibility(extra.value.isNullOrEmpty().not(), false)
                        text = extra.value
                    }
                    divider.applyVisibility(item.hasSeparator, false)
                }
            }

            is FullBowlerItem -> {
                val rowView = (holder as BowlerViewHolder).binding
                val bowler = item.bowler

                with(rowView) {
                    name.text = bowler.name
                    balls.text = bowler.balls ?: "0"
                    dots.text = bowler.dots ?: "0"
                    wickets.text = bowler.wickets ?: "0"
                    runs.text = bowler.runs ?: "0"
                    // A missing economy shows 0.00, matching the strike-rate fallback for batters.
                    econ.text = bowler.economy ?: "0.00"
                    divider.applyVisibility(item.hasSeparator, false)
                }
            }

            is FullTotalItem -> (holder as DividerViewHolder).bind(dpToPx(12), -1, showDivider = false)
        }
    }

    /**
     * viewType 6 has no case and throws like any other unknown value.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        // team header
        0 -> ScorecardViewHolder.create(parent)

        // batting column titles
        1 -> HeaderViewHolder(
            ItemScorecardFullBattingHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        // batter row
        2 -> BatterViewHolder(
            ItemScorecardFullBattingPlayerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        // extras row
        3 -> ExtrasViewHolder(
            ItemScorecardFullExtraBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        // bowling column titles
        4 -> HeaderViewHolder(
            ItemScorecardFullBowlingHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        // bowler row
        5 -> BowlerViewHolder(
            ItemScorecardFullBowlingPlayerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        // total / spacer
        7 -> DividerViewHolder.create(parent)

        else -> throw UnsupportedOperationException("Invalid viewType")
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FullScorecardItem>() {
            // Rows match only on the same runtime class and label. For example, a batter row and a
            // bowler row both labelled "Smith" count as different items.
            override fun areItemsTheSame(oldItem: FullScorecardItem, newItem: FullScorecardItem): Boolean = when {
                oldItem::class.java != newItem::class.java -> false
                else -> oldItem.label == newItem.label
            }

            // Contents are compared with equals, so any field that equals considers makes the row
            // rebind.
            override fun areContentsTheSame(oldItem: FullScorecardItem, newItem: FullScorecardItem): Boolean = oldItem == newItem
        }
    }
}
