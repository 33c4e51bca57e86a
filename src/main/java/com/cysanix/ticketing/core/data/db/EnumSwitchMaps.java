/*
 * Lookup tables that map enum ordinals to small case numbers, so a switch on BarcodeType or
 * TicketTransferState can branch on an int. Each array is sized to its enum's constant count.
 * Every listed constant gets a 1-based number, and any constant left out keeps 0.
 */
package com.cysanix.ticketing.core.data.db;

import com.cysanix.ticketing.core.domain.models.BarcodeType;
import com.cysanix.ticketing.core.domain.models.TicketTransferState;

public abstract class EnumSwitchMaps {
    /**
     * Indexed by ordinal: the slot for QR holds 1 and the slot for CODE_128 holds 2.
     */
    public static final int[] $SwitchMap$com$cysanix$ticketing$core$domain$models$BarcodeType = new int[BarcodeType.values().length];
    /**
     * Filled in the static block: NON_TRANSFERABLE 1, NOT_TRANSFERRED 2, TRANSFER_PENDING 3,
     * TRANSFERRED 4, EXPIRED 5.
     */
    public static final int[] $SwitchMap$com$cysanix$ticketing$core$domain$models$TicketTransferState;

    static {
        // Each store sits in its own try. If a constant is missing at run time, the
        // NoSuchFieldError is swallowed, that slot stays 0 and the other cases still load, so
        // class loading does not fail.
        try {
            $SwitchMap$com$cysanix$ticketing$core$domain$models$BarcodeType[BarcodeType.QR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cysanix$ticketing$core$domain$models$BarcodeType[BarcodeType.CODE_128.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Created only after both BarcodeType entries are stored, then filled the same way.
        $SwitchMap$com$cysanix$ticketing$core$domain$models$TicketTransferState = new int[TicketTransferState.values().length];
        try {
            $SwitchMap$com$cysanix$ticketing$core$domain$models$TicketTransferState[TicketTransferState.NON_TRANSFERABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cysanix$ticketing$core$domain$models$TicketTransferState[TicketTransferState.NOT_TRANSFERRED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cysanix$ticketing$core$domain$models$TicketTransferState[TicketTransferState.TRANSFER_PENDING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cysanix$ticketing$core$domain$models$TicketTransferState[TicketTransferState.TRANSFERRED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cysanix$ticketing$core$domain$models$TicketTransferState[TicketTransferState.EXPIRED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
