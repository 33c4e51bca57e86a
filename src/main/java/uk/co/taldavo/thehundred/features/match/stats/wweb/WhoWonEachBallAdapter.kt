/*
 * Fills the who-won-each-ball grid, where each list item is a tab and only data tabs carry a ball
 * to draw. A submitted list is diffed on a background thread with the shared callback.
 * getItemViewType then reports each item's kind, onCreateViewHolder turns kind 0 into a grid cell
 * and kind 1 into an empty cell, and onBindViewHolder paints a data tab's ball into its cell. For
 * each ball exactly one headline shows (the score, the out marker or the wides text), coloured for
 * the ball's team.
 */
package uk.co.taldavo.thehundred.features.match.stats.wweb

import android.content.Context
import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.CharacterStyle
import android.view.ViewGroup
import androidx.compose.foundation.text.f1
import androidx.core.content.ContextCompat
import androidx.core.graphics.TypefaceCompat
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belralin.icutils.utils.ViewUtils
import java.util.concurrent.Executors
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.ScoreUtils
import uk.co.taldavo.thehundred.databinding.ItemWhoWonEachBallEmptyBinding
import uk.co.taldavo.thehundred.databinding.ItemWhoWonEachBallItemBinding
import uk.co.taldavo.thehundred.features.cms.ItemDiffCallback
import uk.co.taldavo.thehundred.utils.TypefaceSpan

/**
 * Each adapter instance builds its own single-thread executor, so the diffs for one adapter run
 * one at a time, off the main thread.
 */
class WhoWonEachBallAdapter : ListAdapter<WhoWonEachBallTab, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder(diffCallback)
        .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor())
        .build()
) {
    companion object {
        /**
         * The callback lives in the companion because the constructor call above needs it before
         * any instance exists, and every adapter shares this one callback.
         */
        val diffCallback = ItemDiffCallback<WhoWonEachBallTab>(12)
    }

    override fun getItemViewType(position: Int): Int = getItem(position).kind

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Only WhoWonEachBallDataTab items are bound, so any other tab keeps whatever its cell's
        // layout shows.
        when (item) {
            is WhoWonEachBallDataTab -> {
                // The cast holds only if data tabs report kind 0, the kind onCreateViewHolder maps
                // to WhoWonEachBallGridViewHolder; a data tab of any other kind throws
                // ClassCastException here.
                val binding = (holder as WhoWonEachBallGridViewHolder).binding
                val data = item.data
                val team = data.team
                val textColor = ContextCompat.getColor(binding.root.context, team.textColorOnBackgroundRes)
                binding.subText.setTextColor(textColor)
                binding.backgroundImage.setImageResource(team.whoWonEachBallBackgroundRes)
                binding.scoreText.setTextColor(textColor)
                // The score hides for an out or a wide: isOut false with isWide true hides it,
                // while widesText below is shown.
                ViewUtils.setVisible(binding.scoreText, !data.isOut && !data.isWide, false)
                // Cases are tried in order, so a no-ball wins over leg byes and byes, and leg byes
                // win over byes. A ball with none of these shows its plain runs, so 4 becomes "4".
                val scoreText: CharSequence = when {
                    data.isNoBall -> {
                        val context = binding.root.context
                        androidx.compose.ui.text.input.j.p(
                            suffixStyles(context),
                            data.runs.toString(),
                            context.getString(R.string.match_no_balls_suffix_compact),
                            compactSuffixJoin
                        )
                    }
                    data.legByes != 0 -> {
                        val context = binding.root.context
                        androidx.compose.ui.text.input.j.p(
                            suffixStyles(context),
                            data.legByes.toString(),
                            context.resources.getQuantityString(R.plurals.match_leg_byes_suffix_compact, data.legByes),
                            compactSuffixJoin
                        )
                    }
                    // Byes use wordSuffixJoin and the non-compact plural, unlike the two cases
                    // above.
                    data.byes != 0 -> {
                        val context = binding.root.context
                        androidx.compose.ui.text.input.j.p(
                            suffixStyles(context),
                            data.byes.toString(),
                            context.resources.getQuantityString(R.plurals.match_byes_suffix, data.byes),
                            wordSuffixJoin
                        )
                    }
                    else -> data.runs.toString()
                }
                binding.scoreText.text = scoreText
                ViewUtils.setVisible(binding.outGroup, data.isOut, false)
                binding.outText.setTextColor(textColor)
                // When runsTextRes gives null, runsText is empty, and the empty text is still
                // passed as the format argument.
                val runsText = ScoreUtils.runsTextRes(data.runs)?.let { binding.root.context.getString(it) } ?: ""
                binding.widesText.text =
                    binding.root.resources.getQuantityString(R.plurals.match_wides_plural, data.runs, runsText)
                binding.widesText.setTextColor(textColor)
                // The wides text shows only for a wide that is not also out, so an out always
                // shows the out marker instead.
                ViewUtils.setVisible(binding.widesText, !data.isOut && data.isWide, false)
                binding.subText.setTextColor(textColor)
                binding.subText.text = binding.root.context.getString(R.string.match_legal_ball_number, data.ballNumber)
            }
            else -> {
            }
        }
    }

    // Bold, small styling for the extras suffix shown next to the count
    private fun suffixStyles(context: Context): Array<CharacterStyle> = arrayOf(
        TypefaceSpan(
            TypefaceCompat.create(
                context,
                androidx.core.content.res.ResourcesCompat.getFont(context, R.font.styrene_a_bold),
                Typeface.BOLD
            )
        ),
        AbsoluteSizeSpan(11, true)
    )

    /**
     * Kind 0 gets a cell bound from item_who_won_each_ball_item and kind 1 a cell bound from
     * item_who_won_each_ball_empty; any other kind throws UnsupportedOperationException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> WhoWonEachBallGridViewHolder(
                ItemWhoWonEachBallItemBinding.bind(
                    f1.i(parent, R.layout.item_who_won_each_ball_item, parent, false)
                )
            )
            1 -> WhoWonEachBallTabsViewHolder(
                ItemWhoWonEachBallEmptyBinding.bind(
                    f1.i(parent, R.layout.item_who_won_each_ball_empty, parent, false)
                )
            )
            else -> throw UnsupportedOperationException("Unknown view type")
        }
    }
}
