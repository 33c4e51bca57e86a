/*
 * Builds, once per class load, a table that maps TicketTransferState ordinals to case numbers 1 to
 * 4 for NOT_TRANSFERRED, EXPIRED, TRANSFER_PENDING and TRANSFERRED, for switch statements over
 * that enum.
 */
package uk.co.taldavo.thehundred.ui.layouts;

import com.cysanix.ticketing.core.domain.models.TicketTransferState;

public abstract class TicketTransferStateSwitchMap {
    public static final int[] $SwitchMap$com$cysanix$ticketing$core$domain$models$TicketTransferState;

    // Maps each enum ordinal to its switch case index; constants missing at runtime are skipped.
    static {
        // Unlisted constants keep 0. TRANSFER_PENDING maps to 3 here but to 2 in
        // TicketTransferStateMapper, so the two tables cannot be used in place of each other.
        int[] is = new int[TicketTransferState.values().length];
        try {
            is[TicketTransferState.NOT_TRANSFERRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TicketTransferState.EXPIRED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TicketTransferState.TRANSFER_PENDING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[TicketTransferState.TRANSFERRED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$cysanix$ticketing$core$domain$models$TicketTransferState = is;
    }
}
