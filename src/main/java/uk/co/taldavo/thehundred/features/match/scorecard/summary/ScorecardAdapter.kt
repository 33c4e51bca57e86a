/*
 * Renders a match scorecard summary as a RecyclerView list of mixed rows: titles, team headers,
 * column headers, batter and bowler rows, a button and a bottom spacer. Each SummaryScorecardItem
 * reports its own viewType, which picks the branch in onCreateViewHolder that builds the matching
 * holder. onBindViewHolder then casts that holder according to the item's class and fills it. New
 * lists go through ListAdapter, whose differ compares them with DIFF_CALLBACK on a background
 * thread before the changes are posted, so an item's viewType and its class must always agree.
 */
package uk.co.taldavo.thehundred.features.match.scorecard.summary

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.text.f1
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belralin.icutils.utils.ViewUtils
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.SpacerViewHolder
import uk.co.taldavo.thehundred.databinding.ItemScorecardSummaryRowBinding as BowlerRowBinding
import uk.co.taldavo.thehundred.databinding.ItemScorecardBattingPlayerBinding as SummaryRowBinding
import uk.co.taldavo.thehundred.features.match.scorecard.viewholder.ScorecardViewHolder
import uk.co.taldavo.thehundred.features.match.viewholders.ActionViewHolder
import uk.co.taldavo.thehundred.features.match.viewholders.ButtonViewHolder
import java.util.concurrent.Executors
import kotlin.jvm.internal.j
import uk.co.taldavo.thehundred.features.cms.SummaryDiffCallback

/**
 * The differ gets its own single-thread executor, so list diffs run off the main thread one at a
 * time, in the order the lists are submitted.
 */
