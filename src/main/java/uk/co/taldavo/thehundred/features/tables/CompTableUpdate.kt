/*
 * Connects the table collector to the view model. Each load state of the points table is handed to
 * loadFinalsCoroutine as one suspend function value, together with the deferred knockout-match
 * request. The untyped constructor values are cast back to their table and fixture types only when
 * the function runs.
 */
package uk.co.taldavo.thehundred.features.tables

import com.cysanix.cricviz.core.domain.PointsTable
import com.cysanix.network2.core.resource.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import uk.co.taldavo.thehundred.entities.FixtureItem
import kotlin.coroutines.Continuation

/**
 * The table screen's update for one load state of its points table, as the table collector runs
 * it on the view model's dispatcher: the knockout matches loaded beside the table are awaited and
 * both go into the view state (see loadFinalsCoroutine). The last argument is the completion of
 * the compiled lambda form the collector builds it in; the update takes none.
 */
@Suppress("UNCHECKED_CAST")
class CompTableUpdate(
    private val viewModel: CompTableViewModel,
    private val table: Resource<*>,
    private val matchRequest: Deferred<*>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The coroutine scope argument is never read; all the work is done by loadFinalsCoroutine in
     * the calling coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // These casts check only the outer types, Resource and Deferred, because of erasure. A
        // wrong element type therefore fails later, where the data is read.
        viewModel.loadFinalsCoroutine(
            table as Resource<PointsTable>,
            matchRequest as Deferred<List<FixtureItem>?>
        )
    }
}
