package uk.co.taldavo.thehundred.features.maps;

/**
 * Declares no methods, so implementing it adds only a type.
 */
public interface MapItemMarker {
}
