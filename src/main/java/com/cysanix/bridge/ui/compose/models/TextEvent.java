/*
 * Abstract UiEvent subtype for events constructed from a single string.
 */
package com.cysanix.bridge.ui.compose.models;

public abstract class TextEvent extends UiEvent {
}
