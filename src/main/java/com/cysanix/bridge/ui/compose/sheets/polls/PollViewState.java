package com.cysanix.bridge.ui.compose.sheets.polls;

import com.fasterxml.jackson.annotation.g1;
import com.cysanix.bridge.core.domain.models.ContentBlock;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;

/**
 * Poll, current state and chosen option for one poll sheet; value equality is over those three
 * only.
 */
public final class PollViewState {
    public final ContentBlock.PollBlock poll;
    public final com.cysanix.bridge.ui.compose.PollState pollState;
    public final ContentBlock.PollBlock.PollOption selectedOption;

    // True while the poll is open and no vote has been cast
    public final boolean isVotable;

    /**
     * pollState must not be null, while poll and selectedOption may be null.
     */
    public PollViewState(ContentBlock.PollBlock poll, com.cysanix.bridge.ui.compose.PollState pollState, ContentBlock.PollBlock.PollOption selectedOption) {
        Preconditions.checkParameter(pollState, "pollState");
        this.poll = poll;
        this.pollState = pollState;
        this.selectedOption = selectedOption;
        // isVotable is derived, so it is never passed in and always follows pollState.
        this.isVotable = g1.j0(pollState, new com.cysanix.bridge.ui.compose.PollState[]{com.cysanix.bridge.ui.compose.PollState.OPEN_SHOW_RESULTS_NOT_VOTED, com.cysanix.bridge.ui.compose.PollState.OPEN_HIDE_RESULTS_NOT_VOTED});
    }

    /**
     * Each set bit in mask keeps the existing value: bit 1 keeps poll, bit 2 keeps pollState, bit
     * 4 keeps selectedOption. With bit 1 clear, poll becomes null instead of taking an argument;
     * for example, mask 6 gives a null poll.
     */
    public static PollViewState copy(PollViewState pollViewState, com.cysanix.bridge.ui.compose.PollState pollState, ContentBlock.PollBlock.PollOption pollOption, int mask) {
        ContentBlock.PollBlock poll = (mask & 1) != 0 ? pollViewState.poll : null;
        if ((mask & 2) != 0) {
            pollState = pollViewState.pollState;
        }
        if ((mask & 4) != 0) {
            pollOption = pollViewState.selectedOption;
        }
        // Checked again after the mask is applied, since a cleared bit 2 passes the argument
        // through.
        Preconditions.checkParameter(pollState, "pollState");
        return new PollViewState(poll, pollState, pollOption);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PollViewState)) {
            return false;
        }
        PollViewState pollViewState = (PollViewState) obj;
        // pollState is compared by identity because it is an enum; isVotable is left out since it
        // is derived from pollState.
        return Preconditions.areEqual(this.poll, pollViewState.poll) && this.pollState == pollViewState.pollState && Preconditions.areEqual(this.selectedOption, pollViewState.selectedOption);
    }

    public int hashCode() {
        ContentBlock.PollBlock poll = this.poll;
        int iHashCode = (poll == null ? 0 : poll.hashCode()) * 31;
        int iHashCode2 = (this.pollState.hashCode() + iHashCode) * 31;
        ContentBlock.PollBlock.PollOption pollOption = this.selectedOption;
        return iHashCode2 + (pollOption != null ? pollOption.hashCode() : 0);
    }

    public String toString() {
        return "ViewState(poll=" + this.poll + ", pollState=" + this.pollState + ", selectedOption=" + this.selectedOption + ')';
    }
}
