/*
 * Single shared MainDestination with no state, reached through INSTANCE.
 */
package uk.co.taldavo.thehundred.features.main;

public final class HomeDestination extends MainDestination {
    public static final HomeDestination INSTANCE = new HomeDestination();
}
