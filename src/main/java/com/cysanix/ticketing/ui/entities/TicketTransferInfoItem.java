/*
 * Immutable row describing one ticket inside a TicketEventItem: its type, display status, transfer
 * status, whether it may be transferred, and its seat and row. TicketEventItem reads the status
 * field to decide whether every ticket is EXPIRED. Equality, hashing and the text form cover all
 * seven fields, so a change to any of them makes two items unequal.
 */
package com.cysanix.ticketing.ui.entities;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class TicketTransferInfoItem {
    public final String id;
    public final String ticketType;
    public final TicketDisplayStatus status;
    public final TransferStatus transferStatus;
    public final boolean transferable;
    public final String seat;
    public final String row;

    /**
     * Only id is null-checked; ticketType, status, transferStatus, seat and row may be null and
     * are stored as given.
     */
    public TicketTransferInfoItem(String id,
                                  String ticketType,
                                  TicketDisplayStatus status,
                                  TransferStatus transferStatus,
                                  boolean transferable,
                                  String seat,
                                  String row) {
        Preconditions.checkNotNullParameter(id, "id");
        this.id = id;
        this.ticketType = ticketType;
        this.status = status;
        this.transferStatus = transferStatus;
        this.transferable = transferable;
        this.seat = seat;
        this.row = row;
    }

    /**
     * Fields are checked in declaration order; status uses ==, transferable is a primitive
     * comparison, and the other fields go through areEqual.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TicketTransferInfoItem)) {
            return false;
        }
        TicketTransferInfoItem other = (TicketTransferInfoItem) o;
        if (!Preconditions.areEqual(id, other.id)) {
            return false;
        }
        if (!Preconditions.areEqual(ticketType, other.ticketType)) {
            return false;
        }
        if (status != other.status) {
            return false;
        }
        if (!Preconditions.areEqual(transferStatus, other.transferStatus)) {
            return false;
        }
        if (transferable != other.transferable) {
            return false;
        }
        if (!Preconditions.areEqual(seat, other.seat)) {
            return false;
        }
        if (!Preconditions.areEqual(row, other.row)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = id.hashCode() * 31;
        result = (result + (ticketType == null ? 0 : ticketType.hashCode())) * 31;
        result = ((status == null ? 0 : status.hashCode()) + result) * 31;
        result = ((transferStatus == null ? 0 : transferStatus.hashCode()) + result) * 31;
        // transferable adds 1 or 0; two items differing only in that flag get hashes 961 (31 × 31)
        // apart, since two more multiplications by 31 follow before row is added.
        result = (result + (transferable ? 1 : 0)) * 31;
        result = (result + (seat == null ? 0 : seat.hashCode())) * 31;
        return result + (row != null ? row.hashCode() : 0);
    }

    /**
     * StringBuilder append writes a null field as the text null.
     */
    @Override
    public final String toString() {
        return new StringBuilder("TicketTransferInfoItem(id=").append(id)
                .append(", ticketType=").append(ticketType).append(", status=").append(status)
                .append(", transferStatus=").append(transferStatus).append(", transferable=").append(transferable)
                .append(", seat=").append(seat).append(", row=").append(row).append(")").toString();
    }
}
