/*
 * Takes each value collected from the polls flow and stores it as pollResource, replacing the
 * previous value through an atomic update of the view model's state.
 */
package uk.co.taldavo.thehundred.features.polls

import com.cysanix.network2.core.resource.a
import kotlinx.coroutines.flow.update

internal class ResourceCollector(private val viewModel: PollsViewModel) :
    suspend (a<*>) -> Unit {

    override suspend fun invoke(p1: a<*>) {
        viewModel.state.update {
            it.copy(pollResource = p1)
        }
    }
}
