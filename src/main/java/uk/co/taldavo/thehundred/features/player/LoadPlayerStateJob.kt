/*
 * Merges the results of a player page load into the view model's state in a single write. It
 * snapshots the current state first and then awaits each deferred result in turn. Where a result
 * is null, it keeps the value already in that snapshot, so a failed partial fetch leaves the old
 * data in place.
 */
package uk.co.taldavo.thehundred.features.player

import androidx.compose.foundation.text.j1
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.network2.core.resource.Resource
import kotlinx.coroutines.Deferred
import uk.co.taldavo.thehundred.entities.NewsCarouselItem
import uk.co.taldavo.thehundred.entities.PlayerItem

class LoadPlayerStateJob(
    private val viewModel: PlayerViewModel,
    private val pcbsResource: Resource<PlayerProfileItem>,
    private val pcbsFlow: Deferred<String?>,
    private val idFlow: Deferred<List<ContentBlock>?>,
    private val squadResourceInput: Resource<NewsCarouselItem>,
    private val squadFlow: Deferred<List<PlayerItem>?>,
){

     suspend fun run() {
        // PlayerViewModel seeds uiState with a default state, so this holds unless something later
        // sets the value to null.
        val stateCopy = requireNotNull(
            viewModel
                .uiState
                .value
        )
        // Keep the current profile data when the new resource has none
       val pcbsResourceInput = pcbsResource.j1(ResourceFallbackFunction(stateCopy, 0))

        val playerProfile = pcbsFlow.await()
        val linkedId = idFlow.await()

        // Keep the current articles when the new resource has none
        val carouselResourceInput = squadResourceInput.j1(ResourceFallbackFunction(stateCopy, 1))
        val squadInput = squadFlow.await()

        // The new state is built from the snapshot taken before the awaits, so any write to
        // uiState made while waiting is overwritten.
        viewModel.uiState.value = PlayerViewState(
            playerProfile = pcbsResourceInput,
            squadBio = playerProfile,
            articles = carouselResourceInput,
            pcbs = linkedId ?: stateCopy.pcbs,
            squad = squadInput ?: stateCopy.squad
        )
    }
}
