/*
 * Immutable ticket record for display, holding identifiers, event, seat and pricing text, barcode
 * data and two status values. isValid combines the display status, the transfer state and
 * isBarcodeVisible, which compares the event time with the current UTC clock. Both answers can
 * change over time for the same object, while equals and hashCode, built from every field, do not.
 * The constructor checks id, barcodeType, sourceSystemId and ticketId; the other references may be
 * null.
 */
package uk.co.taldavo.thehundred.entities;

import com.fasterxml.jackson.annotation.g1;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.cysanix.ticketing.core.domain.models.BarcodeType;
import com.cysanix.ticketing.ui.entities.TicketDisplayStatus;
import com.cysanix.ticketing.ui.entities.TransferComplete;
import com.cysanix.ticketing.ui.entities.TransferStatusInProgress;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;

public final class TicketItem {
    /**
     * Text for the barcode; it may be null and is compared and hashed like the other optional
     * strings.
     */
    public final String barcodeContent;

    public final BarcodeType barcodeType;

    /**
     * Compared as hours against the time left until dateTime. A value of 0 keeps the barcode
     * hidden until the event time itself, and a negative value keeps it hidden until that many
     * hours after the event.
     */
    public final int barcodeVisibilityWindow;

    public final String block;

    /**
     * Nullable; with no date the barcode counts as visible at all times.
     */
    public final LocalDateTime dateTime;

    public final String entrance;

    public final String eventId;

    public final String eventName;

    public final String price;

    public final String priceBand;

    public final String priceClass;

    public final String row;

    public final String seat;

    public final String sourceSystem;

    public final String sourceSystemId;

    public final String stand;

    /**
     * isValid returns true only for TicketDisplayStatus.VALID, and a null status counts as not
     * valid.
     */
    public final TicketDisplayStatus status;

    public final String ticketId;

    /**
     * Stored from the constructor parameter id and printed as id= by toString.
     */
    public final String ticketItemId;

    /**
     * May be null; isValid then treats the ticket as not transferring, because instanceof is false
     * for null.
     */
    public final com.cysanix.ticketing.ui.entities.TransferStatus transferStatus;

    public final String venue;

    public TicketItem(String id, TicketDisplayStatus status, com.cysanix.ticketing.ui.entities.TransferStatus transferStatus, LocalDateTime dateTime, String barcodeContent, BarcodeType barcodeType, String eventName, String eventId, String sourceSystem, String sourceSystemId, String venue, String price, String priceClass, String priceBand, String ticketId, String entrance, String stand, String block, String row, String seat, int barcodeVisibilityWindow) {
        // The constructor checks only these four, and they are the four that hashCode dereferences
        // without a null test.
        Preconditions.checkNotNullParameter(id, "id");
        Preconditions.checkNotNullParameter(barcodeType, "barcodeType");
        Preconditions.checkNotNullParameter(sourceSystemId, "sourceSystemId");
        Preconditions.checkNotNullParameter(ticketId, "ticketId");
        this.ticketItemId = id;
        this.status = status;
        this.transferStatus = transferStatus;
        this.dateTime = dateTime;
        this.barcodeContent = barcodeContent;
        this.barcodeType = barcodeType;
        this.eventName = eventName;
        this.eventId = eventId;
        this.sourceSystem = sourceSystem;
        this.sourceSystemId = sourceSystemId;
        this.venue = venue;
        this.price = price;
        this.priceClass = priceClass;
        this.priceBand = priceBand;
        this.ticketId = ticketId;
        this.entrance = entrance;
        this.stand = stand;
        this.block = block;
        this.row = row;
        this.seat = seat;
        this.barcodeVisibilityWindow = barcodeVisibilityWindow;
    }

