/*
 * Binds ball by ball list items to RecyclerView rows. Each item reports its own view type, and
 * onCreateViewHolder turns types 0, 1 and 2 into a delivery row, an empty-state image and a
 * between-innings header. onBindViewHolder fills only delivery rows, using the item's entity. List
 * changes go through submitList, which diffs with DIFF_CALLBACK on a single-thread executor that
 * each adapter instance creates, so every adapter owns its own background thread. The lifecycle
 * given to the constructor is handed to each delivery view holder and passed on to the player
 * image loader.
 */
package uk.co.taldavo.thehundred.features.match.ballbyball

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belralin.icutils.utils.applyVisibility
import com.cysanix.network2.image.loader.ResourceImage
import okhttp3.internal.platform.loadImage
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.DateUtils.getNumberWordRes
import uk.co.taldavo.thehundred.databinding.ImageBinding
import uk.co.taldavo.thehundred.databinding.ItemBallByBallItemBinding
import uk.co.taldavo.thehundred.databinding.StatsHeaderBinding
import uk.co.taldavo.thehundred.features.cms.CmsItem
import java.util.concurrent.Executors

/**
 * Lists ball by ball deliveries, together with innings breaks and empty states.
 */
class BallByBallAdapter(private val lifecycle: Lifecycle) : ListAdapter<BallByBallListItem, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder(DIFF_CALLBACK)
        .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor())
        .build()
) {

    /**
     * The type comes from the item itself, so every item's viewType must be 0, 1 or 2; any other
     * value makes onCreateViewHolder throw UnsupportedOperationException.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // Only entity items are bound, so empty and header rows keep what their layouts show when
        // inflated. The cast assumes an entity item always sits at a position whose view type
        // produced a BallByBallPageViewHolder.
        if (item is BallByBallEntityItem) {
            val pageViewHolder = (holder as BallByBallPageViewHolder)

            val entity = item.entity

            with(pageViewHolder.binding) {
                // The score, extra and description texts all take the winning team's colour, and
                // the background image comes from the same team, so the whole row's styling
                // follows entity.winningTeam.
                val winningTeamColor = ContextCompat.getColor(root.context, entity.winningTeam.textColorOnBackgroundRes)
                scoreText.setTextColor(winningTeamColor)
                extraText.setTextColor(winningTeamColor)
                descriptionText.setTextColor(winningTeamColor)

                val backgroundResource = entity.winningTeam.ballByBallBackground
                backgroundImage.setImageResource(backgroundResource)

                val byes = entity.byes
                val legByes = entity.legByes
                val runs = entity.runs
                val out = entity.isOut
                // The first matching case wins. A wicket shows the out label even when runs were
                // scored, and leg byes take precedence over byes. Only a delivery with no leg
                // byes, no byes and zero runs shows the no-run label; for example, legByes = 2
                // with runs = 0 picks the word resource for 2.
                val scoreRes = when {
                    out -> R.string.match_out
                    legByes != 0 -> getNumberWordRes(legByes)
                    byes != 0 -> getNumberWordRes(byes)
                    runs == 0 -> R.string.match_no_run
                    else -> getNumberWordRes(runs)
                }

                // The first match wins here too. An out with runs = 3 gives the extra-runs plural
                // with 3 inserted, while an out with zero runs falls through to the no-ball, wide,
                // leg-bye and bye checks. A null result clears the extra line.
                val extra = when {
                    out && runs != 0 -> root.resources.getQuantityString(
                        R.plurals.match_ball_by_ball_extra_runs,
                        runs,
                        runs
                    )
                    entity.noBalls -> root.context.getString(R.string.match_no_balls_suffix)
                    // These plurals get a quantity but no format arguments, so the count only
                    // chooses the plural form: wides use runs as the quantity, while leg byes and
                    // byes use their own counts.
                    entity.wides -> root.resources.getQuantityString(R.plurals.match_wides_plural_suffix, runs)
                    legByes != 0 -> root.resources.getQuantityString(R.plurals.match_leg_byes_suffix, legByes)
                    byes != 0 -> root.resources.getQuantityString(R.plurals.match_byes_suffix, byes)
                    else -> null
                }

                // scoreRes can be null, in which case the score text is cleared rather than
                // throwing.
                scoreText.text = scoreRes?.let { root.context.getString(it) }
                extraText.text = extra

                val batter = entity.batterId
                val bowler = entity.bowlerName
                val batsman = entity.batterName
                // Both templates receive the same three values, with the batter id first in each
                // and the batter and bowler names swapped, so each argument order must match its
                // own string resource's placeholders.
                val description = when {
                    out -> root.context.getString(R.string.match_ball_by_ball_bowler_description, batter, batsman, bowler)
                    else -> root.context.getString(R.string.match_ball_by_ball_batter_description, batter, bowler, batsman)
                }

                descriptionText.text = description

                outOverlay.applyVisibility(out, false)

                // The gendered placeholder serves as both the loading image and the error image,
                // and is used on its own when there is no winning player id.
                val imageUri = if (entity.isWomens) R.drawable.player_placeholder_women else R.drawable.player_placeholder_men
                val placeholder = imageUri

                // apply runs the load with the id as receiver and returns the non-null id, so the
                // elvis branch sets the placeholder directly only when winningPlayerId is null.
                playerImage.run {
                    entity.winningPlayerId?.apply {
                        playerImage.loadImage(
                            pageViewHolder.lifecycle,
                            this.toString(),
                            placeholder = ResourceImage(placeholder),
                            error = ResourceImage(placeholder)
                        )
                    } ?: also {
                        setImageResource(placeholder)
                    }
                }
            }
        }
    }

    /**
     * Each layout's root is cast to the type its binding expects, so changing a root element in
     * the XML breaks creation for that view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_ball_by_ball_item, parent, false)
                // Tracks the view that was looked up last, to name it when it is missing
                var missingId = R.id.backgroundImage
                val backgroundImage = view.findViewById<ImageView>(R.id.backgroundImage)
                if (backgroundImage != null) {
                    missingId = R.id.descriptionText
                    val descriptionText = view.findViewById<TextView>(R.id.descriptionText)
                    if (descriptionText != null) {
                        missingId = R.id.extraText
                        val extraText = view.findViewById<TextView>(R.id.extraText)
                        if (extraText != null) {
                            missingId = R.id.outOverlay
                            val outOverlay = view.findViewById<ImageView>(R.id.outOverlay)
                            if (outOverlay != null) {
                                missingId = R.id.playerImage
                                val playerImage = view.findViewById<ImageView>(R.id.playerImage)
                                if (playerImage != null) {
                                    missingId = R.id.scoreText
                                    val scoreText = view.findViewById<TextView>(R.id.scoreText)
                                    if (scoreText != null) {
                                        val binding = ItemBallByBallItemBinding(
                                            view as ConstraintLayout,
                                            backgroundImage,
                                            descriptionText,
                                            extraText,
                                            outOverlay,
                                            playerImage,
                                            scoreText
                                        )
                                        return BallByBallPageViewHolder(binding, lifecycle)
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the lookups above returned null; missingId then names
                // the first absent view.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_ball_by_ball_empty, parent, false)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                // The empty-state layout's root must itself be an ImageView, because it is cast
                // straight into the binding without any lookups.
                BallByBallFooterViewHolder(
                    ImageBinding(view as ImageView, 1)
                )
            }
            2 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_ball_by_ball_between_innings, parent, false)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                // In the same way, the between-innings layout's root must be a TextView.
                BallByBallHeaderViewHolder(
                    StatsHeaderBinding(view as TextView, 0)
                )
            }
            else -> throw UnsupportedOperationException("Unknown view type")
        }
    }

    companion object {
        /**
         * A single instance is shared by every adapter and decides which items are the same and
         * which are unchanged when submitList diffs the old and new lists.
         */
        val DIFF_CALLBACK = CmsItem<BallByBallListItem>(4)
    }
}
