/*
 * Stateless state value with no fields, reached through the shared INSTANCE.
 */
package uk.co.taldavo.thehundred.features.dream11;

public final class Dream11Initial implements Dream11State {
    public static final Dream11Initial INSTANCE = new Dream11Initial();
}
