/*
 * Declares no members; implementing it only tags a type.
 */
package com.cysanix.bridge.ui.compose.sheets.polls;

public interface PollSheetMarker {
}
