package uk.co.taldavo.thehundred.common;

/**
 * Marker interface for UI-specific events.
 */
public interface UiEvent {
}
