/*
 * TransferStatus for a finished transfer, holding the recipient and a display label chosen once in
 * the constructor. Equality and hashing use only recipient; label follows from it, so items that
 * are equal also carry the same kind of label.
 */
package com.cysanix.ticketing.ui.entities;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import uk.co.taldavo.thehundred.R;

import com.belralin.icutils.utils.ResourceText;

public final class TransferComplete extends TransferStatus {
    public final String recipient;
    public final ResourceText label;

    public TransferComplete(String recipient) {
        this.recipient = recipient;
        // Example: recipient null or "" gives the unknown-recipient text with no argument; any
        // non-empty name gives the transferred text with that name passed as its format argument.
        this.label =
                recipient == null || recipient.length() == 0
                        ? new ResourceText(R.string.ticketing_ui_transfer_status_transferred_unknown)
                        : new ResourceText(R.string.ticketing_ui_transfer_status_transferred, recipient);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TransferComplete)) {
            return false;
        }
        TransferComplete other = (TransferComplete) o;
        if (!Preconditions.areEqual(recipient, other.recipient)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return recipient == null ? 0 : recipient.hashCode();
    }

    @Override
    public final ResourceText getLabel() {
        return label;
    }

    @Override
    public final String toString() {
        return "TransferComplete(recipient=" + recipient + ")";
    }
}
