/*
 * Plain holders for the views of each state section of a fixture card. A caller builds each one by
 * passing every view in; none of them inflates or looks up views itself. Each exposes its root
 * only through getRoot, typed as ConstraintLayout, and every other view as a @JvmField so Java
 * callers read fields directly. PreGame and Other also store a variant exactly as given, while the
 * result section takes none.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBinding

/**
 * The five state sections of a fixture card (item_fixture_card_states), as [FixtureCardBinding.bind]
 * builds them and FixtureCardBindings.bindFixtureCard fills them.
 */

/** The countdown and live sections share one shape; FixtureCardBinding names it so. */
typealias ScoreStateBinding = LiveSectionBinding

/**
 * Eight texts of the countdown ([variant] 0: days, hours and minutes with their labels, the
 * venue line and "starting in") or of the live section ([variant] 1: innings, batting line and
 * the runs, balls and wickets figures with their labels).
 */
class LiveSectionBinding(
    private val root: ConstraintLayout,
    @JvmField val inningsLabel: TextView,
    @JvmField val battingInfo: TextView,
    @JvmField val runsLabel: TextView,
    @JvmField val runsValue: TextView,
    @JvmField val ballsLabel: TextView,
    @JvmField val ballsValue: TextView,
    @JvmField val wicketsLabel: TextView,
    @JvmField val wicketsValue: TextView,
    @JvmField val variant: Int
) : ViewBinding {
    /**
     * One class serves two roles: the field names follow the live section, so under variant 0 the
     * same eight texts hold countdown content instead.
     */
    override fun getRoot(): ConstraintLayout = root
}

/** The section before the match day: both crests, the match line and "vs". */
class PreGameStateBinding(
    private val root: ConstraintLayout,
    @JvmField val awayCrest: ImageView,
    @JvmField val homeCrest: ImageView,
    @JvmField val lineBottom: View,
    @JvmField val lineTop: View,
    @JvmField val middleGuideline: Guideline,
    @JvmField val matchInfo: TextView,
    @JvmField val vs: TextView,
    @JvmField val variant: Int
) : ViewBinding {
    /**
     * The top and bottom lines are typed as plain View, so any view type in the layout fits them;
     * middleGuideline is the ConstraintLayout guideline itself.
     */
    override fun getRoot(): ConstraintLayout = root
}

/** A match called off: its status text and, in [matchInfoGroup], the scores so far. */
class OtherStateBinding(
    private val root: ConstraintLayout,
    @JvmField val awayBalls: TextView,
    @JvmField val awayRuns: TextView,
    @JvmField val awayWickets: TextView,
    @JvmField val homeBalls: TextView,
    @JvmField val homeRuns: TextView,
    @JvmField val homeWickets: TextView,
    @JvmField val statusText: TextView,
    @JvmField val matchInfoGroup: Group,
    @JvmField val variant: Int
) : ViewBinding {
    /**
     * matchInfoGroup is a ConstraintLayout Group, so setting its visibility shows or hides all the
     * score views it references at once.
     */
    override fun getRoot(): ConstraintLayout = root
}

/** A finished match: both teams' scores and the result line. */
class ResultStateBinding(
    private val root: ConstraintLayout,
    @JvmField val endOfMatchState: TextView,
    @JvmField val middleGuideline: Guideline,
    @JvmField val awayBalls: TextView,
    @JvmField val awayRuns: TextView,
    @JvmField val awayWickets: TextView,
    @JvmField val homeBalls: TextView,
    @JvmField val homeRuns: TextView,
    @JvmField val homeWickets: TextView,
    @JvmField val lineTop: View,
    @JvmField val resultText: TextView
) : ViewBinding {
    /**
     * Takes eleven arguments and no variant, so nothing here picks between result layouts.
     */
    override fun getRoot(): ConstraintLayout = root
}