class ScorecardAdapter : ListAdapter<SummaryScorecardItem, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder(DIFF_CALLBACK)
        .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor())
        .build()
) {

    companion object {
        @JvmField
        val DIFF_CALLBACK = SummaryDiffCallback<SummaryScorecardItem>(9)
    }

    /**
     * The value must be one of 0 to 7, the cases onCreateViewHolder handles; any other value
     * throws UnsupportedOperationException when the holder is created.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // Each branch casts the holder to the class onCreateViewHolder builds for the item's
        // viewType. For example, a SummaryBatterItem must report 4, because only that branch makes
        // a BowlerRowViewHolder; any other value makes the cast throw ClassCastException.
        when (item) {
            is SummaryTitleItem -> {
                val actionViewHolder = viewHolder as ActionViewHolder
                actionViewHolder.bind(item.titleRes, null)
            }
            is SummaryTeamHeaderItem -> (viewHolder as ScorecardViewHolder).bind(item.team, item.headerText)

            is SummaryBatterItem -> {
                val batterViewHolder = viewHolder as BowlerRowViewHolder
                val name = item.batter.name
                // Missing counts show as "0", so a batter with null balls and 12 runs reads 0 and
                // 12.
                val balls = item.batter.balls ?: "0"
                val runs = item.batter.runs ?: "0"
                val status = item.batter.status

                batterViewHolder.apply {
                    val nameView = binding.name as TextView
                    val runsView = binding.runs as TextView
                    nameView.text = name
                    binding.balls.text = balls
                    runsView.text = runs
                    // Status ordinal: 0 batting, 1 out, 2 no status icon
                    when (status.ordinal) {
                        // Every branch sets both the icon and the style of all three texts. This
                        // way a recycled holder that last showed a batting row does not keep its
                        // icon or Caption2 style when it shows a dismissed or plain row.
                        0 -> {
                            (binding.status as ImageView).setImageDrawable(
                                ContextCompat.getDrawable(
                                    binding.root.context,
                                    R.drawable.ic_status_batting
                                )
                            )
                            nameView.setTextAppearance(R.style.Caption2)
                            binding.balls.setTextAppearance(R.style.Caption2)
                            runsView.setTextAppearance(R.style.Caption2)
                        }
                        1 -> {
                            (binding.status as ImageView).setImageDrawable(
                                ContextCompat.getDrawable(
                                    binding.root.context,
                                    R.drawable.ic_status_out
                                )
                            )
                            nameView.setTextAppearance(R.style.Caption1)
                            binding.balls.setTextAppearance(R.style.Caption1)
                            runsView.setTextAppearance(R.style.Caption1)
                        }
                        // Setting the drawable to null here removes any icon left by an earlier
                        // bind of the same holder.
                        2 -> {
                            (binding.status as ImageView).setImageDrawable(null)
                            nameView.setTextAppearance(R.style.Caption1)
                            binding.balls.setTextAppearance(R.style.Caption1)
                            runsView.setTextAppearance(R.style.Caption1)
                        }
                    }
                }
            }
            is SummaryBowlerItem -> {
                // Bowler rows go to BatterRowViewHolder, which only branch 5 of onCreateViewHolder
                // creates.
                val bowlerViewHolder = viewHolder as BatterRowViewHolder
                bowlerViewHolder.apply {
                    binding.name.text = item.bowler.name
                    // As with batters, a null balls, runs or wickets value is shown as "0".
                    binding.balls.text = item.bowler.balls ?: "0"
                    binding.runs.text = item.bowler.runs ?: "0"
                    binding.wickets.text = item.bowler.wickets ?: "0"
                }
            }

            is SummaryButtonItem -> (viewHolder as ButtonViewHolder).bind(
                item.titleRes,
                item.onClick
            )

            is SummaryFooterItem -> (viewHolder as SpacerViewHolder).bind(
                ViewUtils.dpToPx(12),
                -1,
                showDivider = false
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> ActionViewHolder.create(parent)
            1 -> ScorecardViewHolder.create(parent)
            2 -> {
                // For hand-built rows, each required child is fetched by id with j.Z and cast. A
                // null result throws the exception from missingView naming that id, so a layout
                // lacking a child fails when the holder is created rather than later during
                // binding.
                val view = f1.i(parent, R.layout.item_scorecard_batting_score_header, parent, false)
                val balls = j.Z(R.id.balls, view) as TextView? ?: throw missingView(view, R.id.balls)
                val name = j.Z(R.id.name, view) as TextView? ?: throw missingView(view, R.id.name)
                val runs = j.Z(R.id.runs, view) as TextView? ?: throw missingView(view, R.id.runs)
                val status = j.Z(R.id.status, view) as TextView? ?: throw missingView(view, R.id.status)
                SummaryHeaderViewHolder(BowlerRowBinding(view as ConstraintLayout, balls, name, runs, status, 0))
            }
            3 -> {
                val view = f1.i(parent, R.layout.item_scorecard_bowling_header, parent, false)
                val balls = j.Z(R.id.balls, view) as TextView? ?: throw missingView(view, R.id.balls)
                val name = j.Z(R.id.name, view) as TextView? ?: throw missingView(view, R.id.name)
                val runs = j.Z(R.id.runs, view) as TextView? ?: throw missingView(view, R.id.runs)
                val wickets = j.Z(R.id.wickets, view) as TextView? ?: throw missingView(view, R.id.wickets)
                SummarySpacerViewHolder(BowlerRowBinding(view as ConstraintLayout, balls, name, runs, wickets, 1))
            }
            4 -> {
                val view = f1.i(parent, R.layout.item_scorecard_batting_player, parent, false)
                val balls = j.Z(R.id.balls, view) as TextView? ?: throw missingView(view, R.id.balls)
                val name = j.Z(R.id.name, view) as TextView? ?: throw missingView(view, R.id.name)
                val runs = j.Z(R.id.runs, view) as TextView? ?: throw missingView(view, R.id.runs)
                // Unlike the header layouts, this layout's status child is taken as an ImageView,
                // which the batter bind relies on when it sets the status icon.
                val status = j.Z(R.id.status, view) as ImageView? ?: throw missingView(view, R.id.status)
                BowlerRowViewHolder(SummaryRowBinding(view as ConstraintLayout, balls, name, runs, status, 4))
            }
            5 -> {
                val view = f1.i(parent, R.layout.item_scorecard_bowling_player, parent, false)
                val balls = j.Z(R.id.balls, view) as TextView? ?: throw missingView(view, R.id.balls)
                val name = j.Z(R.id.name, view) as TextView? ?: throw missingView(view, R.id.name)
                val runs = j.Z(R.id.runs, view) as TextView? ?: throw missingView(view, R.id.runs)
                val wickets = j.Z(R.id.wickets, view) as TextView? ?: throw missingView(view, R.id.wickets)
                BatterRowViewHolder(BowlerRowBinding(view as ConstraintLayout, balls, name, runs, wickets, 2))
            }
            6 -> ButtonViewHolder.create(parent)
            // This holder serves SummaryFooterItem rows, which are bound with a 12 dp height
            // converted to pixels and no divider.
            7 -> SpacerViewHolder.create(parent)
            else -> throw UnsupportedOperationException("Invalid viewType")
        }
    }

    /**
     * Returns the exception instead of throwing it, so callers write throw missingView(...).
     * getResourceName gives the full name, such as package:id/balls, and itself throws
     * Resources.NotFoundException for an unknown id.
     */
    private fun missingView(view: View, id: Int) =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}
