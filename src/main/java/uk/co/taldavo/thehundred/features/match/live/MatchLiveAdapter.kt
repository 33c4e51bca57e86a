/*
 * Renders the live match list. Each item reports a view type, onCreateViewHolder turns that number
 * into a holder, and onBindViewHolder fills the holder by checking the item's class. Lists given
 * to submitList are diffed off the main thread, using the item callback held in the companion. The
 * current play card carries most of the logic: during play it shows a batter, non-striker and
 * bowler layout, and between innings it swaps this for the team crests. The lifecycle passed in
 * goes to image loads and to the ball-by-ball and current play holders.
 */
package uk.co.taldavo.thehundred.features.match.live

import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.CharacterStyle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.TypefaceCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belralin.icutils.utils.applyVisibility as setVisible
import com.cysanix.network2.image.loader.ResourceImage
import com.cysanix.network2.image.loader.load
import java.util.concurrent.Executors
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.databinding.ItemMatchLiveInPlayBinding
import uk.co.taldavo.thehundred.databinding.LayoutBallByBallListBinding
import androidx.compose.ui.text.input.j.p as span
import uk.co.taldavo.thehundred.features.bridge.ContentBlockView
import uk.co.taldavo.thehundred.features.bridge.ContentBlockViewHolder
import uk.co.taldavo.thehundred.features.cms.CmsItem
import uk.co.taldavo.thehundred.features.match.ballbyball.BallByBallViewHolder
import uk.co.taldavo.thehundred.features.match.viewholders.ActionViewHolder
import uk.co.taldavo.thehundred.features.match.viewholders.ButtonViewHolder
import uk.co.taldavo.thehundred.utils.TypefaceSpan

/**
 * Each adapter creates its own single-thread executor, so diffs for successive lists run one at a
 * time, in the order they were submitted.
 */
