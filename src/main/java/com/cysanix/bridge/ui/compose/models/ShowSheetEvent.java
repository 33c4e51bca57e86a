/*
 * Text event that keeps its string value, stored without a null check.
 */
package com.cysanix.bridge.ui.compose.models;

public final class ShowSheetEvent extends TextEvent {
    public final String value;
    public ShowSheetEvent(String value) {
        this.value = value;
    }
}
