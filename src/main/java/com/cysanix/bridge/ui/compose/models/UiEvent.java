/*
 * Abstract root type that every event class here extends.
 */
package com.cysanix.bridge.ui.compose.models;

public abstract class UiEvent {
}
