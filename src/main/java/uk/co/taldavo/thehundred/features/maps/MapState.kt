package uk.co.taldavo.thehundred.features.maps

import kotlinx.coroutines.flow.StateFlow

/**
 * What the map screen (MapContent) draws from: the map view model's state, as the map fragment
 * hands it over.
 */
class MapState(val viewState: StateFlow<ViewState>)
