/*
 * Supplies the polls load. It reads the view model's use case and pollId, then fetches
 * MANUAL_SPONSORED polls through FetchPollsWithoutLinkedIds on the use case's IO dispatcher and
 * returns the result. Its type matches the transform that ResourceMappingFlow takes.
 */
package uk.co.taldavo.thehundred.features.polls

import com.cysanix.bridge.core.domain.models.BridgePollType
import com.cysanix.bridge.core.usecase.FetchPollsWithoutLinkedIds
import kotlinx.coroutines.withContext

class SponsoredPollCreator(private val viewModel: PollsViewModel) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val useCase = this.viewModel.pollsUseCase
        val pollId = this.viewModel.pollId
        val type = BridgePollType.MANUAL_SPONSORED
        // The use case and pollId are read on the caller's dispatcher before the switch; only the
        // fetch itself runs on ioDispatcher.
        return withContext(useCase.dispatchers.ioDispatcher) {
            FetchPollsWithoutLinkedIds(useCase, pollId, type, null, null).fetch()
        }
    }
}
