/*
 * Holds a lookup table from TicketTransferState ordinals to case numbers 1 to 3, built once when
 * the class loads, for switch statements over that enum.
 */
package uk.co.taldavo.thehundred.mappers;

import com.cysanix.ticketing.core.domain.models.TicketTransferState;

public abstract class TicketTransferStateMapper {
    public static final int[] $SwitchMap$com$cysanix$ticketing$core$domain$models$TicketTransferState;

    // Maps each enum ordinal to its switch case index; constants missing at runtime are skipped.
    static {
        // The table is sized to the enum as it exists at run time, so any constant not listed
        // below keeps the value 0.
        int[] is = new int[TicketTransferState.values().length];
        try {
            is[TicketTransferState.NON_TRANSFERABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TicketTransferState.TRANSFER_PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TicketTransferState.TRANSFERRED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$cysanix$ticketing$core$domain$models$TicketTransferState = is;
    }
}
