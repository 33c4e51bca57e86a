/*
 * Share-screen tab whose title is the available-to-transfer string resource; the static instance
 * gives callers one shared object.
 */
package uk.co.taldavo.thehundred.features.ticketing.share;

import uk.co.taldavo.thehundred.R;

public final class AvailableToTransferTab extends ShareTab {

    public static final AvailableToTransferTab instance = new AvailableToTransferTab();

    public AvailableToTransferTab() {
        super(R.string.ticketing_share_tab_available_to_transfer);
    }
}
