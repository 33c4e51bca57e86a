package uk.co.taldavo.thehundred.features.tables

import com.cysanix.cricviz.core.domain.PointsTable
import com.cysanix.network2.core.resource.Resource
import uk.co.taldavo.thehundred.entities.FixtureItem

/** The table's load state, the Java state's `table`, under the name the loaders use. */
@Suppress("UNCHECKED_CAST")
internal val TablesViewState.loadingViewState: Resource<PointsTable>?
    get() = table as Resource<PointsTable>?

/** A copy of the Java state with the named values replaced, as a Kotlin data class copy would. */
@Suppress("UNCHECKED_CAST")
internal fun TablesViewState.copy(
    loadingViewState: Resource<PointsTable>? = this.loadingViewState,
    finals: List<FixtureItem> = this.finals as List<FixtureItem>
): TablesViewState = TablesViewState(loadingViewState, finals)

/**
 * The fresh load state, keeping the table last shown while a reload has none: its status and
 * error are this resource's, its data this resource's or else the previous state's.
 */
internal fun <T> Resource<T>.mapToLoadingViewState(previous: () -> Resource<T>?): Resource<T> =
    if (data != null) this else Resource(status, previous()?.data, error)
