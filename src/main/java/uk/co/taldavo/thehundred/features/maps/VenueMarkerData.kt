package uk.co.taldavo.thehundred.features.maps

/**
 * What a venue map pin is built from (ComposeVenueMarker): the type of the point, whose image is
 * drawn on the pin and whose primary flag picks the pin's background.
 */
class VenueMarkerData(val point: MapPointTypeItem)
