/*
 * Share-screen tab whose title is the transfer-in-progress string resource; the static instance
 * gives callers one shared object.
 */
package uk.co.taldavo.thehundred.features.ticketing.share;

import uk.co.taldavo.thehundred.R;

public final class TransferInProgressTab extends ShareTab {

    public static final TransferInProgressTab instance = new TransferInProgressTab();

    public TransferInProgressTab() {
        super(R.string.ticketing_share_tab_transfer_in_progress);
    }
}
