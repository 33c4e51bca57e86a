/*
 * Holds the data for a predictor poll between a home and an away team: the question, two sets of
 * vote results, the side the user picked, the poll's state and id, its options, and a one-argument
 * callback for voting. The constructor checks only the two teams, voteState, pollState and pollId
 * through checkNotNullParameter. The question, both result sets, the options list and the callback
 * may be null. isPollInactive depends on pollState alone, and equals and hashCode take all eleven
 * fields in the same order.
 */
package uk.co.taldavo.thehundred.entities;

import com.fasterxml.jackson.annotation.g1;
import com.cysanix.bridge.ui.compose.PollState;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import java.util.List;

import kotlin.jvm.functions.Function1;

import uk.co.taldavo.thehundred.domain.Team;

public final class PredictorItem {
    public final String question;
    public final Team homeTeam;
    public final Team awayTeam;
    public final boolean voteButtonEnabled;
    public final VoteStats fanPredictorResults;
    public final VoteStats winvizPredictorResults;
    public final PollSide voteState;
    public final PollState pollState;
    public final String pollId;
    public final List pollOptions;
    /**
     * Stored but not called in this class; it takes part in equals and hashCode through its own
     * equals and hashCode.
     */
    public final Function1 voteOnPoll;

    public PredictorItem(String question, Team homeTeam, Team awayTeam, boolean voteButtonEnabled, VoteStats fanPredictorResults, VoteStats winvizPredictorResults, PollSide voteState, PollState pollState, String pollId, List pollOptions, Function1 voteOnPoll) {
        // hashCode dereferences these five fields without null checks, so these checks are what
        // keep hashCode from throwing.
        Preconditions.checkNotNullParameter(homeTeam, "homeTeam");
        Preconditions.checkNotNullParameter(awayTeam, "awayTeam");
        Preconditions.checkNotNullParameter(voteState, "voteState");
        Preconditions.checkNotNullParameter(pollState, "pollState");
        Preconditions.checkNotNullParameter(pollId, "pollId");
        this.question = question;
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.voteButtonEnabled = voteButtonEnabled;
        this.fanPredictorResults = fanPredictorResults;
        this.winvizPredictorResults = winvizPredictorResults;
        this.voteState = voteState;
        this.pollState = pollState;
        this.pollId = pollId;
        this.pollOptions = pollOptions;
        this.voteOnPoll = voteOnPoll;
    }

    /**
     * Passes pollState and six PollState constants to g1.j0: LOADING, PENDING, and the four CLOSED
     * states that combine showing or hiding results with having voted or not. Any PollState
     * constant not listed here is outside this set.
     */
    public final boolean isPollInactive() {
        return g1.j0(this.pollState, new PollState[]{PollState.LOADING, PollState.PENDING, PollState.CLOSED_SHOW_RESULTS_HAS_VOTED, PollState.CLOSED_HIDE_RESULTS_HAS_VOTED, PollState.CLOSED_HIDE_RESULTS_NOT_VOTED, PollState.CLOSED_SHOW_RESULTS_NOT_VOTED});
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PredictorItem)) {
            return false;
        }
        PredictorItem predictorItem = (PredictorItem) obj;
        if (!Preconditions.areEqual(this.question, predictorItem.question)) {
            return false;
        }
        // The teams, voteState and pollState are compared by identity with !=. That matches value
        // equality only when each value is a single shared instance, such as an enum constant.
        if (this.homeTeam != predictorItem.homeTeam) {
            return false;
        }
        if (this.awayTeam != predictorItem.awayTeam) {
            return false;
        }
        if (this.voteButtonEnabled != predictorItem.voteButtonEnabled) {
            return false;
        }
        if (!Preconditions.areEqual(this.fanPredictorResults, predictorItem.fanPredictorResults)) {
            return false;
        }
        if (!Preconditions.areEqual(this.winvizPredictorResults, predictorItem.winvizPredictorResults)) {
            return false;
        }
        if (this.voteState != predictorItem.voteState) {
            return false;
        }
        if (this.pollState != predictorItem.pollState) {
            return false;
        }
        if (!Preconditions.areEqual(this.pollId, predictorItem.pollId)) {
            return false;
        }
        if (!Preconditions.areEqual(this.pollOptions, predictorItem.pollOptions)) {
            return false;
        }
        if (!Preconditions.areEqual(this.voteOnPoll, predictorItem.voteOnPoll)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // question, both result sets, pollOptions and voteOnPoll may be null; a null one hashes
        // as 0.
        int teamsHash = (this.awayTeam.hashCode() + ((this.homeTeam.hashCode() + ((this.question == null ? 0 : this.question.hashCode()) * 31)) * 31)) * 31;
        // true adds 1 and false adds 0 before the next multiply by 31.
        int enabledHash = this.voteButtonEnabled ? 1 : 0;
        // Folds in the two result sets, voteState, pollState and pollId in the same order as
        // equals. Each step adds a hash to the running total and multiplies by 31, and a null
        // result set counts as 0.
        int pollIdHash = (this.pollId.hashCode() + (this.pollState.hashCode() + ((this.voteState.hashCode() + (((this.winvizPredictorResults == null ? 0 : this.winvizPredictorResults.hashCode()) + (((this.fanPredictorResults == null ? 0 : this.fanPredictorResults.hashCode()) + ((teamsHash + enabledHash) * 31)) * 31)) * 31)) * 31)) * 31) * 31;
        List list = this.pollOptions;
        int hashCode = (pollIdHash + (list == null ? 0 : list.hashCode())) * 31;
        // The callback is added last without a final multiply, and a null callback adds 0.
        return (this.voteOnPoll == null ? 0 : this.voteOnPoll.hashCode()) + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PredictorItem(question=");
        sb.append(this.question);
        sb.append(", homeTeam=");
        sb.append(this.homeTeam);
        sb.append(", awayTeam=");
        sb.append(this.awayTeam);
        sb.append(", voteButtonEnabled=");
        sb.append(this.voteButtonEnabled);
        sb.append(", fanPredictorResults=");
        sb.append(this.fanPredictorResults);
        sb.append(", winvizPredictorResults=");
        sb.append(this.winvizPredictorResults);
        sb.append(", voteState=");
        sb.append(this.voteState);
        sb.append(", pollState=");
        sb.append(this.pollState);
        sb.append(", pollId=");
        sb.append(this.pollId);
        sb.append(", pollOptions=");
        sb.append(this.pollOptions);
        sb.append(", voteOnPoll=");
        sb.append(this.voteOnPoll);
        sb.append(")");
        return sb.toString();
    }
}
