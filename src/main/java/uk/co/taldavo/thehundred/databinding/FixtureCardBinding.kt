/*
 * Holds the views of a fixture card in five state slots (countdown, live, other, pre-game, result)
 * plus the card root. The slots are filled either directly with views by three secondary
 * constructors or with nested bindings by bind. bind walks the card one state group at a time: it
 * looks up the group under the card root, then the group's children with the group as parent,
 * wraps them in a nested binding, and finally builds the card tagged with variant 1. Because the
 * slots are typed Any, what they hold depends on which path built the object, and callers read
 * variant to know which type to cast each slot to.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBinding
import uk.co.taldavo.thehundred.R

/**
 * Binding shared by several layouts; [variant] tells which constructor filled it.
 */
class FixtureCardBinding(
    private val root: ViewGroup,
    @JvmField val countdownState: Any,
    @JvmField val liveState: Any,
    @JvmField val otherState: Any,
    @JvmField val preGameState: Any,
    @JvmField val resultState: Any,
    val variant: Int
) : ViewBinding {

    /**
     * Takes liveState before countdownState but hands them to the primary constructor in its own
     * order, so each slot keeps its name whatever the argument order. Here the live slot gets a
     * TextView, the countdown slot gets an ImageView, and the tag is 4.
     */
    constructor(
        root: ConstraintLayout,
        liveState: TextView,
        countdownState: ImageView,
        otherState: View,
        preGameState: ImageView,
        resultState: TextView
    ) : this(root, countdownState, liveState, otherState, preGameState, resultState, 4)

    /**
     * Applies the same reordering for a layout whose other and pre-game slots are Buttons and
     * whose result slot is any View. It is tagged 5, so casting otherState to Button is only right
     * when variant is 5.
     */
    constructor(
        root: ConstraintLayout,
        otherState: Button,
        preGameState: Button,
        countdownState: ImageView,
        liveState: TextView,
        resultState: View
    ) : this(root, countdownState, liveState, otherState, preGameState, resultState, 5)

    /**
     * Tagged 2: four of the five slots hold ImageViews, and liveState is the only TextView.
     */
    constructor(
        root: ConstraintLayout,
        countdownState: ImageView,
        otherState: ImageView,
        preGameState: ImageView,
        resultState: ImageView,
        liveState: TextView
    ) : this(root, countdownState, liveState, otherState, preGameState, resultState, 2)

    /**
     * Returns the stored root typed as a plain ViewGroup, because bind stores a FrameLayout while
     * the secondary constructors store a ConstraintLayout.
     */
    override fun getRoot(): ViewGroup = root

    /**
     * Every branch of the when, including else, casts the same root the same way, so variant does
     * not change the result; it is the getRoot object typed as ConstraintLayout.
     */
    fun rootConstraintLayout(): ConstraintLayout {
        return when (variant) {
            0 -> root as ConstraintLayout
            2 -> root as ConstraintLayout
            3 -> root as ConstraintLayout
            4 -> root as ConstraintLayout
            else -> root as ConstraintLayout
        }
    }

    companion object {
        /**
         * Lookups run top to bottom, and the first null ends the method with the
         * NullPointerException from missingViewError, so later ids are never checked. A view found
         * under an id but of the wrong class fails its nullable as-cast with ClassCastException
         * instead, since only null reaches the elvis. The card root must be a FrameLayout and each
         * state group a ConstraintLayout, or the casts where they are passed on throw.
         */
        fun bind(view: View): FixtureCardBinding {
            // The group view is kept untyped here; its children below are looked up with it as the
            // parent, not the card root.
            val countdownState = kotlin.jvm.internal.j.Z(R.id.countdownState, view)
                ?: throw missingViewError(view, R.id.countdownState)
            val countdownDays = kotlin.jvm.internal.j.Z(R.id.fixtureCardCountdownDays, countdownState) as TextView?
                ?: throw missingViewError(countdownState, R.id.fixtureCardCountdownDays)
            val countdownDaysLabel = kotlin.jvm.internal.j.Z(R.id.fixtureCardCountdownDaysLabel, countdownState) as TextView?
                ?: throw missingViewError(countdownState, R.id.fixtureCardCountdownDaysLabel)
            val countdownHours = kotlin.jvm.internal.j.Z(R.id.fixtureCardCountdownHours, countdownState) as TextView?
                ?: throw missingViewError(countdownState, R.id.fixtureCardCountdownHours)
            val countdownHoursLabel = kotlin.jvm.internal.j.Z(R.id.fixtureCardCountdownHoursLabel, countdownState) as TextView?
                ?: throw missingViewError(countdownState, R.id.fixtureCardCountdownHoursLabel)
            val countdownMins = kotlin.jvm.internal.j.Z(R.id.fixtureCardCountdownMins, countdownState) as TextView?
                ?: throw missingViewError(countdownState, R.id.fixtureCardCountdownMins)
            val countdownMinsLabel = kotlin.jvm.internal.j.Z(R.id.fixtureCardCountdownMinsLabel, countdownState) as TextView?
                ?: throw missingViewError(countdownState, R.id.fixtureCardCountdownMinsLabel)
            val countdownVenue = kotlin.jvm.internal.j.Z(R.id.fixtureCardCountdownVenue, countdownState) as TextView?
                ?: throw missingViewError(countdownState, R.id.fixtureCardCountdownVenue)
            val startingIn = kotlin.jvm.internal.j.Z(R.id.startingIn, countdownState) as TextView?
                ?: throw missingViewError(countdownState, R.id.startingIn)
            // Countdown views go into a ScoreStateBinding tagged 0. The live group below reuses
            // the same class with tag 1, so days, days label and the rest here fill the positions
            // that innings number, innings status and the rest fill there.
            val countdownBinding = ScoreStateBinding(
                countdownState as ConstraintLayout,
                countdownDays,
                countdownDaysLabel,
                countdownHours,
                countdownHoursLabel,
                countdownMins,
                countdownMinsLabel,
                countdownVenue,
                startingIn,
                0
            )

            val liveState = kotlin.jvm.internal.j.Z(R.id.liveState, view)
                ?: throw missingViewError(view, R.id.liveState)
            val inningsNumber = kotlin.jvm.internal.j.Z(R.id.inningsNumber, liveState) as TextView?
                ?: throw missingViewError(liveState, R.id.inningsNumber)
            val inningsStatus = kotlin.jvm.internal.j.Z(R.id.inningsStatus, liveState) as TextView?
                ?: throw missingViewError(liveState, R.id.inningsStatus)
            val leftLabel = kotlin.jvm.internal.j.Z(R.id.leftLabel, liveState) as TextView?
                ?: throw missingViewError(liveState, R.id.leftLabel)
            val leftValue = kotlin.jvm.internal.j.Z(R.id.leftValue, liveState) as TextView?
                ?: throw missingViewError(liveState, R.id.leftValue)
            val middleLabel = kotlin.jvm.internal.j.Z(R.id.middleLabel, liveState) as TextView?
                ?: throw missingViewError(liveState, R.id.middleLabel)
            val middleValue = kotlin.jvm.internal.j.Z(R.id.middleValue, liveState) as TextView?
                ?: throw missingViewError(liveState, R.id.middleValue)
            val rightLabel = kotlin.jvm.internal.j.Z(R.id.rightLabel, liveState) as TextView?
                ?: throw missingViewError(liveState, R.id.rightLabel)
            val rightValue = kotlin.jvm.internal.j.Z(R.id.rightValue, liveState) as TextView?
                ?: throw missingViewError(liveState, R.id.rightValue)
            val liveBinding = ScoreStateBinding(
                liveState as ConstraintLayout,
                inningsNumber,
                inningsStatus,
                leftLabel,
                leftValue,
                middleLabel,
                middleValue,
                rightLabel,
                rightValue,
                1
            )

            // The other group follows the same pattern: seven TextViews, then a Group, passed on
            // in lookup order with tag 0.
            val otherState = kotlin.jvm.internal.j.Z(R.id.otherState, view)
                ?: throw missingViewError(view, R.id.otherState)
            val awayBalls = kotlin.jvm.internal.j.Z(R.id.fixtureCardAwayBalls, otherState) as TextView?
                ?: throw missingViewError(otherState, R.id.fixtureCardAwayBalls)
            val awayRuns = kotlin.jvm.internal.j.Z(R.id.fixtureCardAwayRuns, otherState) as TextView?
                ?: throw missingViewError(otherState, R.id.fixtureCardAwayRuns)
            val awayWickets = kotlin.jvm.internal.j.Z(R.id.fixtureCardAwayWickets, otherState) as TextView?
                ?: throw missingViewError(otherState, R.id.fixtureCardAwayWickets)
            val homeBalls = kotlin.jvm.internal.j.Z(R.id.fixtureCardHomeBalls, otherState) as TextView?
                ?: throw missingViewError(otherState, R.id.fixtureCardHomeBalls)
            val homeRuns = kotlin.jvm.internal.j.Z(R.id.fixtureCardHomeRuns, otherState) as TextView?
                ?: throw missingViewError(otherState, R.id.fixtureCardHomeRuns)
            val homeWickets = kotlin.jvm.internal.j.Z(R.id.fixtureCardHomeWickets, otherState) as TextView?
                ?: throw missingViewError(otherState, R.id.fixtureCardHomeWickets)
            val statusText = kotlin.jvm.internal.j.Z(R.id.fixtureCardStatusText, otherState) as TextView?
                ?: throw missingViewError(otherState, R.id.fixtureCardStatusText)
            // matchInfoGroup is a ConstraintLayout Group rather than a TextView, so a TextView
            // under this id would fail this cast.
            val matchInfoGroup = kotlin.jvm.internal.j.Z(R.id.matchInfoGroup, otherState) as Group?
                ?: throw missingViewError(otherState, R.id.matchInfoGroup)
            val otherBinding = OtherStateBinding(
                otherState as ConstraintLayout,
                awayBalls,
                awayRuns,
                awayWickets,
                homeBalls,
                homeRuns,
                homeWickets,
                statusText,
                matchInfoGroup,
                0
            )

            // The pre-game group mixes types: two ImageView crests, two uncast lines, a Guideline
            // and two TextViews, all passed to PreGameStateBinding in this order with tag 0.
            val preGameState = kotlin.jvm.internal.j.Z(R.id.preGameState, view)
                ?: throw missingViewError(view, R.id.preGameState)
            val awayTeamCrest = kotlin.jvm.internal.j.Z(R.id.fixtureCardPreGameAwayTeamCrest, preGameState) as ImageView?
                ?: throw missingViewError(preGameState, R.id.fixtureCardPreGameAwayTeamCrest)
            val homeTeamCrest = kotlin.jvm.internal.j.Z(R.id.fixtureCardPreGameHomeTeamCrest, preGameState) as ImageView?
                ?: throw missingViewError(preGameState, R.id.fixtureCardPreGameHomeTeamCrest)
            // The two pre-game lines have no cast, so only their presence is checked, and they are
            // passed on as whatever type the lookup returns.
            val preGameLineBottom = kotlin.jvm.internal.j.Z(R.id.fixtureCardPreGameLineBottom, preGameState)
                ?: throw missingViewError(preGameState, R.id.fixtureCardPreGameLineBottom)
            val preGameLineTop = kotlin.jvm.internal.j.Z(R.id.fixtureCardPreGameLineTop, preGameState)
                ?: throw missingViewError(preGameState, R.id.fixtureCardPreGameLineTop)
            val preGameMiddleGuideline = kotlin.jvm.internal.j.Z(R.id.fixtureCardPreGameMiddleGuideline, preGameState) as Guideline?
                ?: throw missingViewError(preGameState, R.id.fixtureCardPreGameMiddleGuideline)
            val preGameVenue = kotlin.jvm.internal.j.Z(R.id.fixtureCardPreGameVenue, preGameState) as TextView?
                ?: throw missingViewError(preGameState, R.id.fixtureCardPreGameVenue)
            val preGameVs = kotlin.jvm.internal.j.Z(R.id.fixtureCardPreGameVs, preGameState) as TextView?
                ?: throw missingViewError(preGameState, R.id.fixtureCardPreGameVs)
            val preGameBinding = PreGameStateBinding(
                preGameState as ConstraintLayout,
                awayTeamCrest,
                homeTeamCrest,
                preGameLineBottom,
                preGameLineTop,
                preGameMiddleGuideline,
                preGameVenue,
                preGameVs,
                0
            )

            val resultState = kotlin.jvm.internal.j.Z(R.id.resultState, view)
                ?: throw missingViewError(view, R.id.resultState)
            val endOfMatchState = kotlin.jvm.internal.j.Z(R.id.fixtureCardEndOfMatchState, resultState) as TextView?
                ?: throw missingViewError(resultState, R.id.fixtureCardEndOfMatchState)
            val liveMiddleGuideline = kotlin.jvm.internal.j.Z(R.id.fixtureCardLiveMiddleGuideline, resultState) as Guideline?
                ?: throw missingViewError(resultState, R.id.fixtureCardLiveMiddleGuideline)
            val resultAwayBalls = kotlin.jvm.internal.j.Z(R.id.fixtureCardResultAwayBalls, resultState) as TextView?
                ?: throw missingViewError(resultState, R.id.fixtureCardResultAwayBalls)
            val resultAwayRuns = kotlin.jvm.internal.j.Z(R.id.fixtureCardResultAwayRuns, resultState) as TextView?
                ?: throw missingViewError(resultState, R.id.fixtureCardResultAwayRuns)
            val resultAwayWickets = kotlin.jvm.internal.j.Z(R.id.fixtureCardResultAwayWickets, resultState) as TextView?
                ?: throw missingViewError(resultState, R.id.fixtureCardResultAwayWickets)
            val resultHomeBalls = kotlin.jvm.internal.j.Z(R.id.fixtureCardResultHomeBalls, resultState) as TextView?
                ?: throw missingViewError(resultState, R.id.fixtureCardResultHomeBalls)
            val resultHomeRuns = kotlin.jvm.internal.j.Z(R.id.fixtureCardResultHomeRuns, resultState) as TextView?
                ?: throw missingViewError(resultState, R.id.fixtureCardResultHomeRuns)
            val resultHomeWickets = kotlin.jvm.internal.j.Z(R.id.fixtureCardResultHomeWickets, resultState) as TextView?
                ?: throw missingViewError(resultState, R.id.fixtureCardResultHomeWickets)
            // Required in the layout, but not kept in the binding
            kotlin.jvm.internal.j.Z(R.id.fixtureCardResultLineBottom, resultState)
                ?: throw missingViewError(resultState, R.id.fixtureCardResultLineBottom)
            // resultLineTop is kept uncast, like the pre-game lines.
            val resultLineTop = kotlin.jvm.internal.j.Z(R.id.fixtureCardResultLineTop, resultState)
                ?: throw missingViewError(resultState, R.id.fixtureCardResultLineTop)
            val resultText = kotlin.jvm.internal.j.Z(R.id.fixtureCardResultResultText, resultState) as TextView?
                ?: throw missingViewError(resultState, R.id.fixtureCardResultResultText)
            // ResultStateBinding is the only nested binding built here without a trailing numeric
            // tag; it receives the views in lookup order.
            val resultBinding = ResultStateBinding(
                resultState as ConstraintLayout,
                endOfMatchState,
                liveMiddleGuideline,
                resultAwayBalls,
                resultAwayRuns,
                resultAwayWickets,
                resultHomeBalls,
                resultHomeRuns,
                resultHomeWickets,
                resultLineTop,
                resultText
            )

            // The card root is cast to FrameLayout, unlike the ConstraintLayout roots of the
            // secondary constructors, and the slots receive nested bindings instead of views;
            // variant 1 marks this shape.
            return FixtureCardBinding(
                view as FrameLayout,
                countdownBinding,
                liveBinding,
                otherBinding,
                preGameBinding,
                resultBinding,
                1
            )
        }

        /**
         * Builds the exception but does not throw it, so every call site writes throw. The message
         * names the id through the parent's Resources, and for nested lookups that parent is the
         * state group rather than the card root.
         */
        private fun missingViewError(parent: View, id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))
    }
}
