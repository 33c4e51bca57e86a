/*
 * Binds the match centre screen, whose root is a MotionLayout, to typed fields for its crests,
 * backgrounds, buttons, floating action button, tab strip, pager and a nested fixture card
 * binding. inflate builds the layout and hands the result to bind. bind looks each child up by ID
 * in a fixed order and throws a NullPointerException carrying the resource name of the first ID it
 * cannot find. Two container views are checked for presence but not kept. The fixture card is
 * wrapped in its own binding, so its children are reached through fixtureStates.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.tabs.TabLayout
import uk.co.taldavo.thehundred.R

/**
 * Every field is non-null, because bind constructs an instance only once every lookup has
 * succeeded; callers need no null checks.
 */
class MatchCentreBinding(
    val rootView: MotionLayout,
    val awayBackgroundView: ImageView,
    val awayTeamCrest: ImageView,
    val backButton: ImageView,
    val fixtureStates: FixtureCardBinding,
    val homeBackgroundView: ImageView,
    val homeTeamCrest: ImageView,
    val liveFAB: ExtendedFloatingActionButton,
    val matchCentrePager: ViewPager2,
    val matchCentreTabs: TabLayout,
    val notifierButton: ImageView,
    val tabsDivider: View,
    val toolbarBackground: View
) : ViewBinding {

    /**
     * Returns the root as its concrete MotionLayout type, so callers can use MotionLayout members
     * without a cast.
     */
    override fun getRoot(): MotionLayout {
        return rootView
    }

    companion object {

        /** Inflates the match centre layout with no parent, for the fragment to return as its view. */
        fun inflate(inflater: LayoutInflater): MatchCentreBinding =
            bind(inflater.inflate(R.layout.fragment_match_centre, null, false))

        /**
         * The lookups run in this order, so when several views are missing only the first is named
         * in the exception, e.g. awayBackgroundView before backButton. Any failure leaves no
         * partial binding behind.
         */
        fun bind(rootView: View): MatchCentreBinding {
            val awayBackgroundView: ImageView = rootView.findViewById(R.id.awayBackgroundView)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.getResources().getResourceName(R.id.awayBackgroundView)}"
                )

            val awayTeamCrest: ImageView = rootView.findViewById(R.id.awayTeamCrest)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.getResources().getResourceName(R.id.awayTeamCrest)}"
                )

            val backButton: ImageView = rootView.findViewById(R.id.backButton) ?: throw NullPointerException(
                "Missing required view with ID: ${rootView.getResources().getResourceName(R.id.backButton)}"
            )

            // These are presence checks only: the collapsing section and the FAB container must
            // exist in the layout, but each result is discarded and no field holds them.
            rootView.findViewById<LinearLayout?>(R.id.collapsingSectionLayout)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.getResources().getResourceName(R.id.collapsingSectionLayout)}"
                )

            rootView.findViewById<FrameLayout?>(R.id.fabContainer) ?: throw NullPointerException(
                "Missing required view with ID: ${rootView.getResources().getResourceName(R.id.fabContainer)}"
            )

            // If the fixtureStates view is missing, the safe call yields null and the elvis
            // throws. If it is present, the view is handed to FixtureCardBinding.bind, and any
            // exception that call throws propagates out of this method.
            val stateViewBind: FixtureCardBinding =
                rootView.findViewById<View?>(R.id.fixtureStates)?.let { FixtureCardBinding.bind(it) }
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${rootView.getResources().getResourceName(R.id.fixtureStates)}"
                    )

            val homeBackgroundView: ImageView = rootView.findViewById(R.id.homeBackgroundView)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.getResources().getResourceName(R.id.homeBackgroundView)}"
                )

            val homeTeamCrest: ImageView = rootView.findViewById(R.id.homeTeamCrest) ?: throw NullPointerException(
                "Missing required view with ID: ${rootView.getResources().getResourceName(R.id.homeTeamCrest)}"
            )

            val liveFAB: ExtendedFloatingActionButton = rootView.findViewById(R.id.liveFAB)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.getResources().getResourceName(R.id.liveFAB)}"
                )

            val matchCentrePager: ViewPager2 = rootView.findViewById(R.id.matchCentrePager)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.getResources().getResourceName(R.id.matchCentrePager)}"
                )

            val matchCentreTabs: TabLayout = rootView.findViewById(R.id.matchCentreTabs)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.getResources().getResourceName(R.id.matchCentreTabs)}"
                )

            val notifierButton: ImageView = rootView.findViewById(R.id.notifierButton) ?: throw NullPointerException(
                "Missing required view with ID: ${rootView.getResources().getResourceName(R.id.notifierButton)}"
            )

            // tabsDivider and toolbarBackground are typed as plain View, so a view of any class
            // carrying these IDs satisfies the lookup.
            val tabsDivider: View = rootView.findViewById(R.id.tabsDivider) ?: throw NullPointerException(
                "Missing required view with ID: ${rootView.getResources().getResourceName(R.id.tabsDivider)}"
            )

            val toolbarBackground: View = rootView.findViewById(R.id.toolbarBackground)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.getResources().getResourceName(R.id.toolbarBackground)}"
                )

            // Arguments must follow the constructor's parameter order. The cast throws
            // ClassCastException when the root is not a MotionLayout.
            return MatchCentreBinding(
                rootView as MotionLayout, awayBackgroundView, awayTeamCrest, backButton,
                stateViewBind, homeBackgroundView, homeTeamCrest, liveFAB, matchCentrePager,
                matchCentreTabs, notifierButton, tabsDivider, toolbarBackground
            )
        }
    }
}
