/*
 * Builds a lookup from each TicketTransferState ordinal to a fixed case number (1 to 3) for switch
 * statements over that enum.
 */
package com.cysanix.ticketing.ui.mappers;

import com.cysanix.ticketing.core.domain.models.TicketTransferState;

public abstract class TicketTransferStateMap {
    public static final int[] $SwitchMap$com$cysanix$ticketing$core$domain$models$TicketTransferState;

    static {
        int[] mapping = new int[TicketTransferState.values().length];
        // Each entry sits in its own try, so a constant absent from the enum at runtime only
        // leaves its slot at 0.
        try {
            mapping[TicketTransferState.NON_TRANSFERABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TicketTransferState.TRANSFER_PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TicketTransferState.TRANSFERRED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$cysanix$ticketing$core$domain$models$TicketTransferState = mapping;
    }
}
