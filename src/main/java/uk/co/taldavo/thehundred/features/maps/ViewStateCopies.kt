package uk.co.taldavo.thehundred.features.maps

import com.cysanix.network2.core.resource.Resource

/** The selectable point types of the view state, under the name its Kotlin callers use. */
val ViewState.mapPointTypes: List<SelectableMapPointTypeItem>
    get() = selectedMapPointTypes

/** The view state with the given resource and point types (the Java state class has no copy). */
fun ViewState.copy(
    mapWithPoints: Resource<*>? = this.mapWithPoints,
    mapPointTypes: List<SelectableMapPointTypeItem> = this.selectedMapPointTypes,
): ViewState = ViewState(mapWithPoints, mapPointTypes)

/** The same point type with the given selection. */
fun SelectableMapPointTypeItem.copy(isSelected: Boolean = this.isSelected): SelectableMapPointTypeItem =
    SelectableMapPointTypeItem(mapPointTypeItem, isSelected)
