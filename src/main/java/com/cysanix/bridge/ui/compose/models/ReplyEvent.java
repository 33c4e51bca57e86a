/*
 * Text event that keeps its string value, with no null check.
 */
package com.cysanix.bridge.ui.compose.models;

public final class ReplyEvent extends TextEvent {
    public final String value;
    public ReplyEvent(String value) {
        this.value = value;
    }
}
