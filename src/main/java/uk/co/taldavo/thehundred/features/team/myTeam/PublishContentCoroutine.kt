/*
 * Publishes a built item list through the collector and passes a callback that tells the fragment,
 * via onContentPublished, that this state was shown.
 */
package uk.co.taldavo.thehundred.features.team.myTeam

import kotlinx.coroutines.CoroutineScope

class PublishContentCoroutine(
    private val collector: ResourceMappingCollector,
    private val items: MutableList<Any>,
    private val fragment: MyTeamFragment,
    private val state: MyTeamViewModel.ViewState
): suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        collector.publish(items) { fragment.onContentPublished(state) }
    }
}
