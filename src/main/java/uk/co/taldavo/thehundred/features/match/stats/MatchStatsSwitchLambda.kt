/*
 * Acts as several no-argument callbacks of MatchStatsFragment, and the constructor's kind picks
 * one. Kind 0 copies the match centre's current state into the stats view model and returns Unit.
 * Kind 1 builds, without showing, a predictor alert whose positive button wraps a kind-0 instance,
 * so confirming refreshes the state. Any other kind returns the parent fragment.
 */
package uk.co.taldavo.thehundred.features.match.stats

import android.app.AlertDialog
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.DialogClickListener
import uk.co.taldavo.thehundred.features.match.MatchViewState

// Shared body of the fragment's no-argument callbacks; kind selects which one runs
class MatchStatsSwitchLambda(val owner: MatchStatsFragment, val kind: Int) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val viewModel = owner.viewModel
                // A null value here makes the cast throw, so this branch needs the match centre
                // state already loaded.
                val matchCentreViewState = owner.matchCentreViewModel.liveDataMatchState.value as MatchViewState
                viewModel.updateState(matchCentreViewState)
                return Unit
            }

            1 -> {
                return AlertDialog.Builder(owner.requireContext())
                    .setTitle(R.string.match_predictor_vote_alert_title)
                    .setMessage(R.string.match_predictor_vote_alert_message)
                    .setPositiveButton(R.string.match_predictor_vote_alert_button, DialogClickListener(MatchStatsSwitchLambda(owner, 0), 1))
                    .create()
            }

            else -> {
                // requireParentFragment throws IllegalStateException when the fragment has no
                // parent fragment.
                return owner.requireParentFragment()
            }
        }
    }
}