    // The barcode is shown once the event is at most barcodeVisibilityWindow hours away.
    public final boolean isBarcodeVisible() {
        boolean visible = true;
        if (this.dateTime != null) {
            // A LocalDateTime carries no zone, so it is handed to g1.w with UTC, and the result is
            // measured against the current time taken in UTC so both sides use one zone.
            ZonedDateTime eventTime = g1.w(this.dateTime, ZoneId.of("UTC"));
            // Duration.between(now, event) is positive for a future event, and whole seconds
            // divided by 3600 give fractional hours. Example: with window 24, an event 30 h away
            // gives 30.0 > 24 and hides the barcode, while 23.5 h away or any past time keeps it
            // shown.
            if (Duration.between(ZonedDateTime.now(ZoneId.of("UTC")), eventTime).getSeconds() / 3600.0F > ((float) this.barcodeVisibilityWindow)) {
                visible = false;
            }
        }
        return visible;
    }

    /**
     * Returns true only when the status is VALID, no transfer is complete or in progress, and the
     * barcode is visible at the moment of the call.
     */
    public final boolean isValid() {
        boolean isStatusValid = true;
        boolean isTransferring = false;
        // A null status fails this test too.
        if (this.status == TicketDisplayStatus.VALID) {
            isStatusValid = true;
        } else {
            isStatusValid = false;
        }
        // Both a completed and an in-progress transfer block validity; any other transfer status,
        // or null, does not.
        if (this.transferStatus instanceof TransferComplete ? true : this.transferStatus instanceof TransferStatusInProgress) {
            isTransferring = true;
        }
        // isBarcodeVisible runs only when the first two checks pass, and it reads the clock on
        // each call, so the same ticket can become valid as its event approaches.
        if (!isStatusValid || isTransferring || !isBarcodeVisible()) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketItem)) {
            return false;
        }
        TicketItem ticketItem = (TicketItem) obj;
        if (!Preconditions.areEqual(this.ticketItemId, ticketItem.ticketItemId)) {
            return false;
        }
        // status and barcodeType are compared by identity; every other reference field goes
        // through Preconditions.areEqual.
        if (this.status != ticketItem.status) {
            return false;
        }
        if (!Preconditions.areEqual(this.transferStatus, ticketItem.transferStatus)) {
            return false;
        }
        if (!Preconditions.areEqual(this.dateTime, ticketItem.dateTime)) {
            return false;
        }
        if (!Preconditions.areEqual(this.barcodeContent, ticketItem.barcodeContent)) {
            return false;
        }
        if (this.barcodeType != ticketItem.barcodeType) {
            return false;
        }
        if (!Preconditions.areEqual(this.eventName, ticketItem.eventName)) {
            return false;
        }
        if (!Preconditions.areEqual(this.eventId, ticketItem.eventId)) {
            return false;
        }
        if (!Preconditions.areEqual(this.sourceSystem, ticketItem.sourceSystem)) {
            return false;
        }
        if (!Preconditions.areEqual(this.sourceSystemId, ticketItem.sourceSystemId)) {
            return false;
        }
        if (!Preconditions.areEqual(this.venue, ticketItem.venue)) {
            return false;
        }
        if (!Preconditions.areEqual(this.price, ticketItem.price)) {
            return false;
        }
        if (!Preconditions.areEqual(this.priceClass, ticketItem.priceClass)) {
            return false;
        }
        if (!Preconditions.areEqual(this.priceBand, ticketItem.priceBand)) {
            return false;
        }
        if (!Preconditions.areEqual(this.ticketId, ticketItem.ticketId)) {
            return false;
        }
        if (!Preconditions.areEqual(this.entrance, ticketItem.entrance)) {
            return false;
        }
        if (!Preconditions.areEqual(this.stand, ticketItem.stand)) {
            return false;
        }
        if (!Preconditions.areEqual(this.block, ticketItem.block)) {
            return false;
        }
        if (!Preconditions.areEqual(this.row, ticketItem.row)) {
            return false;
        }
        if (!Preconditions.areEqual(this.seat, ticketItem.seat)) {
            return false;
        }
        if (this.barcodeVisibilityWindow != ticketItem.barcodeVisibilityWindow) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // status and transferStatus may be null, as the constructor does not reject null for
        // either; a null value hashes as 0.
        int hashCode = ((this.status == null ? 0 : this.status.hashCode()) + (this.ticketItemId.hashCode() * 31)) * 31;
        hashCode = ((this.transferStatus == null ? 0 : this.transferStatus.hashCode()) + hashCode) * 31;
        hashCode = (hashCode + (this.dateTime == null ? 0 : this.dateTime.hashCode())) * 31;
        hashCode = (hashCode + (this.barcodeContent == null ? 0 : this.barcodeContent.hashCode())) * 31;
        // barcodeType, like ticketItemId, sourceSystemId and ticketId, is hashed without a null
        // check, which matches the fields the constructor checks.
        hashCode = (this.barcodeType.hashCode() + hashCode) * 31;
        hashCode = (hashCode + (this.eventName == null ? 0 : this.eventName.hashCode())) * 31;
        hashCode = (hashCode + (this.eventId == null ? 0 : this.eventId.hashCode())) * 31;
        hashCode = (hashCode + (this.sourceSystem == null ? 0 : this.sourceSystem.hashCode())) * 31;
        hashCode = (this.sourceSystemId.hashCode() + hashCode) * 31;
        hashCode = (hashCode + (this.venue == null ? 0 : this.venue.hashCode())) * 31;
        hashCode = (hashCode + (this.price == null ? 0 : this.price.hashCode())) * 31;
        hashCode = (hashCode + (this.priceClass == null ? 0 : this.priceClass.hashCode())) * 31;
        hashCode = (hashCode + (this.priceBand == null ? 0 : this.priceBand.hashCode())) * 31;
        hashCode = (this.ticketId.hashCode() + hashCode) * 31;
        hashCode = (hashCode + (this.entrance == null ? 0 : this.entrance.hashCode())) * 31;
        hashCode = (hashCode + (this.stand == null ? 0 : this.stand.hashCode())) * 31;
        hashCode = (hashCode + (this.block == null ? 0 : this.block.hashCode())) * 31;
        hashCode = (hashCode + (this.row == null ? 0 : this.row.hashCode())) * 31;
        hashCode = (hashCode + (this.seat == null ? 0 : this.seat.hashCode())) * 31;
        // The window is added last with no multiply, so two tickets that differ only in window 24
        // versus 48 differ in hash by exactly 24.
        return Integer.hashCode(this.barcodeVisibilityWindow) + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TicketItem(id=");
        builder.append(this.ticketItemId);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", transferStatus=");
        builder.append(this.transferStatus);
        builder.append(", dateTime=");
        builder.append(this.dateTime);
        builder.append(", barcodeContent=");
        builder.append(this.barcodeContent);
        builder.append(", barcodeType=");
        builder.append(this.barcodeType);
        builder.append(", eventName=");
        builder.append(this.eventName);
        builder.append(", eventId=");
        builder.append(this.eventId);
        builder.append(", sourceSystem=");
        builder.append(this.sourceSystem);
        builder.append(", sourceSystemId=");
        builder.append(this.sourceSystemId);
        builder.append(", venue=");
        builder.append(this.venue);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", priceClass=");
        builder.append(this.priceClass);
        builder.append(", priceBand=");
        builder.append(this.priceBand);
        builder.append(", ticketId=");
        builder.append(this.ticketId);
        builder.append(", entrance=");
        builder.append(this.entrance);
        builder.append(", stand=");
        builder.append(this.stand);
        builder.append(", block=");
        builder.append(this.block);
        builder.append(", row=");
        builder.append(this.row);
        builder.append(", seat=");
        builder.append(this.seat);
        builder.append(", barcodeVisibilityWindow=");
        return builder.append(this.barcodeVisibilityWindow).append(")").toString();
    }
}
