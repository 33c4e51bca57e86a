/*
 * Binds the live tab's in-play card: state text, batting and bowling headers, and batter,
 * non-striker and bowler blocks, each with images, a name and figures. inflate always inflates
 * detached, attaches only on request, and passes the row to bind. bind looks up nineteen children
 * one by one, throwing through missingView at the first absent id, and casts the root only after
 * all are found. The result is a plain holder and sets no text or images itself.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import uk.co.taldavo.thehundred.R

/**
 * Binding for the in-play card of the live tab: the two batters, the bowler and the match state.
 */
class ItemMatchLiveInPlayBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val stateText: TextView,
    @JvmField val battingHeader: TextView,
    @JvmField val bowlingHeader: TextView,
    @JvmField val batterTeamBackgroundImageView: ImageView,
    @JvmField val batterTeamImageView: ImageView,
    @JvmField val batterBackgroundImageView: ImageView,
    @JvmField val batterPlayerImageView: ImageView,
    @JvmField val batterPlayerName: TextView,
    @JvmField val batterRuns: TextView,
    @JvmField val nonStrikerBackgroundImageView: ImageView,
    @JvmField val nonStrikerPlayerImageView: ImageView,
    @JvmField val nonStrikerPlayerName: TextView,
    @JvmField val nonStrikerRuns: TextView,
    @JvmField val bowlerTeamImageView: ImageView,
    @JvmField val bowlerBackgroundImageView: ImageView,
    @JvmField val bowlerPlayerImageView: ImageView,
    @JvmField val bowlerPlayerName: TextView,
    @JvmField val bowlerBallsBowled: TextView,
    @JvmField val bowlerWickets: TextView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root

    companion object {
        /**
         * Shortcut for inflating with no parent; the card then has no layout params from a
         * container until something adds it.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemMatchLiveInPlayBinding = inflate(inflater, null, false)

        /**
         * JvmOverloads adds a Java overload taking only inflater and parent, which defaults
         * attachToParent to false.
         */
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): ItemMatchLiveInPlayBinding {
            // attachToRoot is false so inflate returns the card itself; with true it would return
            // the parent, and bind would search the wrong view.
            val view = inflater.inflate(R.layout.item_match_live_in_play, parent, false)
            if (attachToParent) {
                // With a null parent, the ?. call ignores the request to attach and the card stays
                // detached.
                parent?.addView(view)
            }
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ItemMatchLiveInPlayBinding {
            // Lookups run top to bottom in field order, so when several ids are absent the
            // exception names stateText first, then the headers, then the batter, non-striker and
            // bowler views.
            val stateText = ViewBindings.findChildViewById<TextView>(view, R.id.stateText)
                ?: throw missingView(view, R.id.stateText)
            val battingHeader = ViewBindings.findChildViewById<TextView>(view, R.id.battingHeader)
                ?: throw missingView(view, R.id.battingHeader)
            val bowlingHeader = ViewBindings.findChildViewById<TextView>(view, R.id.bowlingHeader)
                ?: throw missingView(view, R.id.bowlingHeader)
            // The batter block has a team background and a team image that the non-striker block
            // lacks; the bowler block has a team image but no team background.
            val batterTeamBackgroundImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.batterTeamBackgroundImageView)
                ?: throw missingView(view, R.id.batterTeamBackgroundImageView)
            val batterTeamImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.batterTeamImageView)
                ?: throw missingView(view, R.id.batterTeamImageView)
            val batterBackgroundImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.batterBackgroundImageView)
                ?: throw missingView(view, R.id.batterBackgroundImageView)
            val batterPlayerImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.batterPlayerImageView)
                ?: throw missingView(view, R.id.batterPlayerImageView)
            val batterPlayerName = ViewBindings.findChildViewById<TextView>(view, R.id.batterPlayerName)
                ?: throw missingView(view, R.id.batterPlayerName)
            val batterRuns = ViewBindings.findChildViewById<TextView>(view, R.id.batterRuns)
                ?: throw missingView(view, R.id.batterRuns)
            // The non-striker views mirror the batter's player image, background, name and runs.
            val nonStrikerBackgroundImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.nonStrikerBackgroundImageView)
                ?: throw missingView(view, R.id.nonStrikerBackgroundImageView)
            val nonStrikerPlayerImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.nonStrikerPlayerImageView)
                ?: throw missingView(view, R.id.nonStrikerPlayerImageView)
            val nonStrikerPlayerName = ViewBindings.findChildViewById<TextView>(view, R.id.nonStrikerPlayerName)
                ?: throw missingView(view, R.id.nonStrikerPlayerName)
            val nonStrikerRuns = ViewBindings.findChildViewById<TextView>(view, R.id.nonStrikerRuns)
                ?: throw missingView(view, R.id.nonStrikerRuns)
            // The bowler's figures are split into balls bowled and wickets, both TextViews.
            val bowlerTeamImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.bowlerTeamImageView)
                ?: throw missingView(view, R.id.bowlerTeamImageView)
            val bowlerBackgroundImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.bowlerBackgroundImageView)
                ?: throw missingView(view, R.id.bowlerBackgroundImageView)
            val bowlerPlayerImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.bowlerPlayerImageView)
                ?: throw missingView(view, R.id.bowlerPlayerImageView)
            val bowlerPlayerName = ViewBindings.findChildViewById<TextView>(view, R.id.bowlerPlayerName)
                ?: throw missingView(view, R.id.bowlerPlayerName)
            val bowlerBallsBowled = ViewBindings.findChildViewById<TextView>(view, R.id.bowlerBallsBowled)
                ?: throw missingView(view, R.id.bowlerBallsBowled)
            val bowlerWickets = ViewBindings.findChildViewById<TextView>(view, R.id.bowlerWickets)
                ?: throw missingView(view, R.id.bowlerWickets)
            // Arguments are positional and many share a type, so a swapped pair of ImageViews or
            // TextViews compiles and silently wires the wrong view; keep this order matching the
            // constructor. The root cast comes last, so a wrong root type throws
            // ClassCastException only after all nineteen lookups pass.
            return ItemMatchLiveInPlayBinding(view as ConstraintLayout, stateText, battingHeader, bowlingHeader, batterTeamBackgroundImageView, batterTeamImageView, batterBackgroundImageView, batterPlayerImageView, batterPlayerName, batterRuns, nonStrikerBackgroundImageView, nonStrikerPlayerImageView, nonStrikerPlayerName, nonStrikerRuns, bowlerTeamImageView, bowlerBackgroundImageView, bowlerPlayerImageView, bowlerPlayerName, bowlerBallsBowled, bowlerWickets)
        }

        /** Names the view the layout lacks by its resource name. */
        private fun missingView(view: View, id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
