/*
 * Wraps a receiver and an integer index as a zero-argument callable that runs one fixed
 * no-argument method on that receiver and also describes it as a Kotlin function reference. The
 * companion's owner, name and signature tables turn the index into the metadata handed to
 * FunctionReference at construction, while runAction maps the same index to the actual call. The
 * three lookups must stay in step, so each index names the same class and method in all of them.
 * Any index outside 1 to 20, including 0, selects MainViewModel.onOktaLogoutComplete everywhere.
 */
package uk.co.taldavo.thehundred.features.main

import kotlin.jvm.internal.FunctionReference
import uk.co.taldavo.thehundred.features.match.live.MatchLiveFragment
import uk.co.taldavo.thehundred.features.match.scorecard.MatchScorecardFragment
import uk.co.taldavo.thehundred.features.match.stats.MatchStatsFragment
import uk.co.taldavo.thehundred.features.match.stats.MatchStatsViewModel
import uk.co.taldavo.thehundred.features.news.NewsViewModel
import uk.co.taldavo.thehundred.features.ticketing.list.TicketListViewModel
import uk.co.taldavo.thehundred.features.ticketing.redeem.RedeemTicketsViewModel
import uk.co.taldavo.thehundred.features.ticketing.share.ShareTicketsViewModel

/**
 * The receiver is passed to FunctionReference as the bound receiver, arity 0 matches Function0,
 * and the final argument is the flags value, left at 0.
 */
@Suppress("LongParameterList")
class ActionReference(private val boundReceiver: Any, val index: Int): FunctionReference(
    0,
    boundReceiver,
    owner(index),
    name(index),
    signature(index),
    0
), Function0<Any?> {

    companion object {

        /**
         * Maps each index to the class declaring its target method; indices 3, 4 and 6 share
         * MatchStatsFragment while 5 goes to MatchStatsViewModel, so neighbouring indices can
         * differ in owner.
         */
        fun owner(index: Int): Class<out Any> {
            return when (index) {
                1 -> MatchLiveFragment::class.java
                2 -> MatchScorecardFragment::class.java
                3, 4, 6 -> MatchStatsFragment::class.java
                5 -> MatchStatsViewModel::class.java
                7, 8 -> NewsViewModel::class.java
                9, 10, 11, 12, 13, 14 -> TicketListViewModel::class.java
                15, 16 -> RedeemTicketsViewModel::class.java
                17, 18, 19, 20 -> ShareTicketsViewModel::class.java
                else -> MainViewModel::class.java //index == 0
            }
        }

        /**
         * Method names repeat across indices, as with startScreenTracking for 9, 15 and 17, so
         * only the class from owner(index) tells those references apart.
         */
        fun name(index: Int): String {
            return when (index) {
                1 -> "showBallByBallFullBottomSheet"
                2 -> "showFullScorecard"
                3 -> "showWhoWonEachBallInfoBottomSheet"
                4 -> "showWhoWonEachBallFullBottomSheet"
                5 -> "navigateToStats"
                6 -> "showPredictorInfoBottomSheet"
                7 -> "refresh"
                8 -> "loadMore"
                9, 15, 17 -> "startScreenTracking"
                10, 16, 18 -> "endScreenTracking"
                11 -> "onLoginButtonClicked"
                12 -> "onBuyTicketClicked"
                13 -> "onRedeemClicked"
                14 -> "onHelpClicked"
                19 -> "navigateToHelp"
                20 -> "shareSelectedTickets"
                else -> "onOktaLogoutComplete" //index == 0
            }
        }

        /**
         * Builds a JVM method descriptor for a method with no parameters returning void, e.g.
         * index 7 gives refresh()V, so every target must take no arguments and return nothing.
         */
        fun signature(index: Int): String {
            return "${name(index)}" + "()V"
        }

    }

    /**
     * Runs the action only for its side effect; callers of this Function0 receive Unit.
     */
    override fun invoke() {
        runAction()
    }

    private fun runAction() {

        // Each branch casts boundReceiver to the class owner(index) reports, so a receiver of
        // another type fails with ClassCastException only when invoked, not at construction.
        when (index) {
            1 -> {
                val fragment = boundReceiver as MatchLiveFragment
                fragment
                    .showBallByBallFullBottomSheet()
            }
            2 -> {
                val fragment = boundReceiver as MatchScorecardFragment
                fragment
                    .showFullScorecard()
            }
            3 -> {
                val fragment = boundReceiver as MatchStatsFragment
                fragment
                    .showWhoWonEachBallInfoBottomSheet()
            }
            4 -> {
                val fragment = boundReceiver as MatchStatsFragment
                fragment
                    .showWhoWonEachBallFullBottomSheet()
            }
            5 -> {
                val viewModel = boundReceiver as MatchStatsViewModel
                viewModel
                    .navigateToStats()
            }
            6 -> {
                val fragment = boundReceiver as MatchStatsFragment
                fragment
                    .showPredictorInfoBottomSheet()
            }
            7 -> {
                val viewModel = boundReceiver as NewsViewModel
                viewModel
                    .refresh()
            }
            8 -> {
                val viewModel = boundReceiver as NewsViewModel
                viewModel
                    .loadMore()
            }
            9 -> {
                val viewModel = boundReceiver as TicketListViewModel
                viewModel
                    .startScreenTracking()
            }
            10 -> {
                val viewModel = boundReceiver as TicketListViewModel
                viewModel
                    .endScreenTracking()
            }
            11 -> {
                val viewModel = boundReceiver as TicketListViewModel
                viewModel
                    .onLoginButtonClicked()
            }
            12 -> {
                val viewModel = boundReceiver as TicketListViewModel
                viewModel
                    .onBuyTicketClicked()
            }
            13 -> {
                val viewModel = boundReceiver as TicketListViewModel
                viewModel
                    .onRedeemClicked()
            }
            14 -> {
                val viewModel = boundReceiver as TicketListViewModel
                viewModel
                    .onHelpClicked()
            }
            // Indices 15 and 16 reuse the tracking method names of 9 and 10 but call them on
            // RedeemTicketsViewModel.
            15 -> {
                val viewModel = boundReceiver as RedeemTicketsViewModel
                viewModel
                    .startScreenTracking()
            }
            16 -> {
                val viewModel = boundReceiver as RedeemTicketsViewModel
                viewModel
                    .endScreenTracking()
            }
            17 -> {
                val viewModel = boundReceiver as ShareTicketsViewModel
                viewModel
                    .startScreenTracking()
            }
            18 -> {
                val viewModel = boundReceiver as ShareTicketsViewModel
                viewModel
                    .endScreenTracking()
            }
            19 -> {
                val viewModel = boundReceiver as ShareTicketsViewModel
                viewModel
                    .navigateToHelp()
            }
            20 -> {
                val viewModel = boundReceiver as ShareTicketsViewModel
                viewModel
                    .shareSelectedTickets()
            }
            else -> {
                // Reached for index 0 and for every index not listed above, so an out-of-range
                // index calls onOktaLogoutComplete rather than failing.
                val viewModel = boundReceiver as MainViewModel
                viewModel
                    .onOktaLogoutComplete()
            }

        }
    }
}
