/*
 * Stores a map resource in the view model state together with the point types derived from its
 * points.
 */
package uk.co.taldavo.thehundred.features.maps

import com.cysanix.network2.core.resource.Resource
import com.cysanix.ticketing.ui.mappers.SelectorComparator
import kotlinx.coroutines.flow.update

internal class MapResourceHandler(
    private val resource: Resource<MapWithPointsItem>,
    private val viewModel: MapViewModel
) {

    fun handle() {
        // Only the first point of each type id is kept, so types [a, b, a] give two entries,
        // ordered by a comparator built on isPrimary descending. Each entry starts selected
        // exactly when its type is primary. Null data, as while loading or on error, gives an
        // empty list.
        viewModel.state.update { state ->
            val mapPointType = (resource.data?.points ?: emptyList())
                .distinctBy { it.type.id }
                .sortedWith(
                    SelectorComparator(SelectorComparator(compareByDescending<MapPointItem> { it.type.isPrimary }, 2), 1)
                )
                .map { point ->
                    SelectableMapPointTypeItem(
                        point.type,
                        point.type.isPrimary
                    )
                }

            // Both fields are replaced in one copy, so observers never see the resource without
            // its matching types.
            state.copy(
                mapWithPoints = resource,
                mapPointTypes = mapPointType
            )
        }
    }
}
