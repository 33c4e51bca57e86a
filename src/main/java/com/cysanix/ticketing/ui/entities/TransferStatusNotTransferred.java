/*
 * Stateless TransferStatus for a ticket not yet transferred; INSTANCE is the shared object, and
 * getLabel returns the fixed not-transferred text.
 */
package com.cysanix.ticketing.ui.entities;

import uk.co.taldavo.thehundred.R;

import com.belralin.icutils.utils.ResourceText;

public final class TransferStatusNotTransferred extends TransferStatus {

    public static final TransferStatusNotTransferred INSTANCE = new TransferStatusNotTransferred();
    public static final ResourceText label = new ResourceText(R.string.ticketing_ui_transfer_status_not_transferred);

    @Override
    public final ResourceText getLabel() {
        return label;
    }
}
