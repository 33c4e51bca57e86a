package com.cysanix.bridge.ui.compose.models;

/**
 * Text event that carries no data.
 */
public final class RefreshEvent extends TextEvent {
    // The value is accepted but not kept.
    public RefreshEvent(String value) {
    }
}
