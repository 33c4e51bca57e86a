/*
 * Empty marker interface that declares no methods for implementers to provide.
 */
package uk.co.taldavo.thehundred.features.home;

public interface HomeMarker {
}
