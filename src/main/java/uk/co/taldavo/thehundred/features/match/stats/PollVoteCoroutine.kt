/*
 * Runs one predictor vote: the current predictor item's options are matched to the chosen side by
 * parsed label, the vote goes to the bridge data source, and advanceClock's result becomes the new
 * predictor item.
 */
package uk.co.taldavo.thehundred.features.match.stats

import kotlinx.coroutines.flow.update
import com.cysanix.bridge.core.domain.models.ContentBlock
import uk.co.taldavo.thehundred.entities.PollSide
import uk.co.taldavo.thehundred.features.match.stats.parseVoteState as toVote

/**
* Votes for the poll option matching [pollState], notifies listeners and stores the updated predictor item.
* Any failure ends the vote silently.
*/
internal class PollVoteCoroutine(
	private val viewModel: MatchStatsViewModel,
	private val pollState: PollSide,
) {
	suspend operator fun invoke()  {
		val outcome = runCatching {
			// Because runCatching is inline, these returns leave invoke itself, so a missing item,
			// option list or matching option emits no VoteSuccess.
			val pollItem = viewModel.state.value.predictorItem ?: return
			val pollOptions = pollItem.pollOptions as List<ContentBlock.PollBlock.PollOption>? ?: return

			val option = pollOptions.firstOrNull { it.label?.toVote() == pollState } ?: return

			// A null token throws here, and runCatching turns that into a silent failure.
			val sessionId = requireNotNull(com.cysanix.bridge.core.BridgeCore.getToken())

			viewModel.bridgeDataSource.voteOnPoll(
				viewModel.matchId,
				sessionId,
				viewModel.state.value.predictorItem?.pollId ?: "",
				option,
				false,
			)

			MatchStatsViewModel.advanceClock(
				viewModel,
				viewModel.state.value.predictorItem,
				pollState
			)
		}
		if (outcome.isFailure) {
			return
		}
		val updatedPoll = outcome.getOrNull()
		viewModel.eventChannel.emit(VoteSuccess)
		if (updatedPoll != null) {
			viewModel.mutableState.update {
				it.withPredictorItem(predictorItem = updatedPoll)
			}
		}
	}
}
