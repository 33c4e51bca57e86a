package uk.co.taldavo.thehundred.features.ticketing.redeem;

import androidx.compose.foundation.text.f1;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.cysanix.network2.core.resource.Resource;

import java.util.List;

import uk.co.taldavo.thehundred.entities.MessageItem;

/**
 * Immutable redeem screen state; tickets and screenState must be non-null, while the other
 * reference fields may be null.
 */
public final class RedeemViewState {
    public final boolean userHasInternet;
    public final int transferCodeLength;
    public final Resource ticketEventInfo;
    public final List tickets;
    public final String currentRedeemCode;
    public final RedeemStep screenState;
    public final MessageItem redeemErrorStatus;

    public RedeemViewState(boolean userHasInternet, int transferCodeLength, Resource ticketEventInfo, List tickets, String currentRedeemCode, RedeemStep screenState, MessageItem messageItem) {
        Preconditions.checkNotNull(tickets, "tickets");
        Preconditions.checkNotNull(screenState, "screenState");
        this.userHasInternet = userHasInternet;
        this.transferCodeLength = transferCodeLength;
        this.ticketEventInfo = ticketEventInfo;
        this.tickets = tickets;
        this.currentRedeemCode = currentRedeemCode;
        this.screenState = screenState;
        this.redeemErrorStatus = messageItem;
    }

    /**
     * Bits 1 to 64 keep the current field in the order of the constructor parameters; the two
     * non-null checks are applied again to the merged values.
     */
    public static RedeemViewState copy$default(RedeemViewState redeemViewState, boolean z, int i, Resource resource, List list, String str, RedeemStep redeemStep, MessageItem messageItem, int i2) {
        if ((i2 & 1) != 0) {
            z = redeemViewState.userHasInternet;
        }
        if ((i2 & 2) != 0) {
            i = redeemViewState.transferCodeLength;
        }
        if ((i2 & 4) != 0) {
            resource = redeemViewState.ticketEventInfo;
        }
        if ((i2 & 8) != 0) {
            list = redeemViewState.tickets;
        }
        if ((i2 & 16) != 0) {
            str = redeemViewState.currentRedeemCode;
        }
        if ((i2 & 32) != 0) {
            redeemStep = redeemViewState.screenState;
        }
        if ((i2 & 64) != 0) {
            messageItem = redeemViewState.redeemErrorStatus;
        }
        redeemViewState.getClass();
        Preconditions.checkNotNull(list, "tickets");
        Preconditions.checkNotNull(redeemStep, "screenState");
        return new RedeemViewState(z, i, resource, list, str, redeemStep, messageItem);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RedeemViewState)) return false;
        RedeemViewState that = (RedeemViewState) other;
        // screenState is compared by reference, so each value must be a single instance, like an
        // enum constant.
        if (this.userHasInternet != that.userHasInternet) return false;
        if (this.transferCodeLength != that.transferCodeLength) return false;
        if (!Preconditions.areEqual(this.ticketEventInfo, that.ticketEventInfo)) return false;
        if (!Preconditions.areEqual(this.tickets, that.tickets)) return false;
        if (!Preconditions.areEqual(this.currentRedeemCode, that.currentRedeemCode)) return false;
        if (this.screenState != that.screenState) return false;
        if (!Preconditions.areEqual(this.redeemErrorStatus, that.redeemErrorStatus)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier chain over the fields in declaration order; a null event
        // info, redeem code or error status adds 0.
        int internetHash = (userHasInternet ? 1 : 0) * 31;
        int codeLengthHash = android.support.v4.media.a.c(transferCodeLength, internetHash, 31);
        Resource resource = this.ticketEventInfo;
        int eventInfoHash = (codeLengthHash + (resource == null ? 0 : resource.hashCode())) * 31;
        int ticketsHash = f1.h(this.tickets, eventInfoHash, 31);
        String str = this.currentRedeemCode;
        int redeemCodeHash = (ticketsHash + (str == null ? 0 : str.hashCode())) * 31;
        int screenStateHash = (this.screenState.hashCode() + redeemCodeHash) * 31;
        MessageItem messageItem = this.redeemErrorStatus;
        return screenStateHash + (messageItem != null ? messageItem.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ViewState(userHasInternet=" + this.userHasInternet + ", transferCodeLength=" + this.transferCodeLength + ", ticketEventInfo=" + this.ticketEventInfo + ", tickets=" + this.tickets + ", currentRedeemCode=" + this.currentRedeemCode + ", screenState=" + this.screenState + ", redeemErrorStatus=" + this.redeemErrorStatus + ")";
    }
}
