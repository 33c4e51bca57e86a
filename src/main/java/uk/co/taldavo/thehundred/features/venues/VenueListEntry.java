/*
 * An empty marker interface; it declares nothing for implementers.
 */
package uk.co.taldavo.thehundred.features.venues;

public interface VenueListEntry {
}