class MatchLiveAdapter(
    private val lifecycle: Lifecycle
) : ListAdapter<MatchLiveItem, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder(diffCallback)
        .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor())
        .build()
) {

    /**
     * The number returned here is what onCreateViewHolder receives, so it must be one of the five
     * cases handled there.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    /**
     * View types map to holders as follows: 3 is the current play card, 1 the nested ball-by-ball
     * list, 4 a content block, 2 a button and 0 an action row. Any other number throws, so a new
     * item type needs a case here. Binding later casts the holder according to the item's class,
     * so an item that reports the wrong number fails with a ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            3 -> MatchLiveRunsViewHolder(
                ItemMatchLiveInPlayBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                lifecycle
            )
            1 -> BallByBallViewHolder(
                LayoutBallByBallListBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                lifecycle
            )
            // This holder wraps a view built in code rather than an inflated layout, and it is
            // given no lifecycle.
            4 -> ContentBlockViewHolder(ContentBlockView(parent.context))
            2 -> ButtonViewHolder.create(parent)
            0 -> ActionViewHolder.create(parent)
            else -> throw UnsupportedOperationException("Unknown view type")
        }
    }

    /**
     * The branch is picked by the item's class, not by the view type, and the holder is then cast
     * to match. The ball-by-ball branch converts the preview balls with the isCurrent flag and
     * submits them to the nested holder's own adapter. The header and more button rows bind a
     * label resource and a click handler.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is InPlayItem -> {
                val inPlay = (holder as MatchLiveRunsViewHolder).binding
                val inPlayItem = item.inPlayItem

                // Between innings, both headers switch to their "next" strings.
                val battingHeaderText = when (inPlayItem.isBetweenInnings) {
                    true -> R.string.match_live_batting_next
                    else -> R.string.match_live_batting
                }
                val bowlingHeaderText = when (inPlayItem.isBetweenInnings) {
                    true -> R.string.match_live_bowling_next
                    else -> R.string.match_live_bowling
                }
                inPlay.battingHeader.setText(battingHeaderText)
                inPlay.bowlingHeader.setText(bowlingHeaderText)

                // The same placeholder covers both loading and failure, picked by whether the
                // match is a women's match.
                val imageRes =
                    if (inPlayItem.isWomens) R.drawable.player_placeholder_women else R.drawable.player_placeholder_men

                // The batter and non-striker share the batting side's text colour, and the bowler
                // uses the bowling side's.
                val battingTextColor =
                    ContextCompat.getColor(inPlay.root.context, inPlayItem.battingTeam.textColorOnBackgroundRes)
                val bowlingTextColor =
                    ContextCompat.getColor(inPlay.root.context, inPlayItem.bowlingTeam.textColorOnBackgroundRes)

                // These player views show only during play, while the crest views further down
                // show only between innings, so one flag swaps the two layouts. Every bind sets
                // visibility both ways because holders are reused and would otherwise keep the
                // previous item's state.
                inPlay.batterBackgroundImageView.setVisible(!inPlayItem.isBetweenInnings, false)
                inPlay.batterPlayerImageView.setVisible(!inPlayItem.isBetweenInnings, false)
                inPlay.batterPlayerName.setVisible(!inPlayItem.isBetweenInnings, false)
                inPlay.batterRuns.setVisible(!inPlayItem.isBetweenInnings, false)
                inPlay.nonStrikerBackgroundImageView.setVisible(!inPlayItem.isBetweenInnings, false)
                inPlay.nonStrikerPlayerImageView.setVisible(!inPlayItem.isBetweenInnings, false)
                inPlay.nonStrikerPlayerName.setVisible(!inPlayItem.isBetweenInnings, false)
                inPlay.nonStrikerRuns.setVisible(!inPlayItem.isBetweenInnings, false)
                inPlay.bowlerPlayerImageView.setVisible(!inPlayItem.isBetweenInnings, false)
                inPlay.bowlerPlayerName.setVisible(!inPlayItem.isBetweenInnings, false)
                inPlay.bowlerWickets.setVisible(!inPlayItem.isBetweenInnings, false)
                inPlay.bowlerBallsBowled.setVisible(!inPlayItem.isBetweenInnings, false)

                // Player content is filled in whatever the phase; only the visibility above
                // depends on isBetweenInnings.
                inPlay.batterBackgroundImageView.setImageResource(inPlayItem.battingTeam.inPlayBatterBackground)
                // Each photo is keyed by the player id as text and loaded against the adapter's
                // lifecycle.
                inPlay.batterPlayerImageView.load(
                    inPlayItem.batter.playerId.toString(),
                    lifecycle,
                    loadingImage = ResourceImage(imageRes),
                    errorImage = ResourceImage(imageRes)
                )
                inPlay.batterPlayerName.setTextColor(battingTextColor)
                inPlay.batterPlayerName.text = inPlayItem.batter.name
                inPlay.batterRuns.setTextColor(battingTextColor)
                // The runs text comes from the holder's companion helper, and the non-striker
                // below uses the same helper.
                inPlay.batterRuns.text =
                    MatchLiveRunsViewHolder.buildRunsText(inPlayItem.batter.runs, inPlay.root.context)
                inPlay.nonStrikerBackgroundImageView.setImageResource(inPlayItem.battingTeam.inPlayBatterBackground)
                inPlay.nonStrikerPlayerImageView.load(
                    inPlayItem.nonStriker.playerId.toString(),
                    lifecycle,
                    loadingImage = ResourceImage(imageRes),
                    errorImage = ResourceImage(imageRes)
                )
                inPlay.nonStrikerPlayerName.setTextColor(battingTextColor)
                inPlay.nonStrikerPlayerName.text = inPlayItem.nonStriker.name
                inPlay.nonStrikerRuns.setTextColor(battingTextColor)
                inPlay.nonStrikerRuns.text =
                    MatchLiveRunsViewHolder.buildRunsText(inPlayItem.nonStriker.runs, inPlay.root.context)
                inPlay.bowlerBackgroundImageView.setImageResource(inPlayItem.bowlingTeam.inPlayBowlerBackground)
                inPlay.bowlerPlayerImageView.load(
                    inPlayItem.bowler.playerId.toString(),
                    lifecycle,
                    loadingImage = ResourceImage(imageRes),
                    errorImage = ResourceImage(imageRes)
                )
                inPlay.bowlerPlayerName.setTextColor(bowlingTextColor)
                inPlay.bowlerPlayerName.text = inPlayItem.bowler.name
                inPlay.bowlerWickets.setTextColor(bowlingTextColor)
                // The wickets text passes span a bold app-font typeface span at 11 dp, the count
                // as text, its label and WicketsTextSpan. The label is chosen from the plurals
                // resource by the count itself, so 1 and 3 wickets can get different forms,
                // following the locale's plural rules.
                inPlay.bowlerWickets.text = span(
                    arrayOf<CharacterStyle>(
                        TypefaceSpan(
                            TypefaceCompat.create(
                                inPlay.root.context,
                                ResourcesCompat.getFont(inPlay.root.context, R.font.styrene_a_bold),
                                Typeface.BOLD
                            )
                        ),
                        AbsoluteSizeSpan(11, true)
                    ),
                    inPlayItem.bowler.wickets.toString(),
                    inPlay.root.context.resources.getQuantityString(
                        R.plurals.match_live_wickets, inPlayItem.bowler.wickets
                    ),
                    WicketsTextSpan
                )
                inPlay.bowlerBallsBowled.setTextColor(bowlingTextColor)
                // Balls bowled gets the same styling, with its own plural label and BallsTextSpan;
                // a fresh typeface span is built for each of the two texts.
                inPlay.bowlerBallsBowled.text = span(
                    arrayOf<CharacterStyle>(
                        TypefaceSpan(
                            TypefaceCompat.create(
                                inPlay.root.context,
                                ResourcesCompat.getFont(inPlay.root.context, R.font.styrene_a_bold),
                                Typeface.BOLD
                            )
                        ),
                        AbsoluteSizeSpan(11, true)
                    ),
                    inPlayItem.bowler.ballsBowled.toString(),
                    inPlay.root.context.resources.getQuantityString(
                        R.plurals.match_live_balls, inPlayItem.bowler.ballsBowled
                    ),
                    BallsTextSpan
                )

                val betweenInnings = inPlayItem.isBetweenInnings
                // Between innings, the state text shows the between-innings message in Headline
                // style; during play it shows the versus text in LargeTitle style. Both style and
                // text are set on every bind, so a reused holder never keeps the other phase's
                // look.
                inPlay.stateText.run {
                    setTextAppearance(
                        when (betweenInnings) {
                            true -> R.style.Headline
                            else -> R.style.LargeTitle
                        }
                    )
                    setText(
                        when (betweenInnings) {
                            true -> R.string.match_live_between_innings
                            else -> R.string.match_live_vs
                        }
                    )
                }

                // The crest group is the reverse of the player views: it is visible only between
                // innings and shows the batting side's bowler background next to both sides'
                // crests.
                inPlay.batterTeamBackgroundImageView.apply {
                    setVisible(inPlayItem.isBetweenInnings, false)
                    setImageResource(inPlayItem.battingTeam.inPlayBowlerBackground)
                }

                inPlay.batterTeamImageView.apply {
                    setVisible(inPlayItem.isBetweenInnings, false)
                    setImageResource(inPlayItem.battingTeam.chooseTeamCrest)
                }

                inPlay.bowlerTeamImageView.apply {
                    setVisible(inPlayItem.isBetweenInnings, false)
                    setImageResource(inPlayItem.bowlingTeam.chooseTeamCrest)
                }

            }
            is BallByBallItem -> {
                (holder as BallByBallViewHolder).adapter.submitList(
                    item.balls.toBallByBallItems(item.isCurrent)
                )
            }
            is ContentBlockItem -> {
                (holder as ContentBlockViewHolder).bind(item.contentBlock)
            }
            is BallByBallHeaderItem -> {
                (holder as ActionViewHolder).bind(item.labelResId, item.onClick)
            }
            is MoreButtonItem -> {
                (holder as ButtonViewHolder).bind(item.labelResId, item.onClick)
            }
        }
    }


    companion object {

        /**
         * This sits in the companion so that the superclass constructor call above can use it
         * before any instance exists; every adapter shares it.
         */
        private val diffCallback = CmsItem<MatchLiveItem>(7)
    }
}
