/*
 * Shows the competition table in a RecyclerView, where each row is one TableItem subclass. An
 * item's type value picks the layout in onCreateViewHolder, and its class picks the binding code
 * in onBindViewHolder. Team rows, the last-updated line, finals titles and knockout game cards are
 * filled from their items, and every other class falls through unbound. Lists are diffed on a
 * single background thread owned by the adapter, and updates are decided by the items' equality.
 */
package uk.co.taldavo.thehundred.features.tables

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.databinding.ItemQualificationDividerBinding
import uk.co.taldavo.thehundred.databinding.ItemTableErrorBinding
import uk.co.taldavo.thehundred.databinding.ItemTableFinalsTitleBinding
import uk.co.taldavo.thehundred.databinding.ItemTableHeaderBinding
import uk.co.taldavo.thehundred.databinding.ItemTableKnockoutMatchBinding
import uk.co.taldavo.thehundred.databinding.ItemTableLastUpdatedBinding
import uk.co.taldavo.thehundred.databinding.ItemTableLoadingBinding
import uk.co.taldavo.thehundred.databinding.ItemTableTeamBinding
import uk.co.taldavo.thehundred.entities.MatchType
import uk.co.taldavo.thehundred.domain.Team
import java.util.concurrent.Executors
import kotlin.math.roundToInt

/**
 * The config comes from a companion function because a superclass constructor argument cannot use
 * members of the instance being built.
 */
class TableAdapter : ListAdapter<TableItem, RecyclerView.ViewHolder>(buildConfig()) {

    /**
     * The item's type is used as the view type as it stands, so it must be one of 0 to 7, or
     * onCreateViewHolder throws.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is TableTeamItem -> (holder as TableRowHolder).apply {
                // The listener is set again on every bind, so a recycled row never keeps the
                // previous team's click action. A null onClick makes the tap do nothing.
                binding.root.setOnClickListener {
                    item.onClick?.invoke()
                }
                binding.teamPosition.text = item.team.position.toString()
                binding.run {
                    // Every space becomes a line break, so a name of two words is stacked on two
                    // lines.
                    teamName.text =
                        root.context.getString(item.team.teamName)
                            .replace(" ", "\n")
                }
                binding.gamesPlayed.text = item.team.matches.toString()
                binding.gamesWon.text = item.team.won.toString()
                binding.gamesLost.text = item.team.lost.toString()
                binding.gamesDraw.text = item.team.tied.toString()
                binding.noResult.text = item.team.noResult.toString()
                // The rate is rounded to two decimals and then padded: 0.5 becomes 50, then 0.5,
                // then "0.5", and is shown as "0.50"; 1.234 gives "1.23" unchanged. A null rate
                // leaves the field empty.
                binding.netRunRate.text =
                    item.team.netRunRate?.toFloat()?.run {
                        (((this * 100).roundToInt() / 100f).toString())
                            .padEnd(4, '0')
                    }
                // Only the first two characters of the points string are shown, and a null value
                // leaves the field empty.
                binding.teamPoints.text = item.team.points?.take(2)
                // A team id that Team.fromTeamId cannot resolve falls back to resource 0, which
                // clears the bar's background.
                binding.teamBar.setBackgroundResource(
                    Team.fromTeamId(item.team.teamId)?.tableBar ?: 0
                )
            }
            is TableLastUpdateItem -> (holder as TableCellViewHolder).apply {
                binding.title.text = item.text2.resolve(binding.root.context)
            }
            is TableFinalsTitleItem -> (holder as TableRowViewHolder).apply {
                binding.title.text = item.title.resolve(binding.root.context)
            }
            is TableFinalsGameItem -> (holder as TableTitleViewHolder).apply {
                val isFinal = item.fixture.type == MatchType.FINAL
                // Gold marks the final, and the pink colour is used for any other knockout game.
                val colour = if (isFinal) R.color.gold else R.color.the_hundred_pink
                with(binding) {
                    leftBar.setBackgroundColor(ContextCompat.getColor(context, colour))
                    gameTitle.setText(
                        if (isFinal) R.string.table_final_title else R.string.table_eliminator_title
                    )

                    teams.text = item.fixture.let {
                        val vs = "\n${context.getString(R.string.fixture_card_vs)}\n"
                        // A missing home or away team falls back to a placeholder string resource,
                        // and which one depends on whether the game is the final.
                        val first = it.homeTeam?.teamName ?: if (isFinal) R.string.table_finals_1st_team else R.string.table_finals_2nd_team
                        val second = it.awayTeam?.teamName ?: if (isFinal) R.string.table_finals_sf_winner else R.string.table_finals_3rd_team

                        // Every space, including those inside team names, becomes a newline, so
                        // each word sits on its own line around the vs text.
                        val text = SpannableString.valueOf("${context.getString(first)}$vs${context.getString(second)}".replace(' ', '\n'))
                        // If the vs string were "vs", vs would be "\nvs\n" with a length of 4, so
                        // the span would run from index to index + 3 and colour "vs" plus the
                        // newline after it. When no match is found, the text stays uncoloured.
                        val index = text.indexOf(context.getString(R.string.fixture_card_vs), ignoreCase = true)
                        if (index > -1) {
                            text.setSpan(
                                ForegroundColorSpan(ContextCompat.getColor(context, R.color.the_hundred_pink)),
                                index,
                                index + vs.length - 1,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                        text
                    }
                    // A missing team, or a team without a crest, shows the placeholder logo
                    // instead.
                    highTeamCrest.setImageResource(item.fixture.homeTeam?.crest ?: R.drawable.hundred_logo_placeholder)
                    lowTeamCrest.setImageResource(item.fixture.awayTeam?.crest ?: R.drawable.hundred_logo_placeholder)
                }
            }
        }
    }

    /**
     * Each view type number is paired with one binding and one holder class. An unknown number
     * throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when(viewType) {
        0 -> TableHeaderViewHolder(
            ItemTableHeaderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
        1 -> TableRowHolder(
            ItemTableTeamBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
        2 -> TableDividerViewHolder(
            ItemQualificationDividerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
        3 -> TableCellViewHolder(
            ItemTableLastUpdatedBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
        4 -> TableRowViewHolder(
            ItemTableFinalsTitleBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
        5 -> TableTitleViewHolder(
            ItemTableKnockoutMatchBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        6 -> PlaceholderViewHolder(
            ItemTableLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        7 -> TableSpacerViewHolder(
            ItemTableErrorBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
        else -> throw Exception("Unknown view type")
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<TableItem>() {
            // Any two items count as the same entry, so whether a row is redrawn depends only on
            // areContentsTheSame, which uses equals.
            override fun areItemsTheSame(oldItem: TableItem, newItem: TableItem): Boolean = true

            override fun areContentsTheSame(oldItem: TableItem, newItem: TableItem): Boolean =
                oldItem == newItem
        }

        /**
         * Each adapter instance gets its own single-thread executor, so its list diffs are
         * computed one at a time off the main thread.
         */
        private fun buildConfig() = AsyncDifferConfig.Builder(diffCallback).apply {
            setBackgroundThreadExecutor(Executors.newSingleThreadExecutor())
        }.build()
    }

}
