/*
 * Fetches the content linked to one fixture through the view model's venueUseCase. It passes the
 * view model's matchId plus a linked-ids parameter built from the fixture id. A fixture with no id
 * returns an empty list without a call.
 */
package uk.co.taldavo.thehundred.features.match

import com.cysanix.bridge.core.domain.models.buildLinkedIdsParam
import uk.co.taldavo.thehundred.common.LinkedIdsLambda
import uk.co.taldavo.thehundred.entities.FixtureItem

class MatchLinkedIdsFetcher(
    private val viewModel: MatchCentreViewModel,
    private val matchEntity: FixtureItem
) {
    suspend fun load(): List<*> {
        val id = matchEntity.id ?: return emptyList<Any>()
        return viewModel.venueUseCase.getLinkedContent(
            viewModel.matchId,
            buildLinkedIdsParam(LinkedIdsLambda(id, 2))
        )
    }
}
