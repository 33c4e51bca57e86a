package uk.co.taldavo.thehundred.features.venues;

/**
 * What the Hilt fragment base of this package casts its fragment component to; the app's fragment
 * component (common.ViewModelInjector) implements it.
 */
public interface VenueListFragmentInjector {
}
