/*
 * Single shared MainDestination with no state, reached through INSTANCE.
 */
package uk.co.taldavo.thehundred.features.main;

public final class ScoresDestination extends MainDestination {
    public static final ScoresDestination INSTANCE = new ScoresDestination();
}
