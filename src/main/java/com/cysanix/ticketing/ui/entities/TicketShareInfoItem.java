/*
 * Immutable value describing one ticket for sharing: its type, where the seat is (entrance, stand,
 * block, row, seat), and any transfer id and transfer state. Only id and sourceSystemId are
 * required; every other field may be null. Equality, hashing and the text form all cover all ten
 * fields, so two items match only when every field matches.
 */
package com.cysanix.ticketing.ui.entities;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.cysanix.ticketing.core.domain.models.TicketTransferState;

public final class TicketShareInfoItem {
    public final String id;
    public final String sourceSystemId;
    public final String ticketType;
    public final String entrance;
    public final String stand;
    public final String block;
    public final String row;
    public final String seat;
    public final String ticketTransferId;
    /**
     * Compared by reference in equals, so two states match only when they are the same object.
     */
    public final TicketTransferState transferStatus;

    /**
     * Only id and sourceSystemId are checked for null; the other eight arguments are stored as
     * given, null included.
     */
    public TicketShareInfoItem(String id,
                               String sourceSystemId,
                               String ticketType,
                               String entrance,
                               String stand,
                               String block,
                               String row,
                               String seat,
                               String ticketTransferId,
                               TicketTransferState transferStatus) {
        Preconditions.checkNotNullParameter(id, "id");
        Preconditions.checkNotNullParameter(sourceSystemId, "sourceSystemId");
        this.id = id;
        this.sourceSystemId = sourceSystemId;
        this.ticketType = ticketType;
        this.entrance = entrance;
        this.stand = stand;
        this.block = block;
        this.row = row;
        this.seat = seat;
        this.ticketTransferId = ticketTransferId;
        this.transferStatus = transferStatus;
    }

    /**
     * Fields are compared in declaration order and the first mismatch returns false;
     * transferStatus is compared last, with == instead of areEqual.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TicketShareInfoItem)) {
            return false;
        }
        TicketShareInfoItem other = (TicketShareInfoItem) o;
        if (!Preconditions.areEqual(id, other.id)) {
            return false;
        }
        if (!Preconditions.areEqual(sourceSystemId, other.sourceSystemId)) {
            return false;
        }
        if (!Preconditions.areEqual(ticketType, other.ticketType)) {
            return false;
        }
        if (!Preconditions.areEqual(entrance, other.entrance)) {
            return false;
        }
        if (!Preconditions.areEqual(stand, other.stand)) {
            return false;
        }
        if (!Preconditions.areEqual(block, other.block)) {
            return false;
        }
        if (!Preconditions.areEqual(row, other.row)) {
            return false;
        }
        if (!Preconditions.areEqual(seat, other.seat)) {
            return false;
        }
        if (!Preconditions.areEqual(ticketTransferId, other.ticketTransferId)) {
            return false;
        }
        return transferStatus == other.transferStatus;
    }

    /**
     * Each optional field counts 0 when null. Example: with all eight optional fields null, the
     * result is (id.hashCode() × 31 + sourceSystemId.hashCode()) × 31^8, the seven following steps
     * each only multiplying by 31 and the last adding 0, with int overflow wrapping silently.
     */
    @Override
    public final int hashCode() {
        int result = id.hashCode() * 31;
        // mixes the string's hash into the running result
        result = (sourceSystemId.hashCode() + result) * 31;
        result = (result + (ticketType == null ? 0 : ticketType.hashCode())) * 31;
        result = (result + (entrance == null ? 0 : entrance.hashCode())) * 31;
        result = (result + (stand == null ? 0 : stand.hashCode())) * 31;
        result = (result + (block == null ? 0 : block.hashCode())) * 31;
        result = (result + (row == null ? 0 : row.hashCode())) * 31;
        result = (result + (seat == null ? 0 : seat.hashCode())) * 31;
        result = (result + (ticketTransferId == null ? 0 : ticketTransferId.hashCode())) * 31;
        return result + (transferStatus != null ? transferStatus.hashCode() : 0);
    }

    /**
     * Lists all ten fields in declaration order; null fields print as the word null through string
     * concatenation.
     */
    @Override
    public final String toString() {
        return "TicketShareInfoItem(id=" + id + ", sourceSystemId=" + sourceSystemId + ", ticketType=" + ticketType
                + ", entrance=" + entrance + ", stand=" + stand + ", block=" + block + ", row=" + row + ", seat="
                + seat + ", ticketTransferId=" + ticketTransferId + ", transferStatus=" + transferStatus + ")";
    }
}
