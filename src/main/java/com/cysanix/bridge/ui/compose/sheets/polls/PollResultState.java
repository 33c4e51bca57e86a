/*
 * Offers two shared PollState instances, Open and Closed, compared by identity.
 */
package com.cysanix.bridge.ui.compose.sheets.polls;

public final class PollResultState extends PollState {

    public static final PollResultState Open = new PollResultState();

    public static final PollResultState Closed = new PollResultState();
}
