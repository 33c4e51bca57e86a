/*
 * Abstract base with no members; PollResultState extends it.
 */
package com.cysanix.bridge.ui.compose.sheets.polls;

public abstract class PollState {
}
