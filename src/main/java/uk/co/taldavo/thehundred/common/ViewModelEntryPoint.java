package uk.co.taldavo.thehundred.common;

/**
 * Marks the fragment component whose fragments take their view models through it.
 */
public interface ViewModelEntryPoint {
}
